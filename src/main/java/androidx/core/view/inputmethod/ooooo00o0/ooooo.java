/*
 * Declares a bare abstract class whose only constructor is the implicit default one.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class ooooo {}
