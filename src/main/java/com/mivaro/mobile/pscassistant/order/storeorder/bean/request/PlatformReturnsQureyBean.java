/*
 * Models a reply whose JSON key "data" Gson binds to one ResultObject of nineteen fields,
 * alongside anything inherited from BaseRespBean. The outer accessors are named getResultData and
 * setResultData although the field is data, so the JSON name comes from the SerializedName
 * annotation, not from the method names. ResultObject is a plain holder of seventeen strings, one
 * double (sellPrice) and one list of ProductProperty, with no logic.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.request;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.ProductProperty;

import java.util.List;

public class PlatformReturnsQureyBean extends BaseRespBean {

    /**
     * Gson reads and writes this field under the key "data". Renaming the Java field leaves the
     * mapping intact, but changing the annotation value breaks it.
     */
    @SerializedName("data")
    private ResultObject data;

    public ResultObject getResultData() {
        return data;
    }

    public void setResultData(ResultObject data) {
        this.data = data;
    }

    /**
     * Concatenates data, so an unset field prints as data=null. ResultObject has no toString of
     * its own, so a set value prints as its class name and hash code rather than its contents.
     */
    @Override
    public String toString() {
        return "PlatformReturnsQureyBean{" +
                "data=" + data +
                '}';
    }

    /**
     * As a static nested class it can be created without an outer instance. Every field stays at
     * its Java default, null or 0.0 for sellPrice, until it is set.
     */
    public static class ResultObject {

        private String b2bOrderItemState;
        private String canCancelCount;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String compServerCount;
        private String discountAmount;
        private String discountCode;
        private String factoryName;
        private String factoryPhone;
        private String imageUrl;
        private String imei;
        private String installFlag;
        private String isReturn;
        private String payAmount;
        private String quantity;
        private String returnNum;
        private String returnTips;
        /**
         * The only primitive here. Unlike the string amounts it can never be null, so an unset
         * price and a price of zero both read back as 0.0.
         */
        private double sellPrice;
        private List<ProductProperty> property;

        public String getB2bOrderItemState() {
            return b2bOrderItemState;
        }

        public String getCanCancelCount() {
            return canCancelCount;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCompServerCount() {
            return compServerCount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountCode() {
            return discountCode;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getFactoryPhone() {
            return factoryPhone;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImei() {
            return imei;
        }

        public String getInstallFlag() {
            return installFlag;
        }

        public String getIsReturn() {
            return isReturn;
        }

        public String getPayAmount() {
            return payAmount;
        }

        /**
         * Returns the held list itself, not a copy, so changes a caller makes to it show up in
         * this object.
         */
        public List<ProductProperty> getProperty() {
            return property;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public String getReturnTips() {
            return returnTips;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setB2bOrderItemState(String b2bOrderItemState) {
            this.b2bOrderItemState = b2bOrderItemState;
        }

        public void setCanCancelCount(String canCancelCount) {
            this.canCancelCount = canCancelCount;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCompServerCount(String compServerCount) {
            this.compServerCount = compServerCount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountCode(String discountCode) {
            this.discountCode = discountCode;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public void setFactoryPhone(String factoryPhone) {
            this.factoryPhone = factoryPhone;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Unlike the other setters it returns this, so it can start a chain such as
         * obj.setImei(x).setInstallFlag(y). The other setters return void and end any chain.
         */
        public ResultObject setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public void setInstallFlag(String installFlag) {
            this.installFlag = installFlag;
        }

        public void setIsReturn(String isReturn) {
            this.isReturn = isReturn;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setProperty(List<ProductProperty> property) {
            this.property = property;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public void setReturnTips(String returnTips) {
            this.returnTips = returnTips;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }
    }
}
