/*
 * Callbacks from a presenter to the view. Customer-info and customer-config queries each have a
 * success and a failure callback, and their failures carry an AfterServiceDetailBean. Save has
 * success and failure callbacks, with a HandleAfterServiceResult on failure. Coupon saving reports
 * success with a message.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.AfterServiceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustConfigVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;

public interface NewAddCustomerView extends PSCIMvpView {

    void queryCustomerInfoSuccess(CustomerInfoResp.CustAndStoreInfoVO custAndStoreInfoVO);

    void queryCustomerInfoFail(AfterServiceDetailBean afterServiceDetailBean);

    void queryCustomerConfigSuccess(CustConfigVO custConfigVO);

    void queryCustomerConfigFail(AfterServiceDetailBean afterServiceDetailBean);

    void saveFail(HandleAfterServiceResult handleAfterServiceResult);

    void saveSuccess();

    void saveCouponSuccess(String msg);


}
