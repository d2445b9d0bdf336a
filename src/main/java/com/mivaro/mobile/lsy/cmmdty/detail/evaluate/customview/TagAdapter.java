/*
 * Holds the items and selected positions for tags shown in a FlowLayout, and a subclass builds
 * each tag's view through getView. Selection changes and notifyDataChanged report to one
 * OnChangedListener that the layout side registers; with no listener set, notifications are
 * dropped.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

public abstract class TagAdapter<T> {
    private OnChangedListener changeListener;
    /**
     * Duplicate positions collapse, and setSelectedList replaces the whole set instead of adding
     * to it.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private List<T> items;

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Returns the live set, so changes the caller makes alter this adapter's selection.
     */
    HashSet<Integer> getSelectedPositions() {
        return this.selectedPositions;
    }

    void setChangeListener(OnChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    public int getCount() {
        // A null list counts as zero items; getItem has no such guard.
        return this.items == null ? 0 : this.items.size();
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    public void notifyDataChanged() {
        if (this.changeListener != null) {
            this.changeListener.onChanged();
        }

    }

    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();

        for (int pos : poses) {
            set.add(pos);
        }

        this.setSelectedList(set);
    }

    public TagAdapter(T[] items) {
        // The array is copied into a new ArrayList, so later writes to the array do not reach the
        // adapter.
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    public void setSelectedList(Set<Integer> set) {
        this.selectedPositions.clear();
        if (set != null) {
            this.selectedPositions.addAll(set);
        }

        this.notifyDataChanged();
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    interface OnChangedListener {
        void onChanged();
    }
}
