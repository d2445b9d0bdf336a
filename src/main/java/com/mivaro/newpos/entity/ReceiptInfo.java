/*
 * Holds a receipt lookup response: an error message, a flag string and the ReceiptOrderBean with
 * the order itself. Each field has a getter and setter with no checks.
 */
package com.mivaro.newpos.entity;

public class ReceiptInfo {

    private String errMsg;
    /**
     * The flag is kept as raw text, and nothing in this class interprets it.
     */
    private String flag;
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
