/*
 * Callbacks that a goods pricing detail screen implements to receive its results: commodity
 * detail, activity descriptions, the price history chart, platform and shop price resets, and
 * price sync. Success and failure come through separate methods, and only some of them carry a
 * response bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.ActivityDescriptionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

/**
 * Description : 商品定价商品详情回调view
 */


public interface GSGoodsPricingDetailView extends PSCIMvpView {
    void getGoodsPricingDetailSuccess(GSCmmdtyDetailBean bean);

    void getActivityDescriptionSuccess(List<ActivityDescriptionRespBean.ActivityDescriptionBean> list);

    void getActivityDescriptionError(BaseRespBean baseRespBean);

    void getGoodsHistoryChartSuccess(GSCmmdtyHistoryChartBean bean);

    void getGoodsHistoryChartFail();

    void resetPricePlatformSuccess();

    void resetPricePlatformFail();

    void resetPriceShopSuccess();

    void resetPriceShopFail();

    /**
     * Sync is the only action in this interface that has no matching failure callback.
     */
    void synchronizedPriceSuccess();

}
