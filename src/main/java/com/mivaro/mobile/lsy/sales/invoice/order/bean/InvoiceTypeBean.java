package com.mivaro.mobile.lsy.sales.invoice.order.bean;

/**
 * An invoice type offered for choice: its code and its name.
 */
public class InvoiceTypeBean {
    private final String code;
    private final String name;

    public InvoiceTypeBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
