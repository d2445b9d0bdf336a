package com.mivaro.mobile.lsy.components.wheelview.view;

// SKELETON (lsybase helper, to be written)
public class WheelView {
}
