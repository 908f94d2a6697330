/*
 * Declares an abstract class Shaft that has no fields or methods.
 */
package androidx.core.view.inputmethod.batchfour;

public abstract class Shaft {
}
