package androidx.core.view.inputmethod.oooooo0o0;

import android.os.OutcomeReceiver;

public abstract class oo000oo {
    /**
     * Unchecked cast: null passes through, other non-receivers throw ClassCastException.
     */
    public static OutcomeReceiver oooo0000oo0(Object object) {
        return (OutcomeReceiver) object;
    }
}
