package com.mivaro.mobile.home.view.banner.listener;

/**
 * A page was clicked: the banner's items and the index of the clicked one.
 */
public interface OnBannerClickListener extends com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener {
}
