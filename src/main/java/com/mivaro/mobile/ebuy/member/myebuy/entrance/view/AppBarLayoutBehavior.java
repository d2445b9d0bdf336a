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

    /** Aborts the header's fling (the scroller field of the material HeaderBehavior). */
    public void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field scrollerField = type.getDeclaredField("scroller");
                scrollerField.setAccessible(true);
                OverScroller scroller = (OverScroller) scrollerField.get(this);
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                return;
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }
}
