package com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes;

// SKELETON (lsybase helper, to be written)
public class TextSliderView {
}
