package com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of the goods tags. While not showing all, only the first row is shown; the
 * LineNumberListener is told after each measure whether further rows were hidden.
 */
public class FlowLayout extends com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout {

    public interface LineNumberListener {
        void hasMoreLine(boolean hasMoreLine);
    }

    private boolean showAll = true;
    private LineNumberListener lineNumberListener;
    private final List<View> hiddenViews = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineNumberListener(LineNumberListener lineNumberListener) {
        this.lineNumberListener = lineNumberListener;
        requestLayout();
    }

    void setShowAll(boolean showAll) {
        this.showAll = showAll;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (View view : hiddenViews) {
            view.setVisibility(VISIBLE);
        }
        hiddenViews.clear();
        boolean hasMore = false;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int used = 0;
            boolean firstRowDone = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (!firstRowDone) {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    int width = child.getMeasuredWidth();
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    if (lp instanceof MarginLayoutParams) {
                        width += ((MarginLayoutParams) lp).leftMargin + ((MarginLayoutParams) lp).rightMargin;
                    }
                    if (used > 0 && used + width > available) {
                        firstRowDone = true;
                    } else {
                        used += width;
                        continue;
                    }
                }
                hasMore = true;
                if (!showAll) {
                    child.setVisibility(GONE);
                    hiddenViews.add(child);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (lineNumberListener != null) {
            lineNumberListener.hasMoreLine(hasMore);
        }
    }
}
