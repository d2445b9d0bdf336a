/*
 * Refreshes the member information held by the POS. The caller fills the store, cashier, login
 * type, both customer numbers, pay order id and system source through the setters, and the object
 * is posted as JSON to refreshMember.do on Configs.mHostUrl. The getters return the stored values
 * unchanged.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 更新会员，刷新pos会员信息
 */
public class UpdateMemberReq extends JPostParams {
    //店铺号
    private String storeCode;
    //收银机号
    private String cashierId;
    /**
     * None of the seven fields has a default, unlike channel in SubmitMergePayReq, so each one
     * stays null until its setter runs.
     */
    private String loginType;
    private String newCustomerNo;
    private String customerNo;
    /**
     * Kept separate from the customer numbers; nothing in this class derives one value from
     * another.
     */
    private String payOrderId;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getNewCustomerNo() {
        return newCustomerNo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNewCustomerNo(String newCustomerNo) {
        this.newCustomerNo = newCustomerNo;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/storeMenber/refreshMember.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
