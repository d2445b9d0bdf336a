/*
 * Callbacks for pick-up orders: submitting a pick-up and loading the pick-up list. Each failure
 * passes only an error message string.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PickUpOrderListBean;

public interface IRequestMSTPickUpOrderView extends PSCIMvpView {
    void pickUpOrderSuccess(BaseRespBean baseRespBean);

    void pickUpOrderFailed(String errorMessage);
    void getPickUpOrderFailed(String errorMessage);

    void getPickUpOrderSuccess(PickUpOrderListBean response);
}
