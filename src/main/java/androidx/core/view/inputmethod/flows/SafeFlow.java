/*
 * Wraps a suspending block that takes a collector as a flow, so that each collection runs the
 * block with that collector and continuation.
 */
package androidx.core.view.inputmethod.flows;

import androidx.core.view.inputmethod.coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class SafeFlow<T> extends AbstractFlow<T>{

    @NotNull
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public SafeFlow(@NotNull Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block) {

        this.block = block;
    }

    @Override
    public Object collectSafely(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {

        Object result = block.invoke(collector, continuation);


        // When the block suspends, the suspension marker must go back to the caller so that it
        // suspends too; any other return means the block has finished, and Unit is reported.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) return result;
        else return Unit.INSTANCE;
    }
}
