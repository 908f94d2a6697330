// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.model;

import android.view.View;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import java.util.ArrayList;
import java.util.List;

/** One screen of a guide: highlighted views, an optional full-screen layout, a dimmed background. */
public class GuidePage {
    /** A highlighted view, its shape, corner radius and padding in px. */
    public static class Area {
        public final View view; public final HighLight.Shape shape; public final int round, padding;
        public final HighlightOptions options;
        Area(View v, HighLight.Shape s, int r, int p, HighlightOptions o) { view = v; shape = s; round = r; padding = p; options = o; }
    }

    public final List<Area> highLights = new ArrayList<>();
    public int layoutRes;
    public int[] clickToDismissIds = new int[0];
    public int backgroundColor = 0xB2000000;
    public boolean everywhereCancelable = true;
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new Area(view, shape, round, padding, options)); return this;
    }
    public GuidePage setLayoutRes(int res, int... dismissIds) { layoutRes = res; clickToDismissIds = dismissIds; return this; }
    public GuidePage setBackgroundColor(int color) { backgroundColor = color; return this; }
    public GuidePage setEverywhereCancelable(boolean b) { everywhereCancelable = b; return this; }
    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener l) { onLayoutInflatedListener = l; return this; }
}
