/*
 * Wrapper pairing a flag and an error message with a ReceiptOrderBean. The getter returns the
 * stored bean itself, so edits made to it are visible to every holder.
 */
package com.mivaro.payment.entity;

public class ReceiptInfo {
    private String flag;
    private String errMsg;
    private ReceiptOrderBean receiptOrder;

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public ReceiptOrderBean getReceiptOrder() {
        return receiptOrder;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setReceiptOrder(ReceiptOrderBean receiptOrder) {
        this.receiptOrder = receiptOrder;
    }
}
