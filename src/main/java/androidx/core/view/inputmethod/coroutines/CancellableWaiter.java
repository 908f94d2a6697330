/*
 * Adapts a CancellableContinuationImpl to the Waiter interface, passing each cancellation
 * registration, with its segment and slot index, straight to the continuation.
 */
package androidx.core.view.inputmethod.coroutines;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class CancellableWaiter implements Waiter {
    public final CancellableContinuationImpl continuation;

    public CancellableWaiter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void invokeOnCancellation(Segment<?> segment, int index) {
        continuation.invokeOnCancellation(segment, index);
    }
}
