/*
 * Callback contract for loading a promotion goods list: success gets the whole response bean,
 * error gets the base response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsListRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ISalesPromotionGoodsListView extends PSCIMvpView {
    void getSalesPromotionGoodsListSuccess(SalesPromotionGoodsListRespBean bean);
    void getSalesPromotionGoodsListError(BaseRespBean respBean);
}
