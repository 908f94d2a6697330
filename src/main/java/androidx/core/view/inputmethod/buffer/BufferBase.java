/*
 * Declares an empty abstract class with no fields or methods.
 */
package androidx.core.view.inputmethod.buffer;

public abstract class BufferBase {
}
