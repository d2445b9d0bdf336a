package com.mivaro.mobile.lsy.base.widget.bannerview;

// SKELETON (lsybase helper, to be written)
public class SliderLayout {
}
