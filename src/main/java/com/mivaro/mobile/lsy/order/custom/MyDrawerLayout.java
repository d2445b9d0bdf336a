/*
 * A DrawerLayout that starts locked closed, so the user cannot swipe a drawer open, though code
 * can still open one. Opening unlocks it so it can be swiped shut, and closing locks it again.
 * Every constructor installs this listener.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context) {
        super(context);
        setupDrawerListener();
    }
    public MyDrawerLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        setupDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        setupDrawerListener();
    }

    private void setupDrawerListener() {
        // Edge swipes are ignored in this mode, but openDrawer calls still work.
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                setDrawerLockMode(MyDrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes its own touches instead of passing them to the
                // content behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setDrawerLockMode(MyDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }
}
