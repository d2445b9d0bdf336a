/*
 * Measures a GridView to the full height of its content, so inside a scrolling parent all of its
 * rows show and none scroll away inside it.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 文件描述：嵌套在Scrollview中的GridView
 */
public class UnfoldGridView extends GridView {
    public UnfoldGridView(Context context) {
        super(context);
    }

    public UnfoldGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnfoldGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 重写该方法，以AT_MOST模式给出足够大的高度，使GridView展开显示全部内容
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
        // fit the remaining 30 bits. AT_MOST lets the grid take as much height as its rows need.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
