/*
 * Holds the same seven string fields as the Parcelable price parameters, but as a Serializable
 * object with setters, getters and a toString that prints every field. Java serialization matches
 * fields by name, so reordering the declarations does not matter. Renaming a field leaves it null
 * when older data is read, and changing a field's type makes reading fail.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;

public class MoityCmmityPriceParams implements Serializable {

    /**
     * cashierId :
     * custNum :
     * payOrderId :
     * posOrderId : SN1607230805UPM2000015
     * price : 2.34
     * storeCode : 122F
     * systemSource : pos
     */

    private static final long serialVersionUID=1L;
    private String cashierId;
    private String custNum;
    private String payOrderId;
    private String posOrderId;
    /**
     * price is kept as text, for example "2.34" in the sample, and is not parsed or checked.
     */
    private String price;
    private String storeCode;
    private String systemSource;

    /**
     * Setters do no validation; null and empty strings are both stored as given.
     */
    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getPrice() {
        return price;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    @Override
    public String toString() {
        // Prints a null field as 'null' and wraps each value in quotes, in the same format as the
        // Parcelable price parameters apart from the class name.
        return "MoityCmmityPriceParams{" +
                "cashierId='" + cashierId + '\'' +
                ", custNum='" + custNum + '\'' +
                ", payOrderId='" + payOrderId + '\'' +
                ", posOrderId='" + posOrderId + '\'' +
                ", price='" + price + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", systemSource='" + systemSource + '\'' +
                '}';
    }
}
