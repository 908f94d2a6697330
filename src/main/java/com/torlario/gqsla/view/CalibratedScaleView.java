/*
 * A horizontal ruler picker: the user drags or flings gradations past a fixed center line, and the
 * value under that line goes to a listener. Float settings are kept as integers scaled by ten, and
 * the scroll position is a pixel offset from the minimum, currentDistance. Touch handling and the
 * Scroller, through computeScroll, both move that offset, and updateCurrentValue turns it back
 * into a value. snapToGradation settles it on a long gradation when a gesture or fling ends, and
 * onDraw lays out only the gradations near the visible width around centerX. The constructor reads
 * attributes before converting values and building paints, since both depend on them.
 */
package com.torlario.gqsla.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

public class CalibratedScaleView extends View {

    // Attrs
    public int bgColor;
    public int scaleColor;
    public float shortLineWidth;
    public float shortGradationLen;
    public float longLineWidth;
    public float longGradationLen;
    public int scaleTextColor;
    public float scaleTextSize;
    public int selectedTextColor;
    public float selectedTextSize;
    public Typeface scaleTypeface = Typeface.DEFAULT;
    public int scaleSelectedColor;
    public float minValue = 0f;
    public float maxValue = 100f;
    public float currentValue = 50f;
    public float gradationUnit = 0.1f;
    public int numberPerCount = 10;
    public float gradationGap;
    public float gradationNumberGap;
    public Bitmap indicatorBitmap;
    public float indicatorImageLineGap;

    /**
     * Scaled-by-ten integers set in convertValueToNumber; numberUnit is the step between adjacent
     * gradations, e.g. a gradationUnit of 0.1 gives 1.
     */
    public int numberUnit;
    public int minNumber;
    public int maxNumber;
    public int currentNumber;
    /**
     * currentDistance is the pixel offset of the current value from the minimum, and
     * numberRangeDistance is the largest allowed offset; widthRangeNumber is how many scaled units
     * fit across the measured width.
     */
    public float currentDistance;
    public float numberRangeDistance;
    public int widthRangeNumber;
    public int measuredWidth;
    public int measuredHeight;
    public int centerX;

    private static final int VELOCITY_UNITS = 1000;

    public VelocityTracker velocityTracker;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * The last pointer position is refreshed after every event, so each MOVE measures dx from the
     * previous event; downX anchors the touch-slop test.
     */
    public int lastTouchX;
    public int lastTouchY;
    public int downX;
    public boolean isDragging;

    public Paint shortLinePaint; // 短刻度线画笔
    public Paint longLinePaint; // 长刻度线画笔

    public float shortGradationStartY; // 短刻度开始垂直坐标
    public float shortGradationEndY; // 短刻度结束垂直坐标

    public float longGradationStartY; // 长刻度开始垂直坐标
    public float longGradationEndY; // 长刻度结束垂直坐标

    public Scroller scroller;

    public TextPaint scaleTextPaint;
    /**
     * Pixel heights of the glyph "0" at the selected and normal text sizes; selectedTextHeight is
     * both the label baseline and the top of the gradation band.
     */
    public int selectedTextHeight = 0;
    public int scaleTextHeight = 0;

    /**
     * Number of gradation gaps to fade at each edge; zero turns fading off in applyFadeAlpha.
     */
    public int fadeRange = 0;

    public Vibrator vibrator;
    public SoundPool soundPool;
    public int soundId;

    public OnValueChangedListener valueChangedListener;

    public CalibratedScaleView(Context context) {
        this(context, null);
    }

    public CalibratedScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalibratedScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

