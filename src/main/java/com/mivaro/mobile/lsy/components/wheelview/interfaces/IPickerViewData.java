package com.mivaro.mobile.lsy.components.wheelview.interfaces;

/**
 * An item that names itself on a picker wheel (getPickerViewText). The same contract as the
 * goldshopkeeper picker's IPickerViewData, which it extends, so the wheels of both show it.
 */
public interface IPickerViewData extends com.mivaro.mobile.goldshopkeeper.common.pickerview.model.IPickerViewData {
}
