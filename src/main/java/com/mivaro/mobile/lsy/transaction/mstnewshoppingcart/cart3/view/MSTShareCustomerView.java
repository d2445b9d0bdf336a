/*
 * MVP view for a QR code request: the success callback receives the QR code response bean, and the
 * failure callback receives the base response.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.QRCodeRespBean;

public interface MSTShareCustomerView extends PSCIMvpView{
    void getQRCodeSuccess(QRCodeRespBean qrCodeRespBean);

    void getQRCodeFailure(BaseRespBean response);
}
