/*
 * Sales return counterpart of the sales details view: success gets SalesReturnDetailsInfo.DataBean
 * and failure takes no arguments.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.SalesReturnDetailsInfo;

public interface IRequestSalesReturnDetailsView extends PSCIMvpView{

    /**
     * 获取退货详情成功
     *
     * @param detailBean
     */
    void getOrderDetailSuccess(SalesReturnDetailsInfo.DataBean detailBean);


    /**
     * 获取退货详情失败
     */
    void getOrderDetailFail();
}
