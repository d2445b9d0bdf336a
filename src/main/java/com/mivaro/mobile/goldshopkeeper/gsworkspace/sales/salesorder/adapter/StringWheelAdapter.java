/*
 * Supplies a wheel picker with a fixed list of strings. The list is copied at construction, so
 * later changes to the caller's list do not reach the wheel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class StringWheelAdapter implements WheelAdapter {

    private List<String> items = new ArrayList<>();

    public StringWheelAdapter(List<String> items) {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public String getItem(int index) {
        // Null or empty entries, and any index on an empty list, read as an empty string. On a
        // non-empty list the index must be in range, or List.get throws.
        return (GeneralUtils.isNotNullOrZeroSize(items) && items.get(index) != null && !TextUtils.isEmpty(items.get(index))) ? items.get(index) : "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getMaximumLength() {
        // Reports a fixed width of 5 whatever the lengths of the strings.
        return 5;
    }

}
