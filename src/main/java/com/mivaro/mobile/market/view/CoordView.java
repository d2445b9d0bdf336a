/*
 * CoordinatorLayout that keeps the latest AppBarLayout vertical offset, which callers read through
 * getVerticalOffset.
 */
package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordView extends CoordinatorLayout {


    /**
     * Stays 0 until the app bar first reports an offset after initVerticalOffset. Negative values
     * mean the bar is partly or fully collapsed.
     */
    int verticalOffset=0;

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public CoordView(@NonNull Context context) {
        super(context);
    }

    public CoordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initVerticalOffset(AppBarLayout mAppBarLayout){
        // Each call adds a listener that is never removed; the last offset reported wins.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                CoordView.this.verticalOffset=verticalOffset;
            }
        });
    }
}
