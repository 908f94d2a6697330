// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public RelativeGuide relativeGuide;
    public View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide guide) { options.relativeGuide = guide; return this; }
        public Builder setOnClickListener(View.OnClickListener l) { options.onClickListener = l; return this; }
        public HighlightOptions build() { return options; }
    }
}
