/*
 * Defines a job completion handler that cancels a held future when the job ends with a non-null
 * cause and the future is not already done.
 */
package androidx.core.view.inputmethod.futures;

import java.util.concurrent.Future;

import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.Nullable;

public final class FutureCancelNode extends JobNode {

    public final Future future;

    public FutureCancelNode(Future future) {
        this.future = future;
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    // Cancels the future when the job completes exceptionally
    @Override
    public void invoke(@Nullable Throwable cause) {
        if (cause != null && !future.isDone()) {
            // Passing false lets a task that is already running finish instead of being
            // interrupted.
            future.cancel(false);
        }
    }
}
