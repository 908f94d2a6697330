/*
 * Declares an empty abstract class with no members; it holds no state.
 */
package androidx.core.view.inputmethod.transforms;

public abstract class TransformHolder {
}
