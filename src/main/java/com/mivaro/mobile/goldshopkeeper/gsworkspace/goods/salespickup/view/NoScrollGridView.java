/*
 * GridView that replaces its height spec with a very large AT_MOST bound when measured. It
 * therefore takes the full height of all rows and leaves scrolling to an enclosing container.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 重写GridView,其原因是解决ScrollView和GridView的冲突问题，当GridView嵌套Scrollview时，Gridview的高度只有第一行的高度
 */
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits the size bits of a MeasureSpec, whose
        // top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
