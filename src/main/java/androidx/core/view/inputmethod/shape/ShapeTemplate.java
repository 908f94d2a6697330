/*
 * Declares an empty abstract class that holds no state or behavior.
 */
package androidx.core.view.inputmethod.shape;

public abstract class ShapeTemplate {
}
