/*
 * Declares an empty abstract class that has no fields, methods or behavior.
 */
package androidx.core.view.inputmethod.insets;

public abstract class InsetsStub06 {
}
