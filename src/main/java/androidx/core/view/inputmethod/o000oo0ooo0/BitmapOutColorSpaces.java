package androidx.core.view.inputmethod.o000oo0ooo0;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class o000oo {

    /**
     * outColorSpace is an output field that BitmapFactory fills in while decoding, so a later
     * decode with these options replaces this value.
     */
    public static void oooo0000oo0(BitmapFactory.Options options, ColorSpace colorSpace) {
        // This field exists only from API 26; callers must guard the SDK level.
        options.outColorSpace = colorSpace;
    }
}
