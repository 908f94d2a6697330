/*
 * Declares an empty abstract class with no members at all.
 */
package androidx.core.view.inputmethod.table;

public abstract class TableBase {
}
