/*
 * Static factory that creates a platform RenderNode with the given debug name.
 */
package androidx.core.view.inputmethod.o0000;

import android.graphics.RenderNode;

public abstract class RenderNodes {

    /**
     * RenderNode exists only from API 29, so callers need that platform level.
     */
    public static RenderNode newRenderNode(String name) {
        return new RenderNode(name);
    }
}
