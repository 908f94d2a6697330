/*
 * Declares a bitmap pool that stores, fetches by width, height and config, removes the last
 * bitmap, reports sizes and formats log text.
 */
package androidx.core.view.inputmethod.pool2;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap removeLast();

    Bitmap get(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    String logBitmap(Bitmap bitmap);
}
