/*
 * Adapts one string to the wheel-picker item interface IPickerViewData, with dateStr as its only
 * state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import com.mivaro.mobile.lsy.components.wheelview.interfaces.IPickerViewData;

public class OptionsOneItems implements IPickerViewData {

    private String dateStr;

    public OptionsOneItems() {
    }

    public String getDateStr() {
        return dateStr;
    }

    /**
     * Returns dateStr unchanged, so the picker text is null when the no-argument constructor was
     * used and setDateStr was never called.
     */
    @Override
    public String getPickerViewText() {
        return this.dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public OptionsOneItems(String dateStr) {
        this.dateStr = dateStr;
    }
}
