/*
 * Holds one parsed returns-lookup response. Gson fills the inherited BaseRespBean fields and a
 * nested ResultDataBean read from the JSON key "data", and callers reach the item, price and
 * customer fields through getData(). The outer and nested classes share no state and need no call
 * order; values come only from deserialization or the setters.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.request;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ReturnsQureyBean extends BaseRespBean {
    /**
     * The annotation ties this field to the JSON key "data"; when that key is absent or null the
     * field stays null, so callers of getData() must check for null before reading item fields.
     */
    @SerializedName("data")
    private ResultDataBean data;

    public ResultDataBean getData(){
        return data;
    }

    public void setData(ResultDataBean object){
        this.data=object;
    }

    @Override
    public String toString() {
        // With data null this yields "ReturnsQureyBean{data=null}"; otherwise it prints
        // ResultDataBean's inherited Object.toString, a class name and hash, because the nested
        // class does not override toString.
        return "ReturnsQureyBean{" + "data=" + data + '}';
    }

    public static class ResultDataBean{
        /**
         * Counts, amounts and flags are held as strings, so callers must parse them before doing
         * arithmetic, e.g. Integer.parseInt(canCancelCount); a missing key leaves the field null.
         */
        private String canCancelCount;

        private String cmmdtyCode;

        private String cmmdtyName;

        private String compServerCount;

        private String discountAmount;

        private String discountCode;

        private String factoryName;

        private String factoryPhone;

        private String imei;

        private String installFlag;

        private String isExchange;

        private String outTime;

        private String payAmount;

        private String returnNum;

        /**
         * sellPrice is the only primitive field: when its key is absent it stays 0.0 rather than
         * null, so a zero price and a missing price look the same.
         */
        private double sellPrice;

        private String userCode;

        private String userName;

        private String userTelephone;

        public String getCanCancelCount() {
            return canCancelCount;
        }

        public void setCanCancelCount(String canCancelCount) {
            this.canCancelCount = canCancelCount;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getCompServerCount() {
            return compServerCount;
        }

        public void setCompServerCount(String compServerCount) {
            this.compServerCount = compServerCount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDiscountCode() {
            return discountCode;
        }

        public void setDiscountCode(String discountCode) {
            this.discountCode = discountCode;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getFactoryPhone() {
            return factoryPhone;
        }

        public void setFactoryPhone(String factoryPhone) {
            this.factoryPhone = factoryPhone;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getInstallFlag() {
            return installFlag;
        }

        public void setInstallFlag(String installFlag) {
            this.installFlag = installFlag;
        }

        public String getIsExchange() {
            return isExchange;
        }

        public void setIsExchange(String isExchange) {
            this.isExchange = isExchange;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }
    }

}
