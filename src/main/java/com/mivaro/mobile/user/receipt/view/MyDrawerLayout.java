/*
 * Drawer layout that starts locked closed, so the user cannot swipe a drawer open and it has to be
 * opened from code. Once a drawer is open the lock is lifted so it can be dragged or tapped shut,
 * and closing it restores the lock.
 */
package com.mivaro.mobile.user.receipt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
        // Each constructor registers the listener, so the lock applies however the view is
        // created.
        setupDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDrawerListener();
    }

    private void setupDrawerListener() {
        //锁定模式 - 关闭状态
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerStateChanged(int status) {
            }

            @Override
            public void onDrawerSlide(View drawer, float arg1) {
            }

            @Override
            public void onDrawerOpened(View drawer) {
                //锁定模式 - 开放状态
                setDrawerLockMode(LOCK_MODE_UNLOCKED);
                // Makes the drawer consume taps so they don't fall through to the content behind
                // it.
                drawer.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawer) {
                //锁定模式-关闭状态
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }
}
