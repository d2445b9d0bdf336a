package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderLogisticBean;

public interface IRequestOrderLogisticView extends PSCIMvpView {
    void getOrderLogisticSuccess(OrderLogisticBean response);
}
