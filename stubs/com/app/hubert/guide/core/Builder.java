// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.core;

import android.app.Activity;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    String label;
    int showCounts = 1;
    boolean alwaysShow;
    final List<GuidePage> pages = new ArrayList<>();
    OnGuideChangedListener listener;

    public Builder(Activity activity) { this.activity = activity; }

    public Builder setLabel(String label) { this.label = label; return this; }
    public Builder setShowCounts(int counts) { showCounts = counts; return this; }
    public Builder alwaysShow(boolean b) { alwaysShow = b; return this; }
    public Builder addGuidePage(GuidePage page) { pages.add(page); return this; }
    public Builder setOnGuideChangedListener(OnGuideChangedListener l) { listener = l; return this; }
    /**
     * Builds without checks, unlike the library, whose build() throws IllegalArgumentException
     * when setLabel was not called.
     */
    public Controller build() { return new Controller(this); }
}
