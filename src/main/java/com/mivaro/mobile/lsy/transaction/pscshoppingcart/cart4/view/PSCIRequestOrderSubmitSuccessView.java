package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean.PSCOrderSubmitSuccessInfoData;

/**
 * View that receives the loaded order submission success data of the PSC cart.
 */
public interface PSCIRequestOrderSubmitSuccessView extends PSCIMvpView {
    void orderSubmitSuccessData(PSCOrderSubmitSuccessInfoData orderSubmitSuccessInfoData);
}
