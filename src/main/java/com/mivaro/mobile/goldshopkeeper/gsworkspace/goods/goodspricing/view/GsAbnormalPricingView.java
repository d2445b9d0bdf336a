/*
 * Callbacks for the abnormal pricing screen: one delivers the abnormal goods list data, and a pair
 * reports whether fetching the price threshold succeeded, passing the base response on failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GetPriceThresholdValueRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsAbnormalGoodsListResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 接收异常定价页面返回结果
 */
public interface GsAbnormalPricingView extends PSCIMvpView {
    void showGetDataSuccess(GsAbnormalGoodsListResp.DataBean dataBean);

    void getPriceThresholdValueSuccess(GetPriceThresholdValueRespBean.GetPriceThresholdValueBean dataBean);

    void getPriceThresholdValueFailure(BaseRespBean baseRespBean);
}
