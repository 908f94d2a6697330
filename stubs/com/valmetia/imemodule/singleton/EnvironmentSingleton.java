/*
 * Stand-in for the keyboard module's screen environment (outside module, not served): the pixel
 * sizes of the key area, the candidate bar and the navigation-bar inset below the keyboard.
 */
package com.valmetia.imemodule.singleton;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class EnvironmentSingleton {
    public static final EnvironmentSingleton instance = new EnvironmentSingleton();

    /** Height of the key area: 3/8 of the screen height, at least 220dp. */
    public int skbHeight;
    /** Height of the candidate (tab) bar: 44dp. */
    public int heightForCandidates;
    /** Bottom inset the navigation bar takes below the keyboard; InputView sets it. */
    public int systemNavbarWindowsBottom;

    private EnvironmentSingleton() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        skbHeight = Math.max(dm.heightPixels * 3 / 8, Math.round(220 * dm.density));
        heightForCandidates = Math.round(44 * dm.density);
    }
}
