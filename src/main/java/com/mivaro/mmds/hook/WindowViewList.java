package com.mivaro.mmds.hook;

import android.view.View;

import com.mivaro.mmds.ViewListenerHooks;

import java.util.ArrayList;

/**
 * Stands in for WindowManagerGlobal's list of window root views: the root view of each window
 * added later (dialogs, popups) gets its listeners hooked.
 */
public class WindowViewList extends ArrayList<View> {

    @Override
    public boolean add(View view) {
        boolean added = super.add(view);
        try {
            ViewListenerHooks.hookViewTree(view);
        } catch (Exception e) {
            // the window is still added
        }
        return added;
    }
}
