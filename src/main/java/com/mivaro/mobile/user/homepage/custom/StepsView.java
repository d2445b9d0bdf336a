package com.mivaro.mobile.user.homepage.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.user.R;

/**
 * Horizontal progress of the entering-info steps: one dot per label, joined by lines, with the
 * label under each dot. Steps up to the completed position are drawn in the highlight colour.
 */
public class StepsView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int doneColor;
    private final int todoColor;
    private final float density;
    private String[] labels = new String[0];
    private int completedPosition;

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        doneColor = getResources().getColor(R.color.pub_color_ff3300);
        todoColor = getResources().getColor(R.color.color_gray_999999);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public StepsView setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        return this;
    }

    public StepsView setLabels(String[] labels) {
        this.labels = labels == null ? new String[0] : labels;
        return this;
    }

    /** Lays out and redraws with the position and labels set before. */
    public void drawView() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int height = (int) (getPaddingTop() + getPaddingBottom() + 24 * density + (fm.descent - fm.ascent));
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = labels.length;
        if (count == 0) {
            return;
        }
        float radius = 5 * density;
        float left = getPaddingLeft();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float dotY = getPaddingTop() + 8 * density;
        for (int i = 0; i < count; i++) {
            float cx = left + cell * i + cell / 2;
            if (i > 0) {
                linePaint.setColor(i <= completedPosition ? doneColor : todoColor);
                canvas.drawLine(cx - cell + radius, dotY, cx - radius, dotY, linePaint);
            }
            int color = i <= completedPosition ? doneColor : todoColor;
            linePaint.setColor(color);
            canvas.drawCircle(cx, dotY, radius, linePaint);
            textPaint.setColor(color);
            canvas.drawText(labels[i] == null ? "" : labels[i], cx, dotY + 16 * density - textPaint.getFontMetrics().ascent, textPaint);
        }
    }
}
