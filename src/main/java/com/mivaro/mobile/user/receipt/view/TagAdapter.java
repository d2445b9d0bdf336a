package com.mivaro.mobile.user.receipt.view;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: their data, the view of each, and which ones start selected.
 */
public abstract class TagAdapter<T> {
    private final List<T> items;
    private final Set<Integer> preselected = new HashSet<>();

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Tags shown as selected when the layout is filled. */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int position : positions) {
            preselected.add(position);
        }
    }

    Set<Integer> getPreselected() {
        return preselected;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
