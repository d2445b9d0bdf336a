/*
 * Keeps AppBarLayout from running its automatic settle animation while a fling is under way.
 * onNestedFling raises a flag, onStopNestedScroll skips the superclass while the flag is set, and
 * the first non-touch pre-scroll clears it.
 */
package com.mivaro.mobile.study.base.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior {
    /**
     * Shared by the three overrides; it starts false, so stop calls run normally until the first
     * fling.
     */
    private boolean isFlinging = false;

    // 设置flag避免在当前快速滑动的情况下去展开AppBarLayout
    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        isFlinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Because the flag clears on the first non-touch pre-scroll, any stop call that arrives
        // between the fling and that pre-scroll is skipped, and stops after it run the animation
        // again.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // 非触摸（惯性）滚动时清除快速滑动标记
        if (type == ViewCompat.TYPE_NON_TOUCH)
            isFlinging = false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int type) {
        // 当有在快速滑动时，不去执行onStopNestedScroll里面的自动动画执行
        if (!isFlinging)
            super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, type);
    }


    public WhlBehavior() {
    }

    public WhlBehavior(Context context, AttributeSet attrs) {
        super(context,attrs);}
}
