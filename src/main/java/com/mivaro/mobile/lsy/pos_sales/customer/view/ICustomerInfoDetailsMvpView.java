/*
 * Callbacks for loading customer and store details: the data on success, or an error type with a
 * message on failure.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;

public interface ICustomerInfoDetailsMvpView extends PSCIMvpView {

    void loadCustomerInfoSuccess(CustomerInfoResp.CustAndStoreInfoVO data);

    void loadCustomerInfoFailure(int errorType, String errMsg);
}
