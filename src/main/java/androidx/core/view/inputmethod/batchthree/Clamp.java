/*
 * Declares an abstract class Clamp that has no fields or methods.
 */
package androidx.core.view.inputmethod.batchthree;

public abstract class Clamp {
}
