/*
 * Makes a drawer layout whose drawers start locked closed, so an edge swipe cannot open them;
 * locking does not block opening from code. Once a drawer has opened, the lock is lifted so the
 * user can swipe or tap it shut. After it closes, it is locked closed again. Every constructor
 * runs the same setup, so layouts inflated from XML behave the same way.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class FilterDrawerLayout extends DrawerLayout {

    public FilterDrawerLayout(Context context) {
        super(context);
        initDrawerListener();
    }

    public FilterDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawerListener();
    }

    public FilterDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawerListener();
    }

    private void initDrawerListener() {
        // Runs before any drawer is shown, so the first open must come from code.
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                setDrawerLockMode(LOCK_MODE_UNLOCKED);
                // Making the drawer clickable means taps on its empty areas are consumed rather
                // than reaching the content beneath.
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
