/*
 * Declares only a success callback, delivering the order's item logistics as a list of
 * OrderItemLogistics.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfoNew;

import java.util.List;

public interface IRequestMiningSalesOrderFollowView extends PSCIMvpView {

    void getOrderFollowSuccess(List<OrderlogisticInfoNew.OrderItemLogistics> orderItemLogisticsList);

}
