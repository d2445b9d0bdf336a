/*
 * Event object wrapping one ReceiptOrderBean; it is built empty and filled through the setter, so
 * the bean is null until set.
 */
package com.mivaro.payment.entity;

public class NoticeReceiptResultEvent {
    private ReceiptOrderBean receiptOrderBean;

    public NoticeReceiptResultEvent() {
    }

    public ReceiptOrderBean getReceiptOrderBean() {
        return receiptOrderBean;
    }

    public void setReceiptOrderBean(ReceiptOrderBean receiptOrderBean) {
        this.receiptOrderBean = receiptOrderBean;
    }
}
