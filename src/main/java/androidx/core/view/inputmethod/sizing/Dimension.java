/*
 * Declares an empty abstract base class with no declared members.
 */
package androidx.core.view.inputmethod.sizing;

public abstract class Dimension {
}
