/*
 * Gathers what is sent to commit an insurance order: order and order item codes, remark, store
 * code, quantity, the customer as an MSTGuestBean and the saleman as an MSTNewSellerBean, plus two
 * flags and the chosen codes. bxCodeArray and imeiArray are single Strings, so how several values
 * are packed into them is decided by the caller that sets them. cardParams holds CareCardParams
 * entries, each tying a bxCode to its card numbers. It is a plain holder with no checks: every
 * setter stores what it is given, null included.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class MSTInsuranceCommitBean {

    private String orderCode;
    private String remark;
    /**
     * Shares the MSTGuestBean type, whose needAddInfo reports a blank contact or address field;
     * nothing in this class calls it.
     */
    private MSTGuestBean customerInfo;
    private MSTNewSellerBean salemanInfo;
    private String storeCode;
    private String quantity;
    private String orderItemCode;


    private String entImeiFlag;

    private String mustNeedEnt;
    private String bxCodeArray;
    private String imeiArray;
    private List<CareCardParams> cardParams;

    /**
     * Static nested, so entries can be created without an outer MSTInsuranceCommitBean; each ties
     * a bxCode and a salePrice String to a list of card number Strings.
     */
    public static class CareCardParams {
        private String bxCode;
        private List<String> cardNumbers;
        private String salePrice;

        public String getBxCode() {
            return bxCode;
        }

        public void setBxCode(String bxCode) {
            this.bxCode = bxCode;
        }

        public List<String> getCardNumbers() {
            return cardNumbers;
        }

        public void setCardNumbers(List<String> cardNumbers) {
            this.cardNumbers = cardNumbers;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public MSTGuestBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(MSTGuestBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public MSTNewSellerBean getSalemanInfo() {
        return salemanInfo;
    }

    public void setSalemanInfo(MSTNewSellerBean salemanInfo) {
        this.salemanInfo = salemanInfo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public String getEntImeiFlag() {
        return entImeiFlag;
    }

    public void setEntImeiFlag(String entImeiFlag) {
        this.entImeiFlag = entImeiFlag;
    }

    public String getMustNeedEnt() {
        return mustNeedEnt;
    }

    public void setMustNeedEnt(String mustNeedEnt) {
        this.mustNeedEnt = mustNeedEnt;
    }

    public String getBxCodeArray() {
        return bxCodeArray;
    }

    public void setBxCodeArray(String bxCodeArray) {
        this.bxCodeArray = bxCodeArray;
    }

    public String getImeiArray() {
        return imeiArray;
    }

    public void setImeiArray(String imeiArray) {
        this.imeiArray = imeiArray;
    }



    public List<CareCardParams> getCardParams() {
        return cardParams;
    }

    /**
     * Stores the list reference as given, so later changes to that list are seen through
     * getCardParams.
     */
    public void setCardParams(List<CareCardParams> cardParams) {
        this.cardParams = cardParams;
    }
}
