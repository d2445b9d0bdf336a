package com.mivaro.mobile.goldshopkeeper.common.pickerview.model;

/**
 * An item that names itself on a picker wheel.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
