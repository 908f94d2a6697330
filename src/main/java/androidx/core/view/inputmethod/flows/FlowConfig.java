/*
 * Holds an upstream flow with a buffer size, an overflow policy and a coroutine context, set once
 * by the constructor and read through public final fields; the values are stored as given, without
 * checks.
 */
package androidx.core.view.inputmethod.flows;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class FlowConfig<T> {

    public final CoroutineContext context;
    public final int bufferSize;
    public final Flow<T> upstream;
    public final BufferOverflow overflow;

    public FlowConfig(Flow<T> upstream, int bufferSize, BufferOverflow overflow, CoroutineContext context) {

        this.upstream = upstream;
        this.bufferSize = bufferSize;
        this.overflow = overflow;
        this.context = context;
    }
}
