/*
 * Plain holder of five identifying strings (cashierId, custNum, payOrderId, storeCode,
 * systemSource) and a list of CmmdtyBean entries. Accessors neither check nor copy values:
 * setCmmdtyList keeps the caller's list itself, so later changes to that list show through
 * getCmmdtyList, and every field is null until set.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class DeleteCmdtyParam {
    private String cashierId;
    private String custNum;
    private String payOrderId;
    private String storeCode;
    private String systemSource;
    /**
     * Null until setCmmdtyList is called; nothing here creates an empty list.
     */
    private List<CmmdtyBean> cmmdtyList;

    public String getCashierId() {
        return cashierId;
    }

    public List<CmmdtyBean> getCmmdtyList() {
        return cmmdtyList;
    }

    public String getCustNum() {
        return custNum;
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

    public void setCmmdtyList(List<CmmdtyBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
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

}
