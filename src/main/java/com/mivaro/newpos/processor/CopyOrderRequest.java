/*
 * Request to the findOrderDetail action on Configs.mHostUrl with four public lookup fields that
 * callers set directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

// 查询订单详情
public class CopyOrderRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/findOrderDetail.do";
    }

    /**
     * This is the only request class here that returns false, so it is not flagged as JSON to the
     * base class.
     */
    @Override
    public boolean isJson() {
        return false;
    }

    public String memInCardNo;
    public String mergeNo;
    public String omsOrderNo;
    public String storeCode;
}
