/*
 * Wraps a single print number string behind a getter and setter.
 */
package com.mivaro.newpos.entity;

public class NetPrintResult {

    private String printNum;

    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }
}
