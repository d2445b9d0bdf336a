/*
 * Drawer layout that keeps its drawer locked shut against swipes until it is opened, unlocks it
 * while open and locks it again on close. A listener registered in every constructor drives these
 * lock changes; the slide and state callbacks are empty.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context) {
        super(context);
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

    //抽屉初始时锁死
    private void setupDrawerListener() {
        // Locked closed, a swipe cannot open the drawer; it has to be opened from code.
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocking while open lets the user swipe the drawer closed, and a clickable
                // drawer consumes taps so they do not fall through to the content beneath.
                setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }
}
