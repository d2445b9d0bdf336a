/*
 * Extends the app bar's default nested-scroll behavior to stop leftover fling motion. On a touch
 * down it reaches the private scroller of an inherited base class through reflection and aborts
 * it, so a new touch halts an app bar that is still settling. During a non-touch (fling)
 * pre-scroll with the app bar at offset 0, it stops the target's nested scroll for that type,
 * which ends the content's fling there.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 滑动冲突处理;
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Reads a field declared three classes above the runtime class (HeaderBehavior, above
     * AppBarLayout.Behavior and AppBarLayout.BaseBehavior), bypassing access checks. Any failure,
     * such as the field not existing at that depth, is caught and yields null, so callers must
     * handle null.
     */
    private Object getSuperSuperField(Object o, String field) {
        Object obj = null;
        try {
            // The hop count is tied to this exact class: for a subclass of FlingBehavior the
            // lookup lands one level too low, and the method returns null.
            Field declaredField = o.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(field);
            declaredField.setAccessible(true);
            obj = declaredField.get(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout abl, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object mScroller = this.getSuperSuperField(this, "scroller");
            if (mScroller != null && mScroller instanceof OverScroller) {
                OverScroller scroller = (OverScroller) mScroller;
                // abortAnimation stops the scroller where it is, so the gesture that follows
                // starts from a still app bar.
                scroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, abl, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {

        // Only fling-driven scrolls are stopped here. Touch scrolls at the same offset pass
        // through untouched, and super still runs afterwards with the same consumed array.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}
