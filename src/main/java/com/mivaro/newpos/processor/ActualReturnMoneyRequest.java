/*
 * Parameters for the refund invocation action on the configured host, with JSON enabled. Callers
 * fill the public fields directly before posting.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 实退费用 请求类
 */
public class ActualReturnMoneyRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/invokeRefund.do";
    }

    /**
     * Sets no defaults, so any field that is never assigned stays null in the request.
     */
    public ActualReturnMoneyRequest() { }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * 跟踪号
     */
    public String retOmsOrderItemId;

    /**
     * 父订单号
     * （支付完成后的返回值）
     */
    public String orderId;

    /**
     * 会员卡
     */
    public String memInCardNo;

    /**
     * 业务来源id
     */
    public String businessType;

    /**
     * 收银员编号(员工号)
     */
    public String cashierId;


    /**
     * 验证码
     */
    public String verifyCode;

    /**
     * 门店编码
     */
    public String storeCode;


    /**
     * Like every other field here, it is a public string assigned by the caller.
     */
    public String systemSource;
}
