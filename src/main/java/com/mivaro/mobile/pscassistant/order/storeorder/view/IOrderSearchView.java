package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderSearchBean;

/**
 * 搜索
 */
public interface IOrderSearchView extends PSCIMvpView {
    /**
     * 根据关联信息查询订单成功
     * @param orderSearchBean
     */
    void getSearchDataSuccess(OrderSearchBean orderSearchBean);
}
