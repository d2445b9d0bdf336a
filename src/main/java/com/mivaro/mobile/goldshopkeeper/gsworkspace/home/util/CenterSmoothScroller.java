/*
 * Smooth-scrolls a RecyclerView to its target so the item's midpoint ends on the midpoint of the
 * visible area, whatever snap preference is passed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

}
