/*
 * Item decoration for a RecyclerView laid out by a GridLayoutManager that spaces cells by
 * strokeWidth. Each inner column edge gets half the width, and each row after the first gets the
 * full width above it. Outer edges and the first row get no spacing. A paint is built from the
 * width and color, and onDraw only defers to the superclass.
 */
package com.mivaro.mobile.home.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int color;
    private int strokeWidth;//实际分割线的宽度

    public RecycleGridDivider() {
        // Defaults are width 1 and color 0.
        this(1);
    }

    public RecycleGridDivider(int dividerWidth) {
        this(dividerWidth, 0);
    }

    public RecycleGridDivider(int dividerWidth, int dividerColor) {
        strokeWidth = dividerWidth;
        color = dividerColor;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int spanCount = manager.getSpanCount();
        int itemPosition;
        // Integer halving: width 1 gives 0 and width 10 gives 5, so two neighboring cells add up
        // to the full width only when it is even.
        int offset = strokeWidth/2;
        int remainder;
        for (int i = 0 ; i < childCount ; i++){
            itemPosition = parent.getChildAdapterPosition(view);
            // Positions below spanCount form the first row and get no top offset. The loop repeats
            // the same assignment for this one view, so the result depends only on its adapter
            // position and the span count.
            if (itemPosition < spanCount) {
                remainder = itemPosition%spanCount;
                if (remainder == 0) {//第一列
                    outRect.set(0, 0, offset, 0);
                } else if (remainder == spanCount - 1) {//最后一列
                    outRect.set(offset, 0, 0, 0);
                } else {//中间间隔
                    outRect.set(offset, 0, offset, 0);
                }
            }else {
                // With width 10 and span 3, position 4 has remainder 1, a middle column, and gets
                // left 5, top 10, right 5.
                remainder = itemPosition%spanCount;
                if (remainder == 0) {//第一列
                    outRect.set(0, strokeWidth, offset, 0);
                } else if (remainder == spanCount - 1) {//最后一列
                    outRect.set(offset, strokeWidth, 0, 0);
                } else {//中间间隔
                    outRect.set(offset, strokeWidth, offset, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
