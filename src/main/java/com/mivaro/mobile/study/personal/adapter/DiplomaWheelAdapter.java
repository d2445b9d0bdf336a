/*
 * Supplies a picker wheel with the names of a list of SchoolResult entries. The list is copied
 * once at construction, and the wheel reads it through an item count and per-index lookups.
 */
package com.mivaro.mobile.study.personal.adapter;

import android.text.TextUtils;

import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.personal.model.SchoolResult;

import java.util.ArrayList;
import java.util.List;

public class DiplomaWheelAdapter implements WheelAdapter {

    private List<SchoolResult.DataBean> schoolList = new ArrayList<>();

    public DiplomaWheelAdapter(List<SchoolResult.DataBean> schoolList) {
        // The internal list is filled only when GeneralUtils.isNotNullOrZeroSize accepts the
        // argument. Otherwise the adapter stays empty and getItemsCount returns 0.
        if (GeneralUtils.isNotNullOrZeroSize(schoolList)) {
            this.schoolList.clear();
            this.schoolList.addAll(schoolList);
        }
    }

    @Override
    public String getItem(int index) {
        // A null entry or an empty name yields "" instead of null. An index outside 0..size-1
        // still throws from List.get.
        if (schoolList.get(index) != null && !TextUtils.isEmpty(schoolList.get(index).getName())) {
            return schoolList.get(index).getName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return schoolList.size();
    }

    @Override
    public int getMaximumLength() {
        return 5;
    }
}
