/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package androidx.core.view.inputmethod.layout2;

public abstract class LayoutMeasure {
}
