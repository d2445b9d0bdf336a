package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing an inspection's score rate: the arc covers the rate (0 to 100) from the top, the
 * rate is written in the middle and the title "得分率" under it.
 */
public class CircleGradeView extends View {

    private static final String TITLE = "得分率";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float rate;
    private String rateText = "";

    public CircleGradeView(Context context) {
        this(context, null);
    }

    public CircleGradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FF6600"));
        numPaint.setColor(Color.parseColor("#FF6600"));
        numPaint.setTextAlign(Paint.Align.CENTER);
        numPaint.setTextSize(18 * density);
        titlePaint.setColor(Color.parseColor("#999999"));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(11 * density);
    }

    public void setNumTextSize(int px) {
        numPaint.setTextSize(px);
        invalidate();
    }

    public void setTitleTextSize(int px) {
        titlePaint.setTextSize(px);
        invalidate();
    }

    /**
     * @param scoreRate the rate as text, e.g. "85" or "85.5%"; empty or unreadable text shows 0
     */
    public void setProgress(String scoreRate) {
        rate = 0;
        rateText = "0";
        if (!TextUtils.isEmpty(scoreRate)) {
            String value = scoreRate.trim().replace("%", "");
            try {
                rate = Math.max(0, Math.min(100, Float.parseFloat(value)));
                rateText = value;
            } catch (NumberFormatException e) {
                rate = 0;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - stroke / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360 * rate / 100f, false, arcPaint);
        canvas.drawText(rateText + "%", cx, cy, numPaint);
        canvas.drawText(TITLE, cx, cy + titlePaint.getTextSize() + numPaint.descent(), titlePaint);
    }
}
