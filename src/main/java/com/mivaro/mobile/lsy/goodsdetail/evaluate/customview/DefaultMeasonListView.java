/*
 * A ListView that measures tall enough to lay out all of its rows, instead of limiting itself to
 * the height offered by its parent.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 *
 * 高度完全展开的listview
 *
 */
public class DefaultMeasonListView extends ListView {
    public DefaultMeasonListView(Context context) {
        super(context);
    }

    public DefaultMeasonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultMeasonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two bits
     * hold the mode. With AT_MOST and that size, ListView measures and adds up every row height,
     * so the list takes its full content height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //定义全部显示
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
