/*
 * Holds a member card number, an order id, a merged POS id, an integer source code and a store
 * code, with plain accessors and a toString.
 */
package com.mivaro.payment.entity;

public class QrCodeInfo {

    private String memInCardNo;
    private String orderId;
    private String posMergeId;
    /**
     * fromSource is an int, so a value never set reads as 0, not null.
     */
    private int fromSource;
    private String storeCode;

    public int getFromSource() {
        return fromSource;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPosMergeId() {
        return posMergeId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPosMergeId(String posMergeId) {
        this.posMergeId = posMergeId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String toString() {
        return "QrCodeInfo{" + "memInCardNo='" + memInCardNo + '\'' + ", orderId='" + orderId + '\'' + ", posMergeId='"
                + posMergeId + '\'' + ", fromSource=" + fromSource + ", storeCode='" + storeCode + '\'' + '}';
    }
}
