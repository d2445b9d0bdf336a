package com.mivaro.mobile.home.view.banner.holder;

/**
 * Builds the page view of one banner item.
 */
public interface BannerViewHolder<T> extends com.mivaro.mobile.study.live.customview.banner.holder.BannerViewHolder<T> {
}
