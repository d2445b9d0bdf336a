package com.mivaro.mobile.study.learningfiles.utils;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Scroll listener of a list that reports how far (px) its content has scrolled from the top.
 * Rows may differ in height: the heights of rows seen above the first visible one are summed.
 */
public abstract class OnScrollYListener implements AbsListView.OnScrollListener {

    private final ListView listView;
    private final android.util.SparseIntArray rowHeights = new android.util.SparseIntArray();

    public OnScrollYListener(ListView listView) {
        this.listView = listView;
    }

    protected abstract void onScrollY(int offset);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = listView.getChildAt(0);
        if (first == null) {
            return;
        }
        for (int i = 0; i < listView.getChildCount(); i++) {
            rowHeights.put(firstVisibleItem + i, listView.getChildAt(i).getHeight());
        }
        int offset = -first.getTop();
        for (int i = 0; i < firstVisibleItem; i++) {
            offset += rowHeights.get(i, first.getHeight());
        }
        onScrollY(offset);
    }
}
