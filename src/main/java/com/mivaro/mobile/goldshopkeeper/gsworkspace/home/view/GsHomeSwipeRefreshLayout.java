/*
 * Pull-to-refresh container that decides, before passing each touch on as usual, whether
 * GSCoordinatorMenu may intercept. The drawer is blocked at finger down and while the gesture is
 * more vertical than horizontal. It is unblocked for horizontal moves and on any other action,
 * such as up or cancel. The flag is static, so it affects every GSCoordinatorMenu at once.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class GsHomeSwipeRefreshLayout extends SwipeRefreshLayout {

    public GsHomeSwipeRefreshLayout(Context context) {
        super(context);
    }

    public GsHomeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float downX,downY,moveX,moveY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                GSCoordinatorMenu.setCanSlide2(false);
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                float dx = Math.abs(moveX - downX);
                float dy = Math.abs(moveY - downY);
                // Both distances are measured from the down point: moving 30 px across and 10 px
                // down enables the drawer, while 10 px across and 30 px down keeps it blocked.
                if (dx>dy) {
                    GSCoordinatorMenu.setCanSlide2(true);
                } else {
                    GSCoordinatorMenu.setCanSlide2(false);
                }
                break;
            default:
                GSCoordinatorMenu.setCanSlide2(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


}
