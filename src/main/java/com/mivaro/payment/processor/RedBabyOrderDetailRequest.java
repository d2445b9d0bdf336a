/*
 * Describes the order-detail request posted to /redChild/getRedBabyOrderDetails.do on the
 * configured host, with the merge order number as its only field.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 查询订单详情请求类
 */
public class RedBabyOrderDetailRequest extends JPostParams {

    private String mergeOrderNo;//合并订单号

    @Override
    public String getAction() {
        return "/redChild/getRedBabyOrderDetails.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * Reports the body to JPostParams as not JSON, unlike SaveEnergyOperateReq.
     */
    @Override
    public boolean isJson() {
            return false;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }
}
