/*
 * Narrower view for the final return success screen that only receives the result of loading the
 * return order detail. The returnWay of the request is echoed back on both success and failure.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;

public interface MSTReturnSuccessLastView extends PSCIMvpView {

    /**
     * 获取退货详情成功
     * @param returnOrderDetailBean
     * @param returnWay
     */
    void getReturnDetailsDataSuccess(ReturnOrderDetailBean returnOrderDetailBean, int returnWay);

    /**
     * 获取退货详情失败
     * @param returnWay
     */
    void getReturnDetailsDataFailed(int returnWay);
}
