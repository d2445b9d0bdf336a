/*
 * Groups a member card number, an order id, a merge id, a store code and an int source value into
 * a plain holder with getters and setters. It is not Parcelable, and toString prints all five
 * fields.
 */
package com.mivaro.newpos.entity;

public class QrCodeInfo {
    private String memInCardNo;
    private String orderId;
    private String posMergeId;
    /**
     * Being an int, this reads as 0 until setFromSource is called, while the string fields start
     * as null.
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
        return "QrCodeInfo{" +
                "memInCardNo='" + memInCardNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", posMergeId='" + posMergeId + '\'' +
                ", fromSource=" + fromSource +
                ", storeCode='" + storeCode + '\'' +
                '}';
    }
}
