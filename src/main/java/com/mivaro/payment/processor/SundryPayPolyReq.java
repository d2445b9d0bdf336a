package com.mivaro.payment.processor;

import com.mivaro.payment.config.Configs;

/**
 * Polls the result of an aggregate (sundry) payment applied with SundryPayApplyReq.
 */
public class SundryPayPolyReq extends SundryBaseReq {
    private String payMoney;

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/ypos/pay/queryUmsAggregatePay.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
