/*
 * A DrawerLayout that starts locked closed, so the user cannot swipe a drawer open. The app opens
 * drawers in code. The listener unlocks the layout once a drawer is fully open, so it can be
 * swiped shut, and locks it again when the drawer closes. Each constructor installs the lock and
 * the listener.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 自定义DrawerLayout,只有打开后才可侧滑
 */
public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context) {
        super(context);
        setupDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDrawerListener();
    }

    private void setupDrawerListener() {
        // 禁止侧滑
        this.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        // The slide and state callbacks are empty because only the fully opened and fully closed
        // events change the lock.
        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // 打开了则可以侧滑
                setDrawerLockMode(LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes taps itself, so touches on the open drawer do not
                // reach the content underneath.
                drawerView.setClickable(true);
            }

            // Relocking here puts the layout back in its starting state for the next programmatic
            // open.
            @Override
            public void onDrawerClosed(View drawerView) {
                // 关闭后则不可侧滑
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }
}
