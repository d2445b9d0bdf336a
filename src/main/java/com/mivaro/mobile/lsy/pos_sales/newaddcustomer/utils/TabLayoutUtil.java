/*
 * Reworks the tabs of a Material TabLayout from inside its first child. Each tab gets an equal
 * share of the width and the same left and right margin, 40dp when exactly two titles are passed
 * and 20dp otherwise. The change is posted to the TabLayout and runs later on the UI thread, and
 * any exception during it is caught and printed.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 修改TableLayout底部线的长度
 */
public class TabLayoutUtil {


    /**
     * 修改TableLayout底部线的长度
     */
    public static void setTabButtomLineWidth(final TabLayout tabLayout, final List<String> list) {
        // post queues the Runnable on the view's message queue instead of running it inside the
        // caller.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Margin in dp: a list of size 2 gives 40; a null list or any other size gives
                    // 20.
                    int margin = 20;
                    if (list != null && list.size() == 2) {
                        margin = 40;
                    }
                    // The tab strip is the TabLayout's first child. If it is absent or of another
                    // type, the exception is caught and the tabs keep their current layout.
                    LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);

                    // Converts dp to pixels with the system display metrics and truncates the
                    // result. At density 3.0, 20dp becomes 60px and 40dp becomes 120px. Left and
                    // right margins are always equal.
                    int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, Resources.getSystem().getDisplayMetrics());
                    int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, Resources.getSystem().getDisplayMetrics());

                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View child = linearLayout.getChildAt(i);
                        // Zero padding and a width of 0 with weight 1 make every tab share the
                        // strip width equally, whatever its text length; the margins then narrow
                        // each tab from both sides.
                        child.setPadding(0, 0, 0, 0);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        params.leftMargin = left;
                        params.rightMargin = right;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }

                } catch (Exception e) {
                    // An exception partway through the loop leaves the earlier tabs changed and
                    // the later ones as they were.
                    e.printStackTrace();
                }
            }
        });
    }

}
