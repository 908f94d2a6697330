/*
 * Declares an empty abstract class with no members of its own.
 */
package androidx.core.view.inputmethod.tasks;

public abstract class TaskHolder {
}
