package com.mivaro.mobile.study.live.customview.banner.listener;

import java.util.List;

/**
 * A page was clicked: the banner's items and the index of the clicked one.
 */
public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
