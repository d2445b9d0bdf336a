/*
 * MVP view callback that receives the data part of a distribution goods detail response once
 * loading succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsDistributionGoodsDetailView extends PSCIMvpView {
    void getGoodsDetailSuccess(GsDistributionDetailRespBean.DataBean data);
}
