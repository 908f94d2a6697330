/*
 * Stores a Bitmap.Config into the outConfig field of the given decode options, changing the
 * caller's Options object in place.
 */
package androidx.core.view.inputmethod.o000oo0ooo0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Holds no state; a null options argument throws NullPointerException.
 */
public abstract class BitmapOutConfigs {

    /**
     * outConfig is an output field written by the decoder, so this value holds only until the next
     * decode with the same options.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        // This field exists only from API 26; callers must guard the SDK level.
        options.outConfig = config;
    }
}
