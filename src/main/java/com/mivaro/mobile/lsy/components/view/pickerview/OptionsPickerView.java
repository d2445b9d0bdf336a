package com.mivaro.mobile.lsy.components.view.pickerview;

// SKELETON (lsybase helper, to be written)
public class OptionsPickerView<T> {
}
