/*
 * Returns a new Android WindowInsets.Builder from each call to createBuilder.
 */
package androidx.core.view.inputmethod.batchfour;

import android.view.WindowInsets;

public abstract class Ratchet {
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
}
