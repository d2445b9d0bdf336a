// Stand-in for MPAndroidChart's line chart (MPAndroidChart, not on Maven Central). Draws the data
// sets given as lines with circles over an x axis of labels and a left value axis, with a legend
// below; zoom(), dragging along x, tap/drag highlighting with the marker view and animateXY work.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final int Y_LABEL_COUNT = 5;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final DecimalFormat mValueFormat = new DecimalFormat("#.##");
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mHighlightPerDrag = true;
    private float mZoomX = 1f;
    private float mViewStart = Float.NaN;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private float mLastTouchX;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mViewStart = Float.NaN;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /** Scaling gestures are not offered by this chart; zoom() sets the scale. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Dragging stops with the finger; there is no fling to slow down. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** No grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** Zooms the x axis by scaleX, keeping the value under pixel x in place; y is not scaled. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        computeRanges();
        float anchor = mContent.width() > 0 ? Math.max(0f, Math.min(1f, (x - mContent.left) / mContent.width())) : 0f;
        float oldRange = visibleRange();
        float anchorValue = viewStart() + anchor * oldRange;
        mZoomX = Math.max(1f, mZoomX * scaleX);
        mViewStart = anchorValue - anchor * visibleRange();
        clampViewStart();
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing easingX, Easing easingY) {
        animatePhase(durationMillisX, easingX, true);
        animatePhase(durationMillisY, easingY, false);
    }

    private void animatePhase(int duration, Easing easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    private List<LineDataSet> lineSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (mData != null && mData.getDataSets() != null) {
            for (ILineDataSet s : mData.getDataSets()) {
                if (s instanceof LineDataSet) {
                    sets.add((LineDataSet) s);
                }
            }
        }
        return sets;
    }

    private void computeRanges() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : lineSets()) {
            for (Entry e : set.getEntries()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) {
            mXMin = 0;
            mXMax = 1;
            mYMin = 0;
            mYMax = 1;
        }
        if (mXAxis.getAxisMinimum() != null) {
            mXMin = mXAxis.getAxisMinimum();
        }
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        float span = mYMax - mYMin;
        float pad = span == 0 ? Math.max(1f, Math.abs(mYMax) * 0.1f) : span * 0.1f;
        mYMin -= pad;
        mYMax += pad;
    }

    private float visibleRange() {
        return (mXMax - mXMin) / mZoomX;
    }

    private float viewStart() {
        return Float.isNaN(mViewStart) ? mXMin : mViewStart;
    }

    private void clampViewStart() {
        mViewStart = Math.max(mXMin, Math.min(viewStart(), mXMax - visibleRange()));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float xToPixel(float x) {
        return mContent.left + (x - viewStart()) / visibleRange() * mContent.width();
    }

    private float yToPixel(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height() * mPhaseY;
    }

    private String formatValue(float value) {
        return mValueFormat.format(value);
    }

    private void layoutContent() {
        float left = dp(8);
        float right = dp(8);
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            left += Math.max(mPaint.measureText(formatValue(mYMin)), mPaint.measureText(formatValue(mYMax)));
        }
        if (mAxisRight.isEnabled()) {
            mPaint.setTextSize(dp(mAxisRight.getTextSize()));
            right += Math.max(mPaint.measureText(formatValue(mYMin)), mPaint.measureText(formatValue(mYMax)));
        }
        float bottom = dp(8);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            bottom += dp(mXAxis.getTextSize()) + dp(4);
        }
        if (mLegend.isEnabled() && !lineSets().isEmpty()) {
            bottom += Math.max(dp(mLegend.getTextSize()), dp(mLegend.getFormSize())) + dp(8);
        }
        mContent.set(left, dp(8), getWidth() - right, getHeight() - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRanges();
        clampViewStart();
        layoutContent();
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        int saveId = canvas.save();
        canvas.clipRect(mContent.left - dp(4), 0, mContent.right + dp(4), mContent.bottom + dp(4));
        List<LineDataSet> sets = lineSets();
        for (LineDataSet set : sets) {
            drawDataSet(canvas, set);
        }
        canvas.restoreToCount(saveId);
        drawLegend(canvas, sets);
        drawHighlight(canvas, sets);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mContent.left - dp(4) : mContent.right + dp(4);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (Y_LABEL_COUNT - 1);
            float y = mContent.bottom - mContent.height() * i / (Y_LABEL_COUNT - 1);
            canvas.drawText(formatValue(value), x, y + mPaint.getTextSize() / 3, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float widest = Math.max(mPaint.measureText(mXAxis.getFormattedLabel(mXMin)), mPaint.measureText(mXAxis.getFormattedLabel(mXMax)));
        float pixelsPerStep = step / visibleRange() * mContent.width();
        if (pixelsPerStep > 0 && pixelsPerStep < widest + dp(4)) {
            step *= (float) Math.ceil((widest + dp(4)) / pixelsPerStep);
        }
        float first = (float) (Math.ceil((viewStart() - mXMin) / step) * step + mXMin);
        for (float x = first; x <= viewStart() + visibleRange() + step / 1000; x += step) {
            float px = xToPixel(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                canvas.drawText(mXAxis.getFormattedLabel(x), px, mContent.bottom + dp(4) + mPaint.getTextSize(), mPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int count = (int) Math.ceil(entries.size() * mPhaseX);
        if (count == 0) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(xToPixel(e.getX()), yToPixel(e.getY()));
            } else {
                path.lineTo(xToPixel(e.getX()), yToPixel(e.getY()));
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float radius = dp(set.getCircleRadius());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float px = xToPixel(e.getX());
            float py = yToPixel(e.getY());
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, radius, mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(0xFFFFFFFF);
                canvas.drawCircle(px, py, radius / 2, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatValue(e.getY()), px, py - radius - dp(2), mPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<LineDataSet> sets) {
        if (!mLegend.isEnabled() || sets.isEmpty()) {
            return;
        }
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(mLegend.getFormSize());
        float gap = dp(5);
        float total = 0;
        for (LineDataSet set : sets) {
            total += form + gap + mPaint.measureText(String.valueOf(set.getLabel())) + gap * 2;
        }
        float x = (getWidth() - total + gap * 2) / 2;
        float centerY = getHeight() - dp(4) - Math.max(mPaint.getTextSize(), form) / 2;
        for (LineDataSet set : sets) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(Math.max(1f, set.getLineWidth())));
            canvas.drawLine(x, centerY, x + form, centerY, mPaint);
            x += form + gap;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mLegend.getTextColor());
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x, centerY + mPaint.getTextSize() / 3, mPaint);
            x += mPaint.measureText(label) + gap * 2;
        }
    }

    private void drawHighlight(Canvas canvas, List<LineDataSet> sets) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        LineDataSet set = sets.get(mHighlight.getDataSetIndex());
        float px = xToPixel(mHighlight.getX());
        float py = yToPixel(mHighlight.getY());
        if (px < mContent.left || px > mContent.right) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(dp(1));
        canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
        if (mMarker != null) {
            Entry entry = null;
            for (Entry e : set.getEntries()) {
                if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                    entry = e;
                    break;
                }
            }
            if (entry != null) {
                mMarker.refreshContent(entry, mHighlight);
                mMarker.draw(canvas, px, py);
            }
        }
    }

    private void highlightAt(float touchX, float touchY) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = lineSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float dx = xToPixel(e.getX()) - touchX;
                float dy = yToPixel(e.getY()) - touchY;
                float distance = dx * dx + dy * dy / 100;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        mHighlight = best;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                highlightAt(event.getX(), event.getY());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mZoomX > 1f && mContent.width() > 0) {
                    mViewStart = viewStart() - (event.getX() - mLastTouchX) / mContent.width() * visibleRange();
                    clampViewStart();
                    invalidate();
                } else if (mHighlightPerDrag) {
                    highlightAt(event.getX(), event.getY());
                }
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }
}
