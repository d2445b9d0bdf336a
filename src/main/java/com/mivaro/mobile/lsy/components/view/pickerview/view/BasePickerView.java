package com.mivaro.mobile.lsy.components.view.pickerview.view;

// SKELETON (lsybase helper, to be written)
public class BasePickerView {
}
