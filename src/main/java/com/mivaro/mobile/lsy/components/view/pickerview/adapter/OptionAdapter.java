package com.mivaro.mobile.lsy.components.view.pickerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of OptionsPickerListView: holds the options and tells which are selected.
 */
public abstract class OptionAdapter<T extends AbsOption> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> data = new ArrayList<>();

    /** Replaces the options (null empties the list). */
    public void setData(List<T> options) {
        data.clear();
        if (options != null) {
            data.addAll(options);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /** The options whose isSelected() is true, in list order. */
    public List<T> getSelectOptions() {
        List<T> selected = new ArrayList<>();
        for (T option : data) {
            if (option != null && option.isSelected()) {
                selected.add(option);
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
