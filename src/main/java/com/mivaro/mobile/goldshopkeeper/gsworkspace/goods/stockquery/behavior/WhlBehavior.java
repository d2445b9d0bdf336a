/*
 * Keeps the app bar's stop handling from running while a fling is in progress. A flag set when a
 * nested fling starts makes onStopNestedScroll skip the base call. The first non-touch pre-scroll
 * clears the flag after the base pre-scroll runs, so later stops reach the base class again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior {

    /**
     * The flag is cleared only in onNestedPreScroll, so until a non-touch pre-scroll arrives it
     * stays true and every stop call is dropped.
     */
    private boolean flinging=false;

    public WhlBehavior() {
        super();
    }

    public WhlBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = false;
        }
    }
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        if (!flinging) {//判断不是释放手指后的惯性滚动
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
    }
}
