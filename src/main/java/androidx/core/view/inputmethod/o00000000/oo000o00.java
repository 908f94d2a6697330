package androidx.core.view.inputmethod.o00000000;

import android.app.Activity;

public interface oo000o00 {
    /**
     * Called with each activity to watch; implementations may ignore it.
     */
    void oooo0000oo0(Activity activity);
}
