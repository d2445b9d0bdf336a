package com.mivaro.mobile.lsy.components.wheelview.interfaces;

// SKELETON (lsybase helper, to be written)
public interface IPickerViewData {
}
