/*
 * Implements a coroutine sharing start policy that emits one START command at once and never
 * stops, ignoring the subscription count it is given.
 */
package androidx.core.view.inputmethod.flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class EagerStarting implements SharingStarted {

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return FlowKt.flowOf(SharingCommand.START);
    }
}
