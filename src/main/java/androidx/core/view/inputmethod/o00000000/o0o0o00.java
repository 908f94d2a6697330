package androidx.core.view.inputmethod.o00000000;

import android.app.Activity;

public final class o0o0o00 implements oo000o00 {
    /**
     * Ignores every activity it is given.
     */
    public void oooo0000oo0(Activity activity) {
    }
}
