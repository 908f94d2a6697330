/*
 * Declares an empty abstract class with no members or behavior.
 */
package androidx.core.view.inputmethod.fallback;

public abstract class FallbackBase {
}
