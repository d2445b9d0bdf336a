/*
 * Groups a payment order id, store code, car number and customer number with the list of
 * AddProductGiftBean gift lines into one parameter object. It is built either empty and then
 * filled by setters, or through the five-argument constructor.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class AddProductGiftParams {

    private String payOrderId;
    private String storeCode;
    private String carNo;
    private String customerNo;
     /**
      * The list is assigned by reference in both the setter and the constructor, and the getter
      * returns that same list, so changes a caller makes to it after setting show up here too.
      */
     private  List<AddProductGiftBean> cmmdtyList;



    public AddProductGiftParams() {
    }


    public String getCarNo() {
        return carNo;
    }

    public List<AddProductGiftBean> getCmmdtyList() {
        return cmmdtyList;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCmmdtyList(List<AddProductGiftBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }


    /**
     * The list is printed without quotes through List.toString, which calls each bean's own
     * toString; a null list prints as cmmdtyList=null.
     */
    @Override
    public String toString() {
        return "AddProductGiftParams{" +
                "payOrderId='" + payOrderId + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", carNo='" + carNo + '\'' +
                ", customerNo='" + customerNo + '\'' +
                ", cmmdtyList=" + cmmdtyList +
                '}';
    }

    public AddProductGiftParams(String payOrderId, String storeCode, String carNo, String customerNo, List<AddProductGiftBean> cmmdtyList) {
        this.payOrderId = payOrderId;
        this.storeCode = storeCode;
        this.carNo = carNo;
        this.customerNo = customerNo;
        this.cmmdtyList = cmmdtyList;
    }
}
