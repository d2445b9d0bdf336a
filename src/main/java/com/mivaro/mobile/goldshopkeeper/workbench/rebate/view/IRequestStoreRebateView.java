/*
 * Callback through which a presenter reports a store rebate load, with a data bean on success or
 * an error code and HTTP message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestStoreRebateView extends PSCIMvpView {
    void  getStoreRebateSuccess(StoreRebateData.DataBean dataBean);
    void getStoreRebateFail(String errorCode,String httpMessage);

}
