/*
 * A ListView that measures itself tall enough for all its rows, instead of scrolling within a
 * bounded height.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class DefaultMeasonListView extends ListView {

    public DefaultMeasonListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // 高度不受限，使列表展开显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the 30 bits a MeasureSpec has for size, since the top two
        // bits hold the mode. AT_MOST with that size lets ListView sum every child's height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public DefaultMeasonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultMeasonListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
