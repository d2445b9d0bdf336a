/*
 * Spaces the tabs of a TabLayout evenly by replacing each tab view's layout parameters once layout
 * has run.
 */
package com.mivaro.mobile.pscassistant.goods.list.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * tablayout工具类
 *
 */
public class TabLayoutUtil {

    /**
     * Posted so it runs after the TabLayout is attached and laid out. The tab strip is read
     * as the TabLayout's first child. If that child is missing or of another type, the
     * catch leaves the tabs unchanged.
     */
    public static void setTabButtomLineWidth(final TabLayout tabLayout, final List<String> tabTitles) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Side margins are 20 dp, or 40 dp when exactly two titles are given. A null
                    // list keeps 20 dp.
                    int indicatorWidthDp = 20;
                    if (tabTitles != null && tabTitles.size() == 2) {
                        indicatorWidthDp = 40;
                    }
                    LinearLayout ll = (LinearLayout) tabLayout.getChildAt(0);
                    // Both margins are converted with the system display metrics, so 40 dp at
                    // density 3 gives 120 px on each side of every tab.
                    final int start = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidthDp,
                            Resources.getSystem().getDisplayMetrics());
                    final int end = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidthDp,
                            Resources.getSystem().getDisplayMetrics());
                    for (int i = 0; i < ll.getChildCount(); i++) {
                        View child = ll.getChildAt(i);
                        child.setPadding(0, 0, 0, 0);
                        // A width of 0 with weight 1 gives each tab an equal share of the strip's
                        // width after margins. Padding is cleared first, so the margins alone set
                        // the spacing between tabs.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        params.leftMargin = start;
                        params.rightMargin = end;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
