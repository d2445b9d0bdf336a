/*
 * NestedScrollView that records the latest vertical offset reported by an AppBarLayout, which
 * callers read through getmVerticalOffset.
 */
package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

public class AppbarScrollView extends NestedScrollView {


    /**
     * Stays 0 until initVerticalOffset has been called and the app bar reports a change.
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses.
     */
    int verticalOffset = 0;

    public int getmVerticalOffset() {
        return verticalOffset;
    }

    public AppbarScrollView(@NonNull Context context) {
        super(context);
    }

    public AppbarScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public AppbarScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initVerticalOffset(AppBarLayout mAppBarLayout, ScrollIndicatorView scrollIndicatorView) {
        // Each call adds another listener and none is ever removed, so calling this twice logs
        // every change twice.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AppbarScrollView.this.verticalOffset = verticalOffset;
                Log.e("AAAA", "" + AppbarScrollView.this.verticalOffset);
            }
        });
    }

}
