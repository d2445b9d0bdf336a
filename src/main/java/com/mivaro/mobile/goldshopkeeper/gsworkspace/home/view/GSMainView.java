/*
 * Main content panel of GSCoordinatorMenu. While the drawer is open it takes every touch away from
 * its children and closes the drawer on finger up; when closed it behaves as a plain
 * RelativeLayout. It relies on setParent being called before any touch arrives, which
 * GSCoordinatorMenu does in onFinishInflate.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class GSMainView extends RelativeLayout {

    private GSCoordinatorMenu parentMenu;



    public GSMainView(Context context) {
        this(context, null, 0);
    }

    public GSMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 如果侧边栏打开就拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting keeps controls inside the content from reacting while the drawer is open.
        if (parentMenu.isOpened()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 侧边栏如果打开了，则关闭
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (parentMenu.isOpened()) {
            // Down and move events are consumed without any action, so this view keeps receiving
            // the gesture until the up event.
            if(event.getAction() == MotionEvent.ACTION_UP){
                parentMenu.closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }


    /**
     * 添加引用
     */
    public void setParent(GSCoordinatorMenu parent) {
        this.parentMenu = parent;
    }


}
