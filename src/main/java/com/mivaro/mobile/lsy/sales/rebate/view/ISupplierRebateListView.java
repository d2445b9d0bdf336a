/*
 * MVP view callbacks for the supplier rebate list, which reuses the store rebate data bean as its
 * success payload.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;

public interface ISupplierRebateListView extends PSCIMvpView {
    void getSupplierRebateListSuccess(StoreRebateData.DataBean dataBean);

    void getSupplierRebateListFail(String errorCode, String errorMsg);
}
