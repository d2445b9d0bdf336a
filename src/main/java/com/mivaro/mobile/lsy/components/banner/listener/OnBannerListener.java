package com.mivaro.mobile.lsy.components.banner.listener;

// SKELETON (lsybase helper, to be written)
public interface OnBannerListener {
}
