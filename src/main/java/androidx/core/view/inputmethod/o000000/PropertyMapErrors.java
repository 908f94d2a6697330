package androidx.core.view.inputmethod.o000000;

import android.view.inspector.InspectionCompanion;

public abstract class o0ooo0o00 {

    /**
     * Returns the exception without throwing it; the caller decides whether to throw.
     */
    public static InspectionCompanion.UninitializedPropertyMapException oooo0000oo0() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
