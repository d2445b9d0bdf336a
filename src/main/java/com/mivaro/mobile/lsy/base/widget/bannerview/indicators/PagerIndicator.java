package com.mivaro.mobile.lsy.base.widget.bannerview.indicators;

// SKELETON (lsybase helper, to be written)
public class PagerIndicator {
}
