/*
 * Declares an empty abstract base class with no declared members.
 */
package androidx.core.view.inputmethod.transform;

public abstract class Loader {
}
