/*
 * Implements an actor coroutine: a job that owns a channel, sends uncaught failures to the
 * context's exception handler, and cancels that channel once the job starts cancelling.
 */
package androidx.core.view.inputmethod.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
    public ActorCoroutine(CoroutineContext parentContext, Channel<E> channel, boolean active) {
        super(parentContext, channel, /* initParentJob = */ false, active);
        // The superclass is told not to attach to a parent, so the link is made here from the Job
        // element of the parent context.
        initParentJob(parentContext.get(Job.Key));
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
        // Returning true marks the exception as handled, because it has already gone to the
        // context's handler.
        return true;
    }

    @Override
    public void onCancelling(Throwable cause) {
        ReceiveChannel<E> channel = this.get_channel();
        CancellationException cancellationException = null;
        if (cause != null) {
            CancellationException converted;
            if (cause instanceof CancellationException) {
                converted = (CancellationException)cause;
            } else {
                converted = null;
            }
            if (converted == null) {
                // A cause that is not a CancellationException is wrapped and kept as the inner
                // cause, e.g. an IOException in ActorCoroutine gives "ActorCoroutine was
                // cancelled".
                converted = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", cause);
            }
            cancellationException = converted;
        }
        // A null cause cancels the channel with a null exception.
        channel.cancel(cancellationException);
    }
}
