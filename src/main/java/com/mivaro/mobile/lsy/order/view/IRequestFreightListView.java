/*
 * Callbacks for a freight list screen. Two list loads share the FreightFreeListBean payload, and
 * one method routes to a freight detail by code. Allocation cancelling and delivery notices each
 * get a success and a failure callback.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;

public interface IRequestFreightListView extends PSCIMvpView{

    void getDeliveredFreightLisSuccess(FreightFreeListBean freightFreeListBean);


    void getMiningSalesOrderListSuccess(FreightFreeListBean freightFreeListBean);

    void toFreightFreeDetailActivity(String freightCode);

    void cancelAllocateByFreightCodeSuccess(BaseRespBean result);

    void cancelAllocateByFreightCodeFailure(BaseRespBean failure);

    void noticeDeliveryOperationSuccess();

    void noticeDeliveryOperationFailure(String errorMsg);

}
