package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * App bar behaviour whose running fling can be stopped, so a jump to the list does not fight an
 * ongoing fling of the header.
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public AppBarLayoutBehavior() {
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Aborts the header's fling; the scroller is the behaviour's own (HeaderBehavior.scroller). */
    public void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        try {
            Field scrollerField = getClass().getSuperclass().getSuperclass().getDeclaredField("scroller");
            scrollerField.setAccessible(true);
            OverScroller scroller = (OverScroller) scrollerField.get(this);
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return;
        }
        stopNestedScroll(appBarLayout);
    }

    private static void stopNestedScroll(AppBarLayout appBarLayout) {
        appBarLayout.stopNestedScroll();
    }
}
