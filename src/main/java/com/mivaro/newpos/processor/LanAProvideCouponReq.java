/*
 * Request parameters for a coupon-sending call. A single CouponInfo and a list of LanaQueryItem
 * rows are held as plain fields, and the overrides give the JPostParams base the host from
 * Configs.mHostUrl, the path /coupon/sendCoupon.do and a true isJson flag. Callers build the
 * nested objects with their setters, attach them with setCouponInfo and setLanaQueryItems, and
 * then pass the object on to be sent. Every value, amounts and quantities included, is kept as a
 * String, so no number checking or formatting happens here.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class LanAProvideCouponReq extends JPostParams {
    /**
     * Coupon part of the request: the face amount and the count are both strings and stay null
     * until set.
     */
    public static class CouponInfo{
        private String couponFaceAmount;
        private String couponNum;

        public String getCouponFaceAmount() {
            return couponFaceAmount;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponFaceAmount(String couponFaceAmount) {
            this.couponFaceAmount = couponFaceAmount;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }
    }

    /**
     * One line of goods in the request; all eight fields are strings that default to null and are
     * stored unchanged by the setters.
     */
    public static class LanaQueryItem{
        private String cmmdtyCode;
        private String cmmdtyCtgry;
        private String cmmdtyDivsion;
        private String orderId;
        private String productQty;
        private String productSalesPrice;
        private String stockArea;
        private String supplierCode;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyCtgry() {
            return cmmdtyCtgry;
        }

        public String getCmmdtyDivsion() {
            return cmmdtyDivsion;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductQty() {
            return productQty;
        }

        public String getProductSalesPrice() {
            return productSalesPrice;
        }

        public String getStockArea() {
            return stockArea;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyCtgry(String cmmdtyCtgry) {
            this.cmmdtyCtgry = cmmdtyCtgry;
        }

        public void setCmmdtyDivsion(String cmmdtyDivsion) {
            this.cmmdtyDivsion = cmmdtyDivsion;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public void setProductSalesPrice(String productSalesPrice) {
            this.productSalesPrice = productSalesPrice;
        }

        public void setStockArea(String stockArea) {
            this.stockArea = stockArea;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }
    }

    /**
     * Both fields stay null unless set. The list is stored by reference, so later changes to the
     * caller's list are seen here.
     */
    private CouponInfo couponInfo;
    private List<LanaQueryItem> lanaQueryItems;

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public List<LanaQueryItem> getLanaQueryItems() {
        return lanaQueryItems;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setLanaQueryItems(List<LanaQueryItem> lanaQueryItems) {
        this.lanaQueryItems = lanaQueryItems;
    }

    @Override
    public String getAction() {
        return "/coupon/sendCoupon.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
