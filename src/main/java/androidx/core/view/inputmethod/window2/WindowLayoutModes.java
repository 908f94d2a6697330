/*
 * Writes a display-cutout mode value directly into the layoutInDisplayCutoutMode field of the
 * given window LayoutParams.
 */
package androidx.core.view.inputmethod.window2;

import android.view.WindowManager;

public abstract class WindowLayoutModes {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParam, int displayCutoutMode) {
        layoutParam.layoutInDisplayCutoutMode = displayCutoutMode;
    }
}
