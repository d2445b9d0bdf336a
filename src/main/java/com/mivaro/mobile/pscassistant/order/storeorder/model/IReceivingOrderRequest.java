package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.pscassistant.order.net.params.NetParams;

/**
 * <p>
 * 待开单Request
 */

public interface IReceivingOrderRequest {
    /**
     * 获取待开单订单列表
     *
     * @param netParams
     * @param netTaskId
     */
    void getReceivingOrder(NetParams netParams, int netTaskId);
}
