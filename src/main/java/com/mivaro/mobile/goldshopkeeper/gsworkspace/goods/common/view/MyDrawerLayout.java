/*
 * Keeps drawers from being swiped open: every constructor starts in locked-closed mode. A listener
 * unlocks once a drawer has opened, so the open drawer responds to gestures, and locks again after
 * it closes. Drawers therefore have to be opened from code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context) {
        super(context);
        initDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawerListener();
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawerListener();
    }

    private void initDrawerListener(){
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁用滑动打开
        addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocking while open lets the user close the drawer by gesture.
                setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Relocking restores the closed state in which a swipe cannot reopen the drawer.
                setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

}
