// Stand-in for the NewbieGuide overlay library (com.github.huburt-Hu:NewbieGuide, served only by
// JitPack), written from the app's callers: only the members they call.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Shows a guide's pages in turn over the activity's content: the page's background colour with
 * holes cut for its highlights, each highlight's relative layout beside it and the page layout on
 * top. show() does nothing once the label was shown showCounts times (SharedPreferences
 * "NewbieGuide"), unless alwaysShow.
 */
public class Controller {
    private final Builder b;
    private final SharedPreferences sp;
    private FrameLayout overlay;
    private int index;

    Controller(Builder builder) {
        b = builder;
        sp = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        int count = sp.getInt(b.label, 0);
        if (!b.alwaysShow && count >= b.showCounts) return;
        final ViewGroup content = b.activity.findViewById(android.R.id.content);
        if (content == null || b.pages.isEmpty()) return;
        content.post(() -> {
            if (overlay != null || b.activity.isFinishing()) return;
            index = 0;
            overlay = new FrameLayout(b.activity);
            content.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
            showPage(content);
            if (b.listener != null) b.listener.onShowed(this);
            sp.edit().putInt(b.label, count + 1).apply();
        });
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (b.listener != null) b.listener.onRemoved(this);
    }

    private void next(ViewGroup content) {
        if (overlay == null) return;
        if (++index < b.pages.size()) showPage(content); else remove();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showPage(ViewGroup content) {
        final GuidePage page = b.pages.get(index);
        overlay.removeAllViews();
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        final RectF[] rects = new RectF[page.highLights.size()];
        for (int i = 0; i < rects.length; i++) {
            GuidePage.Area a = page.highLights.get(i);
            int[] at = new int[2];
            a.view.getLocationInWindow(at);
            float l = at[0] - origin[0] - a.padding, t = at[1] - origin[1] - a.padding;
            rects[i] = new RectF(l, t, l + a.view.getWidth() + 2 * a.padding, t + a.view.getHeight() + 2 * a.padding);
            if (a.options != null && a.options.relativeGuide != null) {
                View guide = LayoutInflater.from(b.activity).inflate(a.options.relativeGuide.layout, overlay, false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                guide.measure(0, 0);
                int g = a.options.relativeGuide.gravity;
                lp.leftMargin = (int) (g == Gravity.LEFT ? rects[i].left - guide.getMeasuredWidth() : g == Gravity.RIGHT ? rects[i].right : rects[i].left);
                lp.topMargin = (int) (g == Gravity.TOP ? rects[i].top - guide.getMeasuredHeight() : g == Gravity.BOTTOM ? rects[i].bottom : rects[i].top);
                overlay.addView(guide, lp);
            }
        }
        View shade = new View(b.activity) {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            @Override protected void onDraw(Canvas canvas) {
                Path path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                for (int i = 0; i < rects.length; i++) {
                    GuidePage.Area a = page.highLights.get(i);
                    if (a.shape == HighLight.Shape.CIRCLE) path.addCircle(rects[i].centerX(), rects[i].centerY(), Math.max(rects[i].width(), rects[i].height()) / 2, Path.Direction.CW);
                    else if (a.shape == HighLight.Shape.OVAL) path.addOval(rects[i], Path.Direction.CW);
                    else { float r = a.shape == HighLight.Shape.ROUND_RECTANGLE ? a.round : 0; path.addRoundRect(rects[i], r, r, Path.Direction.CW); }
                }
                paint.setColor(page.backgroundColor);
                canvas.drawPath(path, paint);
            }
        };
        // A tap in a highlight runs its click listener; any other tap closes the page when it is
        // everywhere cancelable.
        shade.setOnTouchListener((v, e) -> {
            if (e.getAction() != MotionEvent.ACTION_UP) return true;
            for (int i = 0; i < rects.length; i++) {
                GuidePage.Area a = page.highLights.get(i);
                if (rects[i].contains(e.getX(), e.getY()) && a.options != null && a.options.onClickListener != null) {
                    a.options.onClickListener.onClick(a.view);
                    return true;
                }
            }
            if (page.everywhereCancelable) next(content);
            return true;
        });
        overlay.addView(shade, 0, new FrameLayout.LayoutParams(-1, -1));
        if (page.layoutRes != 0) {
            View layout = LayoutInflater.from(b.activity).inflate(page.layoutRes, overlay, false);
            overlay.addView(layout);
            for (int id : page.clickToDismissIds) {
                View v = layout.findViewById(id);
                if (v != null) v.setOnClickListener(x -> next(content));
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(layout, this);
        }
    }
}
