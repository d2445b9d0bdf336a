/*
 * Callback contract for loading promotion goods tab titles: success receives only the inner data
 * bean, and error receives the base response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ISalesPromotionGoodsTitleView extends PSCIMvpView {
    void getSalesPromotionGoodsTitleSuccess(SalesPromotionGoodsTabTitleRespBean.DataBean dataBean);
    void getSalesPromotionGoodsTitleError(BaseRespBean respBean);
}
