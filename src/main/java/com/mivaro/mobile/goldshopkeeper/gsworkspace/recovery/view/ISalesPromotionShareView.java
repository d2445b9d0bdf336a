/*
 * Callback contract for a promotion share screen that issues three requests: tab titles, share
 * content and a Wxacode renewal. Each success method takes the inner data bean of its response.
 * Each error method takes the base response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ReNewWxacodeRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionShareRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ISalesPromotionShareView extends PSCIMvpView {
    void getSalesPromotionGoodsTitleSuccess(SalesPromotionGoodsTabTitleRespBean.DataBean dataBean);
    void getSalesPromotionGoodsTitleError(BaseRespBean respBean);
    void getSalesPromotionShareSuccess(SalesPromotionShareRespBean.DataBean dataBean);
    void getSalesPromotionShareError(BaseRespBean respBean);
    void getReNewWxacodeSuccess(ReNewWxacodeRespBean.DataBean dataBean);
    void getReNewWxacodeError(BaseRespBean respBean);
}
