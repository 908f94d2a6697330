/*
 * Holds an abstract class whose body declares no state and no behaviour.
 */
package androidx.core.view.inputmethod.o000o00oo00;

public abstract class oo000o00 {
}
