package com.mivaro.mobile.psc.cshop.utils;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List and text helpers of the shop goods lists.
 */
public class Utility {

    private Utility() {
    }

    /** Groups list into rows of two for the two-column grids: [a, b, c] gives [[a, b], [c]]. */
    public static <T> List<List<T>> change(List<T> list) {
        List<List<T>> rows = new ArrayList<>();
        if (list == null) {
            return rows;
        }
        for (int i = 0; i < list.size(); i += 2) {
            rows.add(new ArrayList<>(list.subList(i, Math.min(i + 2, list.size()))));
        }
        return rows;
    }

    /** True for a plain decimal number such as "12" or "1999.00"; false for null or other text. */
    public static boolean isNumber(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    /** Makes a ListView inside a scrolling parent as tall as all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
