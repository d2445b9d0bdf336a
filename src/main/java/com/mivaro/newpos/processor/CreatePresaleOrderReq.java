/*
 * Request to the createPresaleOrder action on Configs.mHostUrl, flagged as JSON, carrying a member
 * id, a parent order id and an operation device code through setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CreatePresaleOrderReq extends JPostParams {


    /**
     * The setters appear before the fields they write, which Java allows; field initializers still
     * run before any setter can be called, so the default is already in place.
     */
    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    /**
     * Never calling this keeps the "02" default; calling it with null replaces that default with
     * null.
     */
    public void setOperationEquipment(String operationEquipment) {
        this.operationEquipment = operationEquipment;
    }

    /**
     * 会员id
     */
    private String memberCustId;


    /**
     * 父订单号
     */
    private String omsOrderId;

    /**
     * 操作设备，默认 02
     */
    private String operationEquipment = "02";

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getOperationEquipment() {
        return operationEquipment;
    }




    @Override
    public String getAction() {
        return "/cart2/createPresaleOrder.do";
    }


    @Override
    public boolean isJson() {
        return true;
    }
}
