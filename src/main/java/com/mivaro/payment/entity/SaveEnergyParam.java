/*
 * Holds a commodity code, a commodity name and a POS order number as three strings with plain
 * accessors; each stays null until its setter is called.
 */
package com.mivaro.payment.entity;

public class SaveEnergyParam {
    private String commdtyCode;
    private String commdtyName;
    private String posOrderNo;

    public String getCommdtyCode() {
        return commdtyCode;
    }

    public String getCommdtyName() {
        return commdtyName;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    public void setCommdtyName(String commdtyName) {
        this.commdtyName = commdtyName;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }
}
