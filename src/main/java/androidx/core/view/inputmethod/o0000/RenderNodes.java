package androidx.core.view.inputmethod.o0000;

import android.graphics.RenderNode;

public abstract class o000oo {

    /**
     * RenderNode exists only from API 29, so callers need that platform level.
     */
    public static RenderNode oooo0000oo0(String name) {
        return new RenderNode(name);
    }
}
