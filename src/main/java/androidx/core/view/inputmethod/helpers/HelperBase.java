/*
 * Declares an empty abstract class with no members of its own.
 */
package androidx.core.view.inputmethod.helpers;

public abstract class HelperBase {
}
