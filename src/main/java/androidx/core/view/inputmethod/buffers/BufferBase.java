/*
 * Declares an empty abstract class with no members; it cannot be instantiated directly.
 */
package androidx.core.view.inputmethod.buffers;

public abstract class BufferBase {
}
