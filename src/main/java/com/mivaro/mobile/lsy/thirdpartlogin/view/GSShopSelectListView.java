/*
 * Sizes the list to its rows each time an adapter is set: setAdapter hands the list to
 * setListViewHeightBasedOnChildren, which measures only row 0 and multiplies. Calling setMaxLine
 * afterwards only stores the new limit, and the height changes on the next setAdapter.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 按第一行高度计算列表高度，最多显示 maxLine 行
 */
public class GSShopSelectListView extends ListView {

    /**
     * Cap on the rows counted for the height. An adapter with fewer rows uses its own count.
     */
    private int maxLine = 5;

    public GSShopSelectListView(Context context) {
        super(context);
    }

    public GSShopSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSShopSelectListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int count = listAdapter.getCount();
        if (count > maxLine) {
            count = maxLine;
        }
        // An empty adapter returns here, so the height stays as it was instead of becoming zero.
        if (count == 0) {
            return;
        }

        View listItem = listAdapter.getView(0, null, listView);
        if (listItem == null) {
            return;
        }
        // Any exception in this block is swallowed and the height stays unchanged. That includes a
        // NullPointerException from params when getLayoutParams returned null.
        try {
            listItem.measure(0, 0);
            // Every row is taken to be as tall as row 0. Example: 8 rows, maxLine 5, row 100px,
            // divider 2px gives 5*100 + 4*2 = 508px.
            totalHeight = listItem.getMeasuredHeight() * count;
            totalHeight += listView.getDividerHeight() * (count - 1);
            params.height = totalHeight;
            listView.setLayoutParams(params);
        } catch (Exception exception) {

        }
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        setListViewHeightBasedOnChildren(this);
    }

}
