/*
 * MVP view for price management. The presenter reports a fetched price, then success or failure of
 * an update, and success or failure of a reset.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsPriceManageView extends PSCIMvpView {
    void showGetPriceSuccess(GsGetPriceBean.DataBean dataBean);
    void showUpdateSuccess();
    void showUpdateFail();
    void resetPriceSuccess();
    void resetPriceFail();
}
