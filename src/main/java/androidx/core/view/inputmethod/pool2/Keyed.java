/*
 * Declares an empty abstract base class with no declared members.
 */
package androidx.core.view.inputmethod.pool2;

public abstract class Keyed {
}
