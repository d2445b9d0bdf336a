/*
 * CoordinatorLayout subclass that adds no behavior; its three constructors pass straight through,
 * so it behaves exactly like a CoordinatorLayout.
 */
package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HomeCoordinatorLayout extends CoordinatorLayout {


    public HomeCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * This two-argument form is the constructor used when the view is inflated from XML.
     */
    public HomeCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
