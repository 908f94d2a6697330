/*
 * Writes a ColorSpace into the outColorSpace field of BitmapFactory.Options through one static
 * call. The caller's Options object is changed in place.
 */
package androidx.core.view.inputmethod.o000oo0ooo0;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * Abstract and stateless; only the static setter is used.
 */
public abstract class BitmapOutColorSpaces {

    /**
     * outColorSpace is an output field that BitmapFactory fills in while decoding, so a later
     * decode with these options replaces this value.
     */
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // This field exists only from API 26; callers must guard the SDK level.
        options.outColorSpace = colorSpace;
    }
}
