/*
 * Carries the same payload as ModifyOrderSNTORequest, namely order number, operation type and
 * customer number. It is posted as JSON to a service path on Configs.YMG_URL instead of the main
 * host.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class OnLineModifyOrderSNTORequest extends JPostParams {

    private String asomOrderNo;
    private String operationType;
    private String custNo;

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineSettleCartRsfService/modifyOrderSNTO";
    }

    /**
     * orderNo goes to asomOrderNo, opType to operationType and cusNo to custNo. The setters can
     * replace each of them later.
     */
    public OnLineModifyOrderSNTORequest(String orderNo, String opType, String cusNo) {
        this.asomOrderNo = orderNo;
        this.operationType = opType;
        this.custNo = cusNo;
    }

    public String getAsomOrderNo() {
        return asomOrderNo;
    }

    public String getCustNo() {
        return custNo;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setAsomOrderNo(String asomOrderNo) {
        this.asomOrderNo = asomOrderNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
