/*
 * Success and failure callbacks for a sales details load: success receives
 * SalesDetailsInfo.DataBean, and failure takes no arguments, so no error detail reaches the view.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;

public interface IRequestSalesDetailsView extends PSCIMvpView{

    /**
     * 获取订单详情成功
     * @param detailBean
     */
    void getOrderDetailSuccess(SalesDetailsInfo.DataBean detailBean);


    /**
     * 获取订单详情失败
     */
    void getOrderDetailFail();
}
