/*
 * Declares an empty abstract class with no fields, methods or explicit constructors.
 */
package androidx.core.view.inputmethod.caches;

public abstract class CacheToken {
}
