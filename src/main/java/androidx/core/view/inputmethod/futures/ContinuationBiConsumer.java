/*
 * Bridges a completion callback that takes a result and an exception to a coroutine continuation:
 * each call resumes the stored continuation with the value, or with a failure built from the
 * exception.
 */
package androidx.core.view.inputmethod.futures;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationBiConsumer<T> implements BiFunction<T, Throwable, Unit> {

    @JvmField
    @Nullable
    public volatile Continuation<T> cont;

    public ContinuationBiConsumer(final @NotNull Continuation<T> cont) {
        super();

        this.cont = cont;
    }

    @Override
    public Unit apply(final T result, final Throwable exception) {

        resume(result, exception);

        return Unit.INSTANCE;
    }

    public void resume(final T result, final Throwable exception) {

        // The volatile field is read once into a local, so the null check and the resume use the
        // same reference; a null field makes the call do nothing.
        Continuation<T> cont = this.cont;

        if (cont == null) return;
        if (exception == null) cont.resumeWith(result);
        else { Throwable currentException;
            // A CompletionException is unwrapped to its cause, if it has one
            CompletionException completionException = exception instanceof CompletionException ? (CompletionException) exception : null;

            if (completionException != null) currentException = completionException.getCause();
            else currentException = null;

            // A CompletionException that has no cause is passed on as itself rather than as null.
            cont.resumeWith(ResultKt.createFailure(currentException != null ? currentException : exception));
        }
    }

}
