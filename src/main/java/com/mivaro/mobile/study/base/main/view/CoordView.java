/*
 * A FrameLayout that keeps the latest vertical offset reported by an AppBarLayout, so callers can
 * read it through getVerticalOffset. initVerticalOffset must be called first to start tracking.
 * Each call adds another listener.
 */
package com.mivaro.mobile.study.base.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class CoordView extends FrameLayout {
    /**
     * Stays 0 until the first offset callback.
     */
    int mVerticalOffset = 0;

    public int getVerticalOffset() {
        return mVerticalOffset;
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

    public void initVerticalOffset(AppBarLayout layout) {
        layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
                mVerticalOffset = verticalOffset;
            }
        });
    }
}
