package com.mivaro.mobile.lsy.components.view.wheel.view;

// SKELETON (lsybase helper, to be written)
public class WheelView {
}
