/*
 * Changes the AppBarLayout scroll behavior so that flings stop against a nested list instead of
 * carrying on. On a touch down it reads the parent behavior's scroller by reflection and aborts
 * any app bar fling still running. During nested pre-scroll it stops a non-touch (fling) nested
 * scroll in three cases: it pushes upward while the bar is fully collapsed, it pushes upward while
 * the list can go no further down, or it pushes downward while the bar is fully expanded. The
 * parent call follows in every case.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Only a fresh press aborts the fling; move and up events go straight to the parent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object scroll = getSuperSuperField(this, "scroller");
            // If reflection fails the helper returns null, and the fling is left running.
            if (scroll != null && scroll instanceof OverScroller) {
                OverScroller scroller = (OverScroller) scroll;
                scroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0) {// 向上滑动时，禁止列表滚动
            // getTopAndBottomOffset is 0 when the bar is expanded and negative while it collapses,
            // so its negation equals the total scroll range only when fully collapsed, e.g. offset
            // -300 with range 300.
            if (type == ViewCompat.TYPE_NON_TOUCH && -getTopAndBottomOffset() == child.getTotalScrollRange()) {// fling 和 子view顶部到达目标位置，停止滚动
                ViewCompat.stopNestedScroll(target, type);
            }
            // 再次进行可滑动性判断，若不可滑动停止滚动
            if (target instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) target;
                // Content taller than the viewport, or an offset away from the top, counts as
                // scrollable. A short list that fits and sits at the top fails both tests, so this
                // branch does not stop it.
                boolean isRecyclerViewCanScroll = recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent() || recyclerView.computeVerticalScrollOffset() != 0;
                // canScrollVertically(1) turns false once the list's end is fully shown, so the
                // fling has nothing left to move.
                if (isRecyclerViewCanScroll && type == ViewCompat.TYPE_NON_TOUCH && !target.canScrollVertically(1))
                    ViewCompat.stopNestedScroll(target, type);
            } else if (type == ViewCompat.TYPE_NON_TOUCH && !target.canScrollVertically(1)) {
                ViewCompat.stopNestedScroll(target, type);
            }
        } else {// 向下滑动时
            // Offset 0 means the bar is fully expanded, so a downward fling has nothing more to
            // reveal.
            if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0)
                ViewCompat.stopNestedScroll(target, type);// 禁止列表滚动
        }
        // The parent runs after any stop, so the app bar's own pre-scroll handling still happens.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }


    /**
     * Reads a field declared three classes above the runtime class of the given object
     * (HeaderBehavior, above AppBarLayout.Behavior and AppBarLayout.BaseBehavior), so a subclass
     * of this behavior would look one level too low. Returns null if any step fails.
     */
    private Object getSuperSuperField(Object clazz, String fieldName) {
        Object field = null;
        try {
            Field mScrollerField = clazz.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            mScrollerField.setAccessible(true);
            field = mScrollerField.get(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return field;
    }
}
