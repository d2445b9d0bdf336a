/*
 * A GridView that measures itself at the full height of all its rows instead of scrolling. This
 * lets it sit inside a scrolling parent and show every item.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class SMRMyGridView extends GridView {
    public SMRMyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SMRMyGridView(Context context) {
        super(context);
    }

    public SMRMyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a
        // MeasureSpec. AT_MOST lets the grid grow to its content height up to that size.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
