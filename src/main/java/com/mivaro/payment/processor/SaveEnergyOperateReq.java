/*
 * Holds the parameters for an energy-saving subsidy operation posted to /subsidy/operate.do on the
 * configured host. They are the merge order number, the operation, the pay code and the list of
 * goods the subsidy applies to, each with a getter and a setter. Unlike RedBabyOrderDetailRequest,
 * isJson reports the body as JSON.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.SaveEnergyBean;

import java.util.List;

/**
 * 节能补贴操作请求类
 */
public class SaveEnergyOperateReq extends JPostParams {

    private String mergeOrderNo;//合并订单号
    private String operation;//操作
    private String payCode;//支付方式
    private List<SaveEnergyBean> subsidyCmmodties;//节能补贴需要的商品信息

    @Override
    public String getAction() {
        return "/subsidy/operate.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public List<SaveEnergyBean> getSubsidyCmmodties() {
        return subsidyCmmodties;
    }

    public void setSubsidyCmmodties(List<SaveEnergyBean> subsidyCmmodties) {
        // The list reference is stored as given, so later changes the caller makes to it show up
        // in the request.
        this.subsidyCmmodties = subsidyCmmodties;
    }
}
