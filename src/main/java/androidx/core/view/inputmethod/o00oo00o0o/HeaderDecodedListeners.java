/*
 * Narrows an untyped object to ImageDecoder.OnHeaderDecodedListener with a single static cast. It
 * has no state and no checks of its own.
 */
package androidx.core.view.inputmethod.o00oo00o0o;

import android.graphics.ImageDecoder;

public abstract class HeaderDecodedListeners {
    /**
     * Callers must run on API 28 or later, where ImageDecoder exists. Null comes back as null, and
     * any other type throws ClassCastException.
     */
    public static ImageDecoder.OnHeaderDecodedListener cast(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }
}
