/*
 * ListView that measures the full height of its content instead of being held to a bounded height;
 * its width is measured as usual.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class GSCustomListView extends ListView {
    public GSCustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits carry the mode; with AT_MOST the list grows to fit every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    public GSCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSCustomListView(Context context) {
        super(context);
    }
}
