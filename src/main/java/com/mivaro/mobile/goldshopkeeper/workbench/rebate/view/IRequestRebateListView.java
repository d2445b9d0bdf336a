/*
 * View callbacks for the rebate list: a list load reports success with its data bean or failure
 * through getRebateDetailsFail, and a price confirmation reports success or failure separately.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestRebateListView extends PSCIMvpView {
    void  getRebateListSuccess(RebateListRespBean.DataBean dataBean);
    void getRebateDetailsFail(String errorCode,String httpMessage);
    void confirmPriceSuccess();
    void confirmPriceFail(String errorCode,String httpMessage);
}