        convertValueToNumber();
        initPaintsAndScroller(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The Scroller advances only while a fling runs; with a gap of 11 px, moving from 54 to 56
        // changes the truncated index from 4 to 5 and gives one tick.
        if (scroller.computeScrollOffset()) {
            // Once per gradation passed, not on every frame of the fling.
            if ((int) (scroller.getCurrX() / gradationGap) != (int) (currentDistance / gradationGap)) {
                vibrateTick();// 振动
                hapticFeedback();
            }
            // Mid-fling the value follows the scroller; on the final frame the offset is snapped
            // instead, so a fling ends on a long gradation.
            if (scroller.getCurrX() != scroller.getFinalX()) {
                currentDistance = scroller.getCurrX();
                updateCurrentValue();
            } else {
                snapToGradation();
            }
        }
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Both conversions use the display metrics and truncate to whole pixels.
     */
    public final int spToPx(float sp) {
        return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public final int dpToPx(float dp) {
        return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void snapToGradation() {
        // Rounds the offset to the nearest gradation and clamps it into range, e.g. 5566 px with
        // an 11 px gap, numberUnit 1 and minimum 0 gives 506.
        currentNumber = Math.round(currentDistance / gradationGap) * numberUnit + minNumber;
        currentNumber = Math.min(Math.max(currentNumber, minNumber), maxNumber);
        // Then rounds to the nearest multiple of perUnitCount: with perUnitCount 10, 506 has diff
        // 6 > 5 and becomes 510, while a diff of exactly 5 rounds down.
        int perUnitCount = numberUnit * numberPerCount;
        int diff = currentNumber % perUnitCount;
        if (perUnitCount * 1.0f / 2f < diff) {
            currentNumber +=  perUnitCount - diff;
        } else {
            currentNumber -= diff;
        }
        currentValue = currentNumber / 10f;
        // The offset is rebuilt from the snapped number, so the chosen long gradation is drawn at
        // centerX.
        currentDistance = (float) (currentNumber - minNumber) / numberUnit * gradationGap;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }
        vibrateTick();// 振动
        hapticFeedback();
        invalidate();
    }

    public final void vibrateTick() {
        vibrate();
    }

    public final void hapticFeedback() {
        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    public final void updateCurrentValue() {
        // Clamping keeps a drag past either end at the minimum or maximum; the number then
        // truncates to the gradation at or left of the offset, e.g. 5570 / 11 = 506.4 gives 506,
        // with no rounding to long gradations.
        currentDistance = Math.min(Math.max(currentDistance, 0), numberRangeDistance);
        currentNumber = minNumber + (int) (currentDistance / gradationGap) * numberUnit;
        currentValue = currentNumber / 10f;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }
        invalidate();
    }

    public final void drawIndicatorImage(Canvas canvas) {
        if (null == indicatorBitmap) {
            return;
        }
        // The bitmap is centered on centerX, indicatorImageLineGap below the bottom of the long
        // gradations.
        Paint paint = new Paint();
        canvas.drawBitmap(indicatorBitmap, centerX - indicatorBitmap.getWidth() / 2f,
                longGradationEndY + indicatorImageLineGap, paint);
    }

    public final void convertValueToNumber() {
        // Values are multiplied by ten and truncated: 0, 100 and 50 give 0, 1000 and 500; with an
        // 11 px gap and numberUnit 1, currentDistance is 5500 and numberRangeDistance 11000.
        minNumber = (int) (minValue * 10);
        maxNumber = (int) (maxValue * 10);
        currentNumber = (int) (currentValue * 10);
        numberUnit = (int) (gradationUnit * 10);
        currentDistance = (float) (currentNumber - minNumber) / numberUnit * gradationGap;
        numberRangeDistance = (float) (maxNumber - minNumber) / numberUnit * gradationGap;
        // The width is zero before the first measure, so onMeasure fills widthRangeNumber then,
        // e.g. 1080 / 11 × 1 gives 98.
        if (0 != measuredWidth) {
            widthRangeNumber = (int) (measuredWidth / gradationGap * numberUnit);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background comes first, then gradations and labels, then the indicator on top.
        canvas.drawColor(bgColor);
        drawScale(canvas);
        drawIndicatorImage(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width always takes the spec size, and the height may shrink to its content; centerX
        // is the fixed pointer position.
        measuredWidth = measureSize(true, widthMeasureSpec);
        measuredHeight = measureSize(false, heightMeasureSpec);
        centerX = measuredWidth >> 1;
        if (0 == widthRangeNumber) {
            widthRangeNumber = (int) (measuredWidth / gradationGap * numberUnit);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Short and long gradations both start just below the label band and hang downward,
        // differing only in length.
        shortGradationStartY = selectedTextHeight + gradationNumberGap;
        shortGradationEndY = shortGradationStartY + shortGradationLen;
        longGradationStartY = selectedTextHeight + gradationNumberGap;
        longGradationEndY = longGradationStartY + longGradationLen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        final int x = (int)event.getX();
        final int y = (int)event.getY();
        // The tracker is obtained lazily and recycled on UP or CANCEL, giving one tracker per
        // gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时停止 Scroller 的滑动
                scroller.forceFinished(true);
                downX = x;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final int dx = x - lastTouchX;
                if (!isDragging) {
                    final int dy = y - lastTouchY;
                    // A drag starts only when motion is at least as horizontal as vertical and the
                    // finger is touchSlop from downX. Subtracting dx means a finger moving right
                    // lowers the offset and the value.
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        if (Math.abs(x - downX) >= touchSlop) {
                            isDragging = true;
                            currentDistance -= dx;
                            updateCurrentValue();
                        }
                    }
                } else {
                    currentDistance -= dx;
                    updateCurrentValue();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at maxFlingVelocity. Below
                // minFlingVelocity the release snaps at once; otherwise the offset is flung with
                // negated velocity within 0..numberRangeDistance, and computeScroll finishes it.
                velocityTracker.computeCurrentVelocity(VELOCITY_UNITS, maxFlingVelocity);
                final int velocityX = (int) velocityTracker.getXVelocity();
                if (Math.abs(velocityX) >= minFlingVelocity) {
                    scroller.fling((int) currentDistance, 0, -velocityX, 0, 0,
                            (int) numberRangeDistance, 0, 0);
                    invalidate();
                } else {
                    snapToGradation();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken over by a parent still settles on a gradation.
                snapToGradation();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        lastTouchX = x;
        lastTouchY = y;
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public final void drawScale(Canvas canvas) {
        // Index of the gradation at the left edge, e.g. offset 5500, centerX 540 and gap 11 give
        // 450; two extra units are then added to the left, clamped at the minimum.
        int start = (int) (((int) currentDistance - centerX) / gradationGap);
        int startNum = start * numberUnit + minNumber;
        int expandUnit = numberUnit << 1;
        startNum -= expandUnit;
        if (startNum < minNumber) {
            startNum = minNumber;
        }
        // The range spans the width plus two units on each side, clamped at the maximum, e.g. 448
        // + 2 + 98 + 2 = 550.
        int endNum = startNum + expandUnit + widthRangeNumber + expandUnit;
        endNum = endNum > maxNumber ? maxNumber : endNum;
        // x of startNum is centerX minus how far the current offset lies beyond startNum's own
        // offset; each loop step adds one gap, so currentNumber falls on centerX.
        float distance = centerX - (currentDistance - (float) (startNum - minNumber)/numberUnit * gradationGap);
        int perUnitCount = numberUnit * numberPerCount;
        for (int num = startNum; num <= endNum; num += numberUnit, distance += gradationGap) {
            // Multiples of perUnitCount get a long line and a label; other numbers get a short
            // line.
            int rem = num % perUnitCount;
            // The paints are shared by every gradation, so color, stroke width, text size and
            // typeface are set again on each pass.
            applyFadeAlpha(fadeRange, distance);
            if (rem == 0) {
                if (num == currentNumber) {
                    longLinePaint.setColor(scaleSelectedColor);
                } else {
                    longLinePaint.setColor(scaleColor);
                }
                longLinePaint.setStrokeWidth(longLineWidth);
                // 刻度
                canvas.drawLine(distance, longGradationStartY, distance, longGradationEndY, longLinePaint);
                // 刻度文字
                float y = selectedTextHeight;
                scaleTextPaint.setTypeface(scaleTypeface);
                if (num == currentNumber) {
                    scaleTextPaint.setColor(selectedTextColor);
                    scaleTextPaint.setTextSize(selectedTextSize);
                } else {
                    scaleTextPaint.setTextSize(scaleTextSize);
                    scaleTextPaint.setColor(scaleTextColor);
                }
                // Label from the scaled number: 500 becomes "50.0" and then "50", while 505 stays
                // "50.5".
                String text = Float.toString(num / 10f);
                if (text.endsWith(".0")) {
                    text = text.substring(0, text.length() - 2);
                }
                float textWidth = scaleTextPaint.measureText(text);
                // The label is centered on its gradation, with its baseline at selectedTextHeight.
                canvas.drawText(text, distance - 0.5f * textWidth, y, scaleTextPaint);
                // 最后一个单位
                if (num == currentNumber) {
                    scaleTextPaint.setTypeface(Typeface.DEFAULT);
                    scaleTextPaint.setTextSize(selectedTextSize / 2f);
                    // The "%" sign, at half the selected size, starts at the label's right edge,
                    // distance + textWidth / 2.
                    canvas.drawText("%", distance + textWidth - 0.5f * textWidth, y, scaleTextPaint);
                }
            } else {
                if (num == currentNumber) {
                    shortLinePaint.setColor(scaleSelectedColor);
                } else {
                    shortLinePaint.setColor(scaleColor);
                }
                shortLinePaint.setStrokeWidth(shortLineWidth);
                // 刻度
                canvas.drawLine(distance, shortGradationStartY, distance, shortGradationEndY, shortLinePaint);
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Each attribute falls back to a default given in dp or sp, converted to pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalibratedScaleView);
        bgColor = ta.getColor(R.styleable.CalibratedScaleView_bgColor, 0);
        scaleColor = ta.getColor(R.styleable.CalibratedScaleView_scaleColor, 0xffffffff);
        shortLineWidth = ta.getDimension(R.styleable.CalibratedScaleView_shortLineWidth, dpToPx(5));
        shortGradationLen = ta.getDimension(R.styleable.CalibratedScaleView_shortGradationLen, dpToPx(23));
        longLineWidth = ta.getDimension(R.styleable.CalibratedScaleView_longLineWidth, dpToPx(5));
        longGradationLen = ta.getDimension(R.styleable.CalibratedScaleView_longGradationLen, dpToPx(35));
        scaleTextColor = ta.getColor(R.styleable.CalibratedScaleView_scaleTextColor, 0xffffffff);
        scaleTextSize = ta.getDimension(R.styleable.CalibratedScaleView_scaleTextSize, spToPx(14));
        selectedTextColor = ta.getColor(R.styleable.CalibratedScaleView_selectedTextColor, 0xffffffff);
        selectedTextSize = ta.getDimension(R.styleable.CalibratedScaleView_selectedTextSize, spToPx(14));
        // A typeface attribute of 0 gives the default face and any other value bold; the result
        // applies to the labels.
        int typeface = ta.getInt(R.styleable.CalibratedScaleView_selectedTextTypeface, 0);
        scaleTypeface = typeface == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD;
        scaleSelectedColor = ta.getColor(R.styleable.CalibratedScaleView_scaleSelectedColor, 0xff000000);
        minValue = ta.getFloat(R.styleable.CalibratedScaleView_minValue, 0f);
        maxValue = ta.getFloat(R.styleable.CalibratedScaleView_maxValue, 100f);
        currentValue = ta.getFloat(R.styleable.CalibratedScaleView_currentValue, 50f);
        gradationUnit = ta.getFloat(R.styleable.CalibratedScaleView_gradationUnit, 0.1f);
        numberPerCount = ta.getInt(R.styleable.CalibratedScaleView_numberPerCount, 10);
        gradationGap = ta.getDimension(R.styleable.CalibratedScaleView_gradationGap, dpToPx(11));
        gradationNumberGap = ta.getDimension(R.styleable.CalibratedScaleView_gradationNumberGap, dpToPx(8));
        int indicatorImage = ta.getResourceId(R.styleable.CalibratedScaleView_indicatorImage, 0);
        indicatorImageLineGap = ta.getDimension(R.styleable.CalibratedScaleView_indicatorImageLineGap, dpToPx(10));

        // The bitmap is decoded only when a resource is given; otherwise drawing and measuring
        // treat the indicator as absent.
        if (indicatorImage != 0) {
            indicatorBitmap = BitmapFactory.decodeResource(getResources(), indicatorImage);
        }

        ta.recycle();
    }

    public final void applyFadeAlpha(int fadeRange, float distance) {
        if (fadeRange <= 0) {
            return;
        }
        // Near the left edge the alpha is the pixel x, e.g. x 40 gives 40. Near the right it is
        // measuredWidth + gap - x, e.g. 1080 + 11 - 1060 = 31. In between, opacity and base colors
        // are restored.
        if (distance < fadeRange * gradationGap) {
            int alpha = Math.abs((int) distance);
            longLinePaint.setAlpha(alpha);
            shortLinePaint.setAlpha(alpha);
            scaleTextPaint.setAlpha(alpha);
        } else if (distance > measuredWidth - fadeRange * gradationGap) {
            int alpha = Math.abs((int)  (measuredWidth + gradationGap - distance));
            longLinePaint.setAlpha(alpha);
            shortLinePaint.setAlpha(alpha);
            scaleTextPaint.setAlpha(alpha);
        } else {
            shortLinePaint.setAlpha(255);
            longLinePaint.setAlpha(255);
            shortLinePaint.setColor(scaleColor);
            longLinePaint.setColor(Color.parseColor("#FF4AA5FD"));
        }
    }

    public final void vibrate() {
        // A 10 ms one-shot: with amplitude 1 from API 26, and by duration alone before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(10, 1));
        } else {
            vibrator.vibrate(10);
        }
    }

    public final int measureSize(boolean isWidth, int measureSpec) {
        int realSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Widths, and heights not under AT_MOST, use the spec size; an AT_MOST height is label
        // height + gap + long line + indicator height + indicator gap, rounded up and capped at
        // the spec size.
        if (mode != MeasureSpec.AT_MOST || isWidth) {
            realSize = size;
        } else {
            int indicatorImageHeight = indicatorBitmap != null ? indicatorBitmap.getHeight() : 0;
            realSize = (int) Math.ceil(this.selectedTextHeight + gradationNumberGap + longGradationLen +
                    indicatorImageHeight + indicatorImageLineGap);
            realSize = Math.min(size, realSize);
        }
        return realSize;
    }

    public final void initPaintsAndScroller(Context context) {
        shortLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shortLinePaint.setStrokeWidth(shortLineWidth);
        shortLinePaint.setColor(scaleColor);

        longLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longLinePaint.setStrokeWidth(longLineWidth);
        longLinePaint.setColor(Color.parseColor("#FF4AA5FD"));
        longLinePaint.setColor(scaleColor);

        scroller = new Scroller(context);

        scaleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint.setTextSize(scaleTextSize);
        scaleTextPaint.setColor(scaleTextColor);
        Rect bounds = new Rect();
        // Measures "0" at each text size to get heights used for layout; drawScale resets the text
        // paint for each label anyway.
        scaleTextPaint.getTextBounds("0", 0, 1, bounds);
        scaleTextHeight = bounds.height();

        scaleTextPaint.setTextSize(selectedTextSize);
        scaleTextPaint.setColor(selectedTextColor);
        Rect rectSelected = new Rect();
        scaleTextPaint.getTextBounds("0", 0, 1, rectSelected);
        selectedTextHeight = rectSelected.height();

        // The sound pool takes up to ten streams on the music stream; the vibrator service is what
        // vibrate uses.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getContext(), R.raw.sound, 1);

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Recomputes the scaled numbers and offset without snapping or calling the listener, so the
     * listener hears only from drags, flings and snaps.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        convertValueToNumber();
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    /**
     * Receives the value in the caller's units, the scaled number divided by ten, on each drag
     * step, fling frame and snap.
     */
    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }
}
