package com.mivaro.mobile.lsy.components.pickerview.view;

// SKELETON (lsybase helper, to be written)
public class TimePickerView {
}
