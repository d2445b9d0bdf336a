/*
 * MVP view that receives order-submit success info through its single callback,
 * orderSubmitSuccessData.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.PSCOrderSubmitSuccessInfoData;

public interface PSCIRequestOrderSubmitSuccessView extends PSCIMvpView {
    void orderSubmitSuccessData(PSCOrderSubmitSuccessInfoData orderSubmitSuccessInfoData);
}
