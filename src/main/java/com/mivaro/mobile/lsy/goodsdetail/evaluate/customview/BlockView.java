package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Block row of review labels: the shared BlockView, limited to a number of rows; labels that
 * would start a further row are hidden.
 */
public class BlockView extends com.mivaro.mobile.components.view.BlockView {

    private int maxLine;
    private int hGap;
    private final List<View> hiddenViews = new ArrayList<>();

    public BlockView(Context context) {
        this(context, null);
    }

    public BlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hGap = (int) (10 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setGap(int hGap, int vGap) {
        this.hGap = hGap;
        super.setGap(hGap, vGap);
    }

    /** Shows at most maxLine rows (0: no limit). */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public void setAdapter(ListAdapter adapter) {
        setAdapterAndWidth(adapter, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (View view : hiddenViews) {
            view.setVisibility(VISIBLE);
        }
        hiddenViews.clear();
        if (maxLine > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int line = 1;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (line > maxLine) {
                    child.setVisibility(GONE);
                    hiddenViews.add(child);
                    continue;
                }
                measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int cw = child.getMeasuredWidth();
                if (x > 0 && x + cw > available) {
                    line++;
                    x = 0;
                    if (line > maxLine) {
                        child.setVisibility(GONE);
                        hiddenViews.add(child);
                        continue;
                    }
                }
                x += cw + hGap;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
