/*
 * A ScrollView that stops taking over a gesture while it has been more horizontal than vertical,
 * so a horizontally scrolling child keeps its swipes; otherwise ScrollView's own interception
 * decides.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ViewPagerScrollView extends ScrollView {
    
    private float horizontalMove, verticalMove;      // 移动距离
    private float downX, downY;                      // 按下位置
    
    public ViewPagerScrollView(Context context) {
        super(context);
    }

    public ViewPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            horizontalMove = 0;
            verticalMove = 0;
            downX = event.getX();
            downY = event.getY();
            break;

        // Each move adds the absolute offset from the down point, not from the previous event.
        // Example: down at (100, 100), moves at (130, 110) and (160, 115) total 90 horizontal
        // against 25 vertical, so false is returned.
        case MotionEvent.ACTION_MOVE: {
            float moveX = event.getX();
            float moveY = event.getY();
            horizontalMove += Math.abs(moveX - downX);
            verticalMove += Math.abs(moveY - downY);
            if (horizontalMove > verticalMove){         // 水平滚动距离大于上下滚动距离，不拦截事件，交给子View处理
                return false;
            }
            break;
        }
        }
        return super.onInterceptTouchEvent(event);
    }
}
