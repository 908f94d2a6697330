/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package androidx.core.view.inputmethod.legacy;

public abstract class LegacyStub01 {}
