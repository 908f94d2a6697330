package androidx.core.view.inputmethod.o00oo00o0o;

import android.graphics.ImageDecoder;

public abstract class ooooo00o0 {
    /**
     * Callers must run on API 28 or later, where ImageDecoder exists. Null comes back as null, and
     * any other type throws ClassCastException.
     */
    public static ImageDecoder.OnHeaderDecodedListener oooo0000oo0(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }
}
