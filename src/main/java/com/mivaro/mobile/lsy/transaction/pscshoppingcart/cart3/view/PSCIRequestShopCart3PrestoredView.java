/*
 * Declares the view callbacks for paying from a pre-deposit: loading PaymentInfo4DepositVO,
 * requesting an SMS code and confirming payment. A confirm failure comes either as a message or
 * through the WithCode variant.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PaymentInfo4DepositVO;

public interface PSCIRequestShopCart3PrestoredView extends PSCIMvpView {
    void getPreDepositPayData(PaymentInfo4DepositVO paymentInfo4DepositVO);

    void getPreDepositPayDataFail(String errorInfo);

    void getSmsCodeSuccess();

    void getSmsCodeFail(String errorInfo);

    void confirmPayDepositSuccess();

    void confirmPayDepositFail(String msg);

    void confirmPayDepositFailWithCode(String errorInfo);
}
