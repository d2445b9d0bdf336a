/*
 * Tracks the vertical offset of an AppBarLayout so other code can read it from this FrameLayout
 * through getVerticalOffset. The value stays 0 until initVerticalOffset registers a listener on
 * the app bar, and after that each offset change overwrites it. Each further call to
 * initVerticalOffset adds another listener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class CoordViewHome extends FrameLayout {
    /**
     * Last offset reported by the app bar. AppBarLayout reports 0 when fully expanded and negative
     * values while collapsing.
     */
    int verticalOffset = 0;


    public CoordViewHome(@NonNull Context context) {
        super(context);
    }

    public CoordViewHome(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordViewHome(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public void initVerticalOffset(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                CoordViewHome.this.verticalOffset = verticalOffset;
            }
        });
    }
}
