// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.listener;

import android.view.View;
import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
