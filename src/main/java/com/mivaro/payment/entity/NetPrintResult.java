/*
 * Single-string bean holding printNum with its getter and setter.
 */
package com.mivaro.payment.entity;

public class NetPrintResult {
    private String printNum;

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }
}
