/*
 * Base adapter for tag views in a FlowLayout: it holds the items and a set of selected positions,
 * and subclasses supply each view. Changing the selection through setSelectedList replaces the
 * whole set and then notifies the data-changed listener.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

public abstract class TagAdapter<T> {
    private List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    private HashSet<Integer> selectedPositions = new HashSet<>();

    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    private OnDataChangedListener dataChangedListener;

    void setDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    public int getCount() {
        // A null list counts as zero items; getItem still indexes the list directly.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T item);

    /**
     * Default hook returning false; subclasses may override it.
     */
    public boolean setSelected(int position, T item) {
        return false;
    }

    public void notifyDataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.onChanged();
        }
    }

    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        // Repeated positions collapse into one set entry.
        for (int pos : positions) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public TagAdapter(T[] data) {
        // The array is copied into a new ArrayList, so later writes to the array do not reach the
        // adapter.
        this.data = new ArrayList<>(Arrays.asList(data));
    }

    public void setSelectedList(Set<Integer> set) {
        selectedPositions.clear();
        // A null set clears the selection, and the listener is still notified.
        if (set != null) {
            selectedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
