/*
 * Declares an empty abstract base class with no declared members.
 */
package androidx.core.view.inputmethod.types;

public abstract class Window {
}
