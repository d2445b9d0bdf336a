/*
 * ListView that measures tall enough to show every row, for use inside a scrolling parent.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListview extends ListView {
    public NoScrollListview(Context context) {
        super(context);
    }

    /**
     *  设置不滚动
     *
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large bound lets ListView size itself to the total height of
        // its rows instead of the parent's height, so its own scrolling never starts.
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
