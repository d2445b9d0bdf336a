/*
 * FrameLayout that keeps the latest AppBarLayout vertical offset in the same way CoordView does,
 * read through getVerticalOffset.
 */
package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class CoordViewHome extends FrameLayout {


    /**
     * Stays 0 until initVerticalOffset has been called and the app bar reports a change.
     */
    int verticalOffset=0;

    public int getVerticalOffset() {
        return verticalOffset;
    }


    public CoordViewHome(@NonNull Context context) {
        super(context);
    }

    public CoordViewHome(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordViewHome(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initVerticalOffset(AppBarLayout mAppBarLayout){
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int vertical) {
                // The parameter is named vertical, so this assignment reaches the field without
                // qualifying it with this.
                verticalOffset=vertical;
            }
        });
    }
}
