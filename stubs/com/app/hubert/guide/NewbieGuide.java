// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide;

import android.app.Activity;
import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) { return new Builder(activity); }
}
