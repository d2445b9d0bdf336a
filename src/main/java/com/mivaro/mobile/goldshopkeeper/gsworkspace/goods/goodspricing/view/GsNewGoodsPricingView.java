/*
 * Lets the brand-level screen show the abnormal pricing bar with the given text, or hide it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 品牌层，异常定价snackBar是否显示
 */
public interface GsNewGoodsPricingView extends PSCIMvpView {
    void showAbnormalPricing(String content);
    void hideAbnormalPricing();
}
