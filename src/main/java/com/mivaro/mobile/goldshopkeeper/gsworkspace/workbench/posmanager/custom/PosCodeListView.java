/*
 * ListView that measures itself at the full height of all its items, so it never limits itself to
 * a smaller height and scrolls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PosCodeListView extends ListView {

    public PosCodeListView(Context context) {
        super(context);
    }

    public PosCodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 keeps the size inside the 30 bits a MeasureSpec leaves after its two
     * mode bits; AT_MOST lets the list grow to fit its children up to that bound.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take as much height as all of its items need
        int expandSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST );
        super.onMeasure( widthMeasureSpec, expandSpec );
    }
}
