/*
 * Provides a bare abstract base type whose subclasses inherit only Object members.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class o000oo {}
