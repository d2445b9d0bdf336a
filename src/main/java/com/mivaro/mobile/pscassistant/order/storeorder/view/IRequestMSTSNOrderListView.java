/*
 * Single callback that delivers a loaded SN order list bean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SNOrderListBean;

public interface IRequestMSTSNOrderListView extends PSCIMvpView {

    void getOrderListSuccess(SNOrderListBean snOrderListBean);
}
