/*
 * A ListView that measures itself at the full height of all its rows, so that it can sit inside a
 * ScrollView and show every item without an inner scroll.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * @title ScrollView嵌套的本地相对固定列表
 */
public class PSCCustomListView extends ListView {

    public PSCCustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PSCCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCCustomListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the spec's size bits, so the AT_MOST limit is
        // effectively unbounded yet still valid.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The width spec from the parent is kept as given.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
