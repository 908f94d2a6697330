/*
 * Declares an empty abstract class; it holds no state or behavior.
 */
package androidx.core.view.inputmethod.coroutines;

public abstract class CoroutineBase {
}
