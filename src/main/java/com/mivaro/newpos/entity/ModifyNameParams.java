/*
 * Plain holder that pairs a commodity name with the order, store, cashier and customer
 * identifiers. It has seven string fields, each with a getter and setter, and a toString that
 * prints them all. It implements neither Parcelable nor Serializable, unlike the price parameter
 * classes beside it.
 */
package com.mivaro.newpos.entity;

public class ModifyNameParams {
    /**
     * cashierId :
     * commodityName : 红富士12
     * custNum :
     * payOrderId :
     * posOrderId : SN1607230805UPM2000015
     * storeCode : 122F
     * systemSource : pos
     */

    private String cashierId;
    /**
     * commodityName takes the place the price field has in the price parameter classes; the sample
     * shows it as free text, and nothing here limits length or content.
     */
    private String commodityName;
    private String custNum;
    private String payOrderId;
    private String posOrderId;
    private String storeCode;
    private String systemSource;

    /**
     * Getters return null for any field no setter has filled, because nothing here gives defaults.
     */
    public String getCashierId() {
        return cashierId;
    }

    public String getCommodityName() {
        return commodityName;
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

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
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

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String toString() {
        // Quotes every field, so a null prints as 'null' and an empty string as ''; a new field
        // must be added here by hand to appear in the output.
        return "ModifyNameParams{" +
                "cashierId='" + cashierId + '\'' +
                ", commodityName='" + commodityName + '\'' +
                ", custNum='" + custNum + '\'' +
                ", payOrderId='" + payOrderId + '\'' +
                ", posOrderId='" + posOrderId + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", systemSource='" + systemSource + '\'' +
                '}';
    }
}
