package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The order details a customer is asked to confirm.
 */
public class OrderCheckEntitiy {

    private String checkModifyDto;
    private String atferSaleFlag;
    private String modifiable;
    private String modifiyUrl;
    private String cmmdtyName;
    private String saleQtyTotal;
    private String totalAmount;
    private String consignee;
    private String address;
    private String mobPhoneNum;
    private String cmmdtyImg;

    public String getCheckModifyDto() {
        return checkModifyDto;
    }

    public String getAtferSaleFlag() {
        return atferSaleFlag;
    }

    public String getModifiable() {
        return modifiable;
    }

    public void setModifiable(String modifiable) {
        this.modifiable = modifiable;
    }

    public String getModifiyUrl() {
        return modifiyUrl;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getSaleQtyTotal() {
        return saleQtyTotal;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getAddress() {
        return address;
    }

    public String getMobPhoneNum() {
        return mobPhoneNum;
    }

    public String getCmmdtyImg() {
        return cmmdtyImg;
    }
}
