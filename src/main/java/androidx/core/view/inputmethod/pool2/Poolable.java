/*
 * Declares a single recycle method, which GroupedLinkedMap calls on keys it no longer needs.
 */
package androidx.core.view.inputmethod.pool2;

public interface Poolable {

    void recycle();
}
