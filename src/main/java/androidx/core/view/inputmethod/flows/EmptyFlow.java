/*
 * Provides one shared flow instance that emits nothing: collecting it returns Unit at once without
 * ever calling the collector.
 */
package androidx.core.view.inputmethod.flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyFlow implements Flow {

    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
