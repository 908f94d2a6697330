/*
 * Declares an abstract class Cipher with no members, so subclasses inherit nothing.
 */
package androidx.core.view.inputmethod.batchtwo;

public abstract class Cipher {
}
