/*
 * RecyclerView that, when given the pos_order_maxHeight attribute, measures no taller than that
 * height and can still shrink to fit its content.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Description: 设置最大高度的自定义RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        // A view built from code has no attributes, so maxHeight stays 0 and measurement is never
        // capped.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pos_order_MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as
        // negative values, fail the check in onMeasure and leave the list uncapped.
        maxHeight = typedArray.getLayoutDimension(R.styleable.pos_order_MaxHeightRecyclerView_pos_order_maxHeight, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's spec is replaced whatever its mode. Example: with maxHeight 600, a
            // parent spec of EXACTLY 1000 becomes AT_MOST 600, so short content wraps and longer
            // content is held to 600 px.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
