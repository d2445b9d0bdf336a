package com.mivaro.mobile.lsy.base.customview;

// SKELETON (lsybase helper, to be written)
public class NoScrollViewPager {
}
