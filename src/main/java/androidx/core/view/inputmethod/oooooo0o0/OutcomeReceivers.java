/*
 * Narrows an untyped object to the raw OutcomeReceiver type with one static cast.
 */
package androidx.core.view.inputmethod.oooooo0o0;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceivers {
    /**
     * Unchecked cast: null passes through, other non-receivers throw ClassCastException.
     */
    public static OutcomeReceiver cast(Object object) {
        return (OutcomeReceiver) object;
    }
}
