/*
 * Declares an empty abstract class; only subclasses of it can be instantiated.
 */
package androidx.core.view.inputmethod.tokens;

public abstract class TokenBase {
}
