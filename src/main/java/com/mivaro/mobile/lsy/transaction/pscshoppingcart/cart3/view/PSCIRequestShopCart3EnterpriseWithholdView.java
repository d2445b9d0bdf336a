/*
 * Declares the callbacks a view implements to receive the results of enterprise withhold payment:
 * loading its payment data, requesting an SMS code and confirming payment, each with a success
 * callback and at least one failure callback.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PaymentEnterpriseWithhold;

public interface PSCIRequestShopCart3EnterpriseWithholdView extends PSCIMvpView {
    void getEnterpriseWithholdPayData(PaymentEnterpriseWithhold enterpriseWithholdVO);

    void getEnterpriseWithholdPayDataFail(String errorInfo);

    void confirmPayEnterpriseWithholdFail(String msg);

    void confirmPayEnterpriseWithholdSuccess();

    void getSmsCodeSuccess();

    void getSmsCodeFail(String msg);

    void confirmPayEnterpriseWithholdFailWithCode(String errorInfo);
}
