/*
 * Static factory for the platform's InspectionCompanion.UninitializedPropertyMapException; each
 * call returns a new instance that has not been thrown.
 */
package androidx.core.view.inputmethod.o000000;

import android.view.inspector.InspectionCompanion;

public abstract class PropertyMapErrors {

    /**
     * Returns the exception without throwing it; the caller decides whether to throw.
     */
    public static InspectionCompanion.UninitializedPropertyMapException newException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
