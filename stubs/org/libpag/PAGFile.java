/*
 * Stand-in for libpag's PAGFile (the PAG animation renderer, not served by any registry): a plain
 * handle on the file's path. Nothing is decoded; PAGView draws its own placeholder for it.
 */
package org.libpag;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

public class PAGFile {
    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(String path) {
        // Any non-empty path gives a handle without reading anything, where libpag returns null
        // for a file it cannot load or decode.
        return path == null || path.isEmpty() ? null : new PAGFile(path);
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return Load("assets://" + fileName);
    }

    /** Hands the file to the listener on the main thread, as libpag does after its download. */
    public static void LoadAsync(String path, LoadListener listener) {
        PAGFile file = Load(path);
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoad(file));
    }

    public String path() {
        return path;
    }
}
