package com.jaltatia.smbcloudsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Time ruler of a playback time axis, placed inside a {@link TimeAxisHorizontalScrollView}. It
 * covers {@code recordDays} days (one by default) over a valid length that grows with the zoom
 * ratio, with blank space on both sides so that the centre of the scroller can reach both ends.
 * The record, motion-detection and human-detection periods (start/end seconds of the day) are
 * drawn as bars above the scale; several channels can be drawn as stacked thin lines.
 * <p>
 * The scroll position maps to the second under the centre of the scroller:
 * {@link #getXBySecond(int)} and {@link #getSecondByX(int)} convert between them.
 */
public class TimeAxisScaleView extends View {

    public interface OnScaleViewListener {
        /** The ruler was laid out again (size or zoom changed). */
        void onScaleViewLayout();
    }

    private static final int SECONDS_OF_DAY = 24 * 60 * 60;
    private static final float MIN_ZOOM_RATIO = 1f;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint recordPaint = new Paint();
    private final Paint motionPaint = new Paint();
    private final Paint humanPaint = new Paint();
    private final float density;

    private OnScaleViewListener scaleViewListener;
    private int blankWidth;
    private float zoomRatio = 1f;
    private float maxZoomRatio = 48f;
    private int recordDays = 1;
    private long referenceDayInSeconds;
    private boolean showTimeAxis = true;
    private boolean firstIndex;
    private int multiLineWidth;
    private int multiGridNumber = 4;

    private ArrayList<int[]> recordTimes = new ArrayList<>();
    private ArrayList<int[]> motionDetectTimes = new ArrayList<>();
    private ArrayList<int[]> humanDetectTimes = new ArrayList<>();
    private SparseArray<ArrayList<int[]>> multiRecordTimes;
    private SparseArray<ArrayList<int[]>> multiMotionDetectTimes;
    private SparseArray<ArrayList<int[]>> multiHumanDetectTimes;

    public TimeAxisScaleView(Context context) {
        this(context, null);
    }

    public TimeAxisScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAxisScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        scalePaint.setColor(0xFF999999);
        scalePaint.setStrokeWidth(density);
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        recordPaint.setColor(0xFF4D9BFF);
        motionPaint.setColor(0xFFFFA726);
        humanPaint.setColor(0xFFFF5252);
        multiLineWidth = (int) (4 * density);
    }

    public void setScaleViewListener(OnScaleViewListener listener) {
        this.scaleViewListener = listener;
    }

    // ---------------------------------------------------------------- geometry

    private int totalSeconds() {
        return Math.max(1, recordDays) * SECONDS_OF_DAY;
    }

    /** Width of one day at zoom 1: a screen width per day. */
    private int baseDayWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /** Length in pixels of the covered time at the current zoom. */
    public int getValidLength() {
        return (int) (baseDayWidth() * Math.max(1, recordDays) * zoomRatio);
    }

    /** Scroll offset that puts {@code second} under the centre of the scroller. */
    public int getXBySecond(int second) {
        long valid = getValidLength();
        return (int) (valid * (long) second / totalSeconds());
    }

    /** Second under the centre of the scroller for scroll offset {@code x}. */
    public int getSecondByX(int x) {
        int valid = getValidLength();
        if (valid <= 0) {
            return 0;
        }
        long second = (long) x * totalSeconds() / valid;
        return (int) Math.max(0, Math.min(totalSeconds(), second));
    }

    public void setBlankWidth(int blankWidth) {
        if (this.blankWidth != blankWidth) {
            this.blankWidth = blankWidth;
            requestLayout();
        }
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = Math.max(MIN_ZOOM_RATIO, Math.min(maxZoomRatio, zoomRatio));
        requestLayout();
        invalidate();
    }

    /** Multiplies the zoom by one pinch step's scale factor. */
    public void setZoomScale(float scale) {
        if (scale > 0) {
            setZoomRatio(zoomRatio * scale);
        }
    }

    public void setMaxZoomRatio(float maxZoomRatio) {
        this.maxZoomRatio = Math.max(MIN_ZOOM_RATIO, maxZoomRatio);
        if (zoomRatio > this.maxZoomRatio) {
            setZoomRatio(this.maxZoomRatio);
        }
    }

    public boolean isShowTimeAxis() {
        return showTimeAxis;
    }

    public void setShowTimeAxis(boolean show) {
        showTimeAxis = show;
        invalidate();
    }

    /** Whether the axis starts at the first (earliest) period rather than at midnight. */
    public void setFirstIndex(boolean firstIndex) {
        this.firstIndex = firstIndex;
        invalidate();
    }

    public int getRecordDays() {
        return recordDays;
    }

    public void setRecordDays(int recordDays) {
        this.recordDays = Math.max(1, recordDays);
        requestLayout();
        invalidate();
    }

    public long getReferenceDayInSeconds() {
        return referenceDayInSeconds;
    }

    public void setReferenceDayInSeconds(long referenceDayInSeconds) {
        this.referenceDayInSeconds = referenceDayInSeconds;
        invalidate();
    }

    /** Top of the area where periods are drawn, in pixels from the top of this view. */
    public int getRecordAreaTop() {
        return (int) (4 * density);
    }

    /** Distance of the bottom of the period area from the bottom of this view. */
    public int getRecordAreaBottom() {
        return (int) (24 * density);
    }

    // ---------------------------------------------------------------- data

    private static ArrayList<int[]> copy(ArrayList<int[]> times) {
        return times == null ? new ArrayList<int[]>() : new ArrayList<>(times);
    }

    public ArrayList<int[]> getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(ArrayList<int[]> times) {
        recordTimes = copy(times);
        invalidate();
    }

    public ArrayList<int[]> getMotionDetectTimes() {
        return motionDetectTimes;
    }

    public void setMotionDetectTimes(ArrayList<int[]> times) {
        motionDetectTimes = copy(times);
        invalidate();
    }

    public ArrayList<int[]> getHumanDetectTimes() {
        return humanDetectTimes;
    }

    public void setHumanDetectTimes(ArrayList<int[]> times) {
        humanDetectTimes = copy(times);
        invalidate();
    }

    public void setMultiRecordTimes(SparseArray<ArrayList<int[]>> times) {
        multiRecordTimes = times;
        invalidate();
    }

    public void setMultiMotionDetectTime(SparseArray<ArrayList<int[]>> times) {
        multiMotionDetectTimes = times;
        invalidate();
    }

    public void setMultiHumanDetectTime(SparseArray<ArrayList<int[]>> times) {
        multiHumanDetectTimes = times;
        invalidate();
    }

    /** Line width of each channel and how many channels fit in the period area. */
    public void setMultiRecordTimesStyle(int lineWidth, int gridNumber) {
        multiLineWidth = Math.max(1, lineWidth);
        multiGridNumber = Math.max(1, gridNumber);
        invalidate();
    }

    // ---------------------------------------------------------------- layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = blankWidth * 2 + getValidLength();
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = (int) (60 * density);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && scaleViewListener != null) {
            scaleViewListener.onScaleViewLayout();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (scaleViewListener != null) {
            scaleViewListener.onScaleViewLayout();
        }
    }

    private float xOfSecond(int second) {
        return blankWidth + getXBySecond(second);
    }

    private void drawPeriods(Canvas canvas, ArrayList<int[]> times, Paint paint, float top, float bottom) {
        if (times == null) {
            return;
        }
        for (int[] period : times) {
            if (period == null || period.length < 2) {
                continue;
            }
            canvas.drawRect(xOfSecond(period[0]), top, xOfSecond(period[1]), bottom, paint);
        }
    }

    private void drawMulti(Canvas canvas, SparseArray<ArrayList<int[]>> times, Paint paint, float top) {
        if (times == null) {
            return;
        }
        for (int i = 0; i < times.size(); i++) {
            int row = times.keyAt(i) % multiGridNumber;
            float lineTop = top + row * (multiLineWidth + density);
            drawPeriods(canvas, times.valueAt(i), paint, lineTop, lineTop + multiLineWidth);
        }
    }

    /** Label step in seconds so labels stay about 60dp apart. */
    private int labelStep() {
        int[] steps = {60, 300, 600, 1800, 3600, 7200, 10800, 21600};
        float pxPerSecond = (float) getValidLength() / totalSeconds();
        for (int step : steps) {
            if (step * pxPerSecond >= 60 * density) {
                return step;
            }
        }
        return 21600;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float areaTop = getRecordAreaTop();
        float areaBottom = getHeight() - getRecordAreaBottom();
        boolean multi = multiRecordTimes != null || multiMotionDetectTimes != null || multiHumanDetectTimes != null;
        if (multi) {
            drawMulti(canvas, multiRecordTimes, recordPaint, areaTop);
            drawMulti(canvas, multiMotionDetectTimes, motionPaint, areaTop);
            drawMulti(canvas, multiHumanDetectTimes, humanPaint, areaTop);
        } else {
            drawPeriods(canvas, recordTimes, recordPaint, areaTop, areaBottom);
            drawPeriods(canvas, motionDetectTimes, motionPaint, areaTop, areaBottom);
            drawPeriods(canvas, humanDetectTimes, humanPaint, areaTop, areaBottom);
        }
        if (!showTimeAxis) {
            return;
        }
        float baseY = areaBottom;
        canvas.drawLine(blankWidth, baseY, blankWidth + getValidLength(), baseY, scalePaint);
        int step = labelStep();
        int minor = Math.max(step / 5, 1);
        for (int s = 0; s <= totalSeconds(); s += minor) {
            float x = xOfSecond(s);
            boolean major = s % step == 0;
            canvas.drawLine(x, baseY, x, baseY + (major ? 8 : 4) * density, scalePaint);
            if (major) {
                int secondOfDay = s % SECONDS_OF_DAY;
                String label = String.format(Locale.US, "%02d:%02d", secondOfDay / 3600, secondOfDay % 3600 / 60);
                if (s == totalSeconds() && recordDays <= 1) {
                    label = "24:00";
                }
                canvas.drawText(label, x, baseY + 20 * density, textPaint);
            }
        }
    }
}
