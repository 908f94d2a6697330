/*
 * Stand-in for libpag's PAGView (the PAG animation renderer, not served by any registry): a plain
 * view that keeps the composition, scale mode and repeat count it is given and, while playing,
 * draws a turning arc in place of the animation.
 */
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGFile composition;
    private int scaleMode = 1;
    private int repeatCount = 1;
    private boolean playing;
    private long startTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF7B5CFF);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        invalidate();
    }

    public void setPath(String path) {
        setComposition(PAGFile.Load(path));
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** 0 or less repeats for ever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        playing = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void freeCache() {
        // Drops the composition too, so nothing draws until a new one is set, where libpag's
        // freeCache frees only cached render data and keeps the composition.
        composition = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!playing || composition == null) return;
        long elapsed = System.currentTimeMillis() - startTime;
        // Each repeat lasts a fixed 1000 ms here, where libpag plays for the composition's own
        // duration; with repeatCount 3, drawing stops once more than 3000 ms have passed since
        // play().
        if (repeatCount > 0 && elapsed > 1000L * repeatCount) {
            playing = false;
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2f, size / 10f);
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawArc(oval, (elapsed % 1000L) * 0.36f, 270f, false, paint);
        postInvalidateOnAnimation();
    }
}
