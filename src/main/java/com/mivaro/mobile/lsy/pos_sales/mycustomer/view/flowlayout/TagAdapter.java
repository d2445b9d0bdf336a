package com.mivaro.mobile.lsy.pos_sales.mycustomer.view.flowlayout;

import android.view.View;

import java.util.List;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

/**
 * Supplies the tag views of a TagFlowLayout or MultiChoiceFlowLayout from a list.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T item);
}
