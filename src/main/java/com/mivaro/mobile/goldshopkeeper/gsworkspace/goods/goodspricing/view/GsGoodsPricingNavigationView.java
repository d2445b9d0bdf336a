/*
 * Single callback that delivers the SKU-level navigation list data; this interface declares no
 * failure method.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsGoodsNavigationListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : sku层列表请求
 */
public interface GsGoodsPricingNavigationView extends PSCIMvpView {
    void showGetDataSuccess(GsGoodsNavigationListResp.DataBean dataBean);
}
