/*
 * Extends o000ooo0 as an abstract class and adds no members to it.
 */
package androidx.core.view.inputmethod.o000o00;

public abstract class o000o000 extends o000ooo0 {
}
