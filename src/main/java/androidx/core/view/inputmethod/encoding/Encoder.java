/*
 * Declares an empty abstract base class with no declared members.
 */
package androidx.core.view.inputmethod.encoding;

public abstract class Encoder {
}
