/*
 * MVP view callbacks for the supplier rebate due-amount query, receiving a data bean or an error
 * code and message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.SupplierRebateData;

public interface IRequestSupplierRebateView  extends PSCIMvpView {
    /**
     * 查询联营商返利应返数据
     *
     * @param dataBean
     */
    void getSupplierRebateSuccess(SupplierRebateData.DataBean dataBean);

    void getSupplierRebateFail(String errorCode, String errorMsg);
}
