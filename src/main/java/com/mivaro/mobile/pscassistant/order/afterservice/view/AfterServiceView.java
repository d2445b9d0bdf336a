/*
 * Callbacks for a screen that loads a page of service orders and checks whether the install or
 * repair list may be opened. Success passes the page object, while the failures pass the response
 * bean or a plain message.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterSaleOrderPageVO;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceListBean;

public interface AfterServiceView extends PSCIMvpView {

    /**
     * 获取服务单成功
     * @param afterSaleOrderPageVO
     */
    void getSuccess(AfterSaleOrderPageVO afterSaleOrderPageVO);


    /**
     * 获取服务单失败
     * @param resp
     */
    void getFail(AfterServiceListBean resp);

    /**
     * 可进入安装或维修列表
     */
    void checkSuccess();


    /**
     * 不可进入安装或维修列表
     * @param message
     */
    void checkFail(String message);

}
