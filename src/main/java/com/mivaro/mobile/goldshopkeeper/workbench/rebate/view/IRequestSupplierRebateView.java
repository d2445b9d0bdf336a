/*
 * Callback through which a presenter reports a supplier rebate load, with a data bean on success
 * or an error code and HTTP message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.SupplierRebateData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestSupplierRebateView extends PSCIMvpView {

    void  getSupplierRebateSuccess(SupplierRebateData.DataBean dataBean);
    void getSupplierRebateFail(String errorCode,String httpMessage);
}
