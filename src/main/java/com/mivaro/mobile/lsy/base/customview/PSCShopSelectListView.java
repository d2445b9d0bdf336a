/*
 * ListView that sizes its own layout height whenever an adapter is set, so that it shows at most
 * maxLine rows. It uses the first row's measured height for every row and adds the dividers
 * between rows.
 */
package com.mivaro.mobile.lsy.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PSCShopSelectListView extends ListView {
    /**
     * Row cap applied only inside setAdapter, so changing it takes effect at the next setAdapter
     * call.
     */
    private int maxLine = 5;

    public PSCShopSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCShopSelectListView(Context context) {
        super(context);
    }

    public PSCShopSelectListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // If the layout params are null, writing the height below throws, the exception is
        // swallowed, and the height stays unchanged.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int count = listAdapter.getCount();
        // Example: 8 rows with maxLine 5, a 100px row and a 2px divider give 5×100 + 2×4 = 508px.
        int totalHeight = count > maxLine ? maxLine : listAdapter.getCount();
        View listItem = totalHeight == 0 ? null : listAdapter.getView(0, null, listView);
        if (totalHeight == 0 || listItem == null) {
            return;
        }
        try {
            // A spec of 0 means UNSPECIFIED in both directions, so the row takes its natural
            // height regardless of the list width.
            listItem.measure(0, 0);  // 计算子项View的宽高
            totalHeight = listItem.getMeasuredHeight() * totalHeight + listView.getDividerHeight() * (totalHeight - 1);
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView显示需要的高度
            params.height = totalHeight;
            listView.setLayoutParams(params);
        } catch (Exception e) {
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
