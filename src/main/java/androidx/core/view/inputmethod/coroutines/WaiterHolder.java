/*
 * Wraps one Waiter in an immutable holder whose toString prints it as WaiterEB(waiter).
 */
package androidx.core.view.inputmethod.coroutines;

import kotlinx.coroutines.Waiter;

public final class WaiterHolder {
    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ')';
    }
}
