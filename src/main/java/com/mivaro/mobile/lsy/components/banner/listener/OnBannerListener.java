package com.mivaro.mobile.lsy.components.banner.listener;

/**
 * Told which banner page (0-based) was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
