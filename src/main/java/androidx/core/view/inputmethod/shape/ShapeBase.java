/*
 * Declares an empty abstract class with no fields or methods.
 */
package androidx.core.view.inputmethod.shape;

public abstract class ShapeBase {
}
