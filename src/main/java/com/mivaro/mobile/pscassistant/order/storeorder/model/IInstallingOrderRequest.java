package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.pscassistant.order.net.params.NetParams;

/**
 * <p>
 * 安装中Request
 */

public interface IInstallingOrderRequest {
    /**
     * 获取安装中订单列表
     *
     * @param netParams
     * @param netTaskId
     */
    void getInstallingOrder(NetParams netParams, int netTaskId);
}
