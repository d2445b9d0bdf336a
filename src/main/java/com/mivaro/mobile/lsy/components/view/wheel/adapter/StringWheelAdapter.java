/*
 * Serves strings as wheel items from a private copy of the list given to the constructor. Items
 * are copied only when CptGeneralUtils.isNotNullOrZeroSize accepts the list; otherwise the adapter
 * stays empty.
 */
package com.mivaro.mobile.lsy.components.view.wheel.adapter;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.components.utils.CptGeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串滚轮适配器
 */
public class StringWheelAdapter implements WheelAdapter {

    private List<String> list = new ArrayList<String>();

    public StringWheelAdapter(List<String> list) {
        if (CptGeneralUtils.isNotNullOrZeroSize(list)) {
            this.list.clear();
            this.list.addAll(list);
        }
    }

    @Override
    public String getItem(int index) {
        // Entries that are null or empty come back as "".
        if (CptGeneralUtils.isNotNullOrZeroSize(list) && list.get(index) != null && !TextUtils.isEmpty(list.get(index))) {
            return list.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public int getMaximumLength() {
        // Always reports 5, whatever the strings' lengths.
        return 5;
    }
}
