/*
 * Horizontal bar for the bottom of a dialog that draws its own separator lines. It always draws a
 * line across the top edge. It adds a vertical centre line only when exactly two children are
 * VISIBLE, so one visible button gets no split. The background set in the constructor lets the
 * framework call onDraw for this ViewGroup, which it otherwise skips by default.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.member.R;

/**
 * 此view会根据其中可见view的数量决定draw什么分割线
 */
public class AddressDialogBottomLayout extends LinearLayout {
    private Paint paint;

    public AddressDialogBottomLayout(Context context) {
        this(context, null);
    }

    public AddressDialogBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressDialogBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.color.color_00000000);
        paint = new Paint();
        // One Paint is reused for both lines; its stroke width is set before each line is drawn.
        paint.setColor(ContextCompat.getColor(context, R.color.color_19000000));
        paint.setAntiAlias(true);
    }

    private void drawDividers(Canvas canvas) {
        paint.setStrokeWidth(3);
        int width = getWidth();
        int height = getHeight();
        // The top line sits at y 0 with a 3 px stroke, so half of it falls outside the view's
        // bounds.
        canvas.drawLine(0, 0, width, 0, paint);
        if (getChildVisibleNumber() == 2) {
            paint.setStrokeWidth(2);
            // For width 720 the line is drawn at x 359, and it runs the full height.
            canvas.drawLine(width / 2 - 1, 0, width / 2 - 1, height, paint);
        }
    }

    private int getChildVisibleNumber() {
        int number = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // INVISIBLE and GONE children are both left out of the count.
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                number++;
            }
        }
        return number;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dividers are drawn after the background, so they appear on top of it, and children
        // are drawn over both afterwards.
        super.onDraw(canvas);
        drawDividers(canvas);
    }
}
