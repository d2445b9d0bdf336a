/*
 * Single callback that delivers the data part of a distribution goods list response to the screen
 * showing it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 优享购商品列表回调view
 */
public interface GsDistributionGoodsListView extends PSCIMvpView {
    void getGoodsListSuccess(GsDistributionListRespBean.DataBean dataBean);
}
