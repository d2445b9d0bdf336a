package com.mivaro.mobile.lsy.components.pickerview.builder;

// SKELETON (lsybase helper, to be written)
public class TimePickerBuilder {
}
