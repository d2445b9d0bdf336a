/*
 * Single callback that delivers share-ticket order data together with a WeChat-applet flag and a
 * merchant code.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTShareTicketsBean;

public interface IMSTShareTicketsView extends PSCIMvpView {
    void getShareOrderDetails(MSTShareTicketsBean data, boolean isWxApplet, String merchantCode);//获取订单信息

}
