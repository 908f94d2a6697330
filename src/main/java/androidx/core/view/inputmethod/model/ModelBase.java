/*
 * Declares an empty abstract class with no state or methods.
 */
package androidx.core.view.inputmethod.model;

public abstract class ModelBase {
}
