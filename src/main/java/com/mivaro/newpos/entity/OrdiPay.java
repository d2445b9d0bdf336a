/*
 * Plain holder for one payment entry of an order: trigger id, parent pay code, amount, code, name
 * and time. All six fields are Strings with direct getters and setters. Nothing is parsed or
 * validated, and the class is not Parcelable.
 */
package com.mivaro.newpos.entity;

public class OrdiPay {

    private String bonusTrigerId;
    private String parentPayCode;
    /**
     * The amount is kept as text exactly as set, so callers convert it before any arithmetic.
     */
    private String payAmount;
    private String payCode;
    private String payName;
    private String payTime;

    public String getBonusTrigerId() {
        return bonusTrigerId;
    }

    public String getParentPayCode() {
        return parentPayCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setBonusTrigerId(String bonusTrigerId) {
        this.bonusTrigerId = bonusTrigerId;
    }

    public void setParentPayCode(String parentPayCode) {
        this.parentPayCode = parentPayCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
