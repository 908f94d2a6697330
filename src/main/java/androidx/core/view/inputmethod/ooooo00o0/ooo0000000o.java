/*
 * Provides an empty public abstract class, visible and extendable from any package.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class ooo0000000o {}
