// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.model;

/** A layout placed beside a highlight, on the side the gravity names (Gravity.BOTTOM, TOP, LEFT, RIGHT). */
public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) { this.layout = layout; this.gravity = gravity; }
}
