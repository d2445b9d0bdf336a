/*
 * Scroll view that grows with its content only up to a height cap read from XML, after which the
 * content scrolls.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.mivaro.mobile.lsy.cmmdty.search.R;

/**
 * ScrollView最大高度限制
 */

public class ScrollViewLimitHeight extends ScrollView {

    public ScrollViewLimitHeight(Context context) {
        this(context, null, 0);
    }

    public ScrollViewLimitHeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Cap in pixels, 512 when the attribute is absent; zero or a negative value turns the cap off.
     */
    private int limitHeight;

    public ScrollViewLimitHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.lsy_search_ScrollViewLimitHeight);
        limitHeight =
                typedArray.getDimensionPixelSize(R.styleable.lsy_search_ScrollViewLimitHeight_lsy_search_limitHeight, 512);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (limitHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        try {
            // The parent's height spec is replaced, not combined, so with the default cap an
            // EXACTLY 300 spec becomes AT_MOST 512 and the view may measure up to 512 px tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limitHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
