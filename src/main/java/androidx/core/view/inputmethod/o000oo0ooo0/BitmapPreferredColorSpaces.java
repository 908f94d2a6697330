/*
 * Sets the requested color space on BitmapFactory.Options through a single static call that
 * changes the passed object in place.
 */
package androidx.core.view.inputmethod.o000oo0ooo0;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapPreferredColorSpaces {

    /**
     * Sets the color space the next decode with these options should produce; the field exists
     * only from API 26.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // A null options throws NullPointerException; a null colorSpace is stored as given.
        options.inPreferredColorSpace = colorSpace;
    }
}
