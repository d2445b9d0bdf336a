/*
 * Spaces the cells of a RecyclerView laid out by a GridLayoutManager through item offsets alone.
 * Neighbouring columns each give half of space to the gap between them, and outer columns get no
 * outer inset. Every row after the first gets space above it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int color;
    private int space;

    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space, 0);
    }

    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException.
        GridLayoutManager mLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int spanCount = mLayoutManager.getSpanCount();
        for (int i = 0; i < childCount; i++) {
            int pos = parent.getChildAdapterPosition(view);
            // Half the space on each side of a shared edge makes the full gap. e.g. space 20 and 3
            // spans give 10 per side: position 0 gets (0,0,10,0), 1 gets (10,0,10,0), 2 gets
            // (10,0,0,0), and 4 in the second row gets (10,20,10,0).
            int cellWidth = space / 2;
            //首行
            if (pos < spanCount) {
                int index = pos % spanCount;
                // With spanCount 1 every index is 0, so cells get only a right inset.
                if (index == 0) {
                    //only draw right line
                    outRect.set(0, 0, cellWidth, 0);
                } else if (index == spanCount - 1) {
                    //only draw left line
                    outRect.set(cellWidth, 0, 0, 0);
                } else {
                    //both draw left and right
                    outRect.set(cellWidth, 0, cellWidth, 0);
                }
            } else {
                int index = pos % spanCount;
                if (index == 0) {
                    //only draw up and right lines 只绘制上线和右线
                    outRect.set(0, space, cellWidth, 0);
                } else if (index == spanCount - 1) {
                    //draw up and left lines 绘制上线和左线
                    outRect.set(cellWidth, space, 0, 0);
                } else {
                    //draw up, left and right lines 绘制上线、左线和右线
                    outRect.set(cellWidth, space, cellWidth, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
