/*
 * Declares an empty abstract class with no members of its own.
 */
package androidx.core.view.inputmethod.lists;

public abstract class AbstractListHolder {
}
