/*
 * A GridView whose height is capped. The limit comes from a styleable attribute, and onMeasure
 * swaps the parent's height spec for an AT_MOST spec of that limit. The grid then fits its content
 * when it is shorter than the limit and stops at the limit when it is taller.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import com.mivaro.mobile.lsy.cmmdty.search.R;

/**
 * 控制GridView高度
 */
public class GridViewLimitHeight extends GridView {

    private int limitHeight;

    public GridViewLimitHeight(Context context) {
        this(context, null, 0);
    }

    public GridViewLimitHeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewLimitHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_search_ScrollViewLimitHeight);
        // Without the attribute the limit is 512 pixels. A value of zero or less turns the cap off
        // in onMeasure.
        limitHeight = typedArray.getDimensionPixelSize(R.styleable.lsy_search_ScrollViewLimitHeight_lsy_search_limitHeight, 512);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the cap off, the parent's spec passes through unchanged.
        if (limitHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // 限制内容总高度 <= limitHeight
        try {
            // This replaces the parent's spec entirely, so an exact height from the parent is
            // ignored. With a limit of 300 px, 500 px of rows measure to 300 px and the grid
            // scrolls. 200 px of rows measure to 200 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limitHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
