/*
 * Models the reply to an order-creation request: BaseRespBean supplies the common response fields,
 * and data holds the created order's details. WriteOffCreateOrder carries the order code, amounts
 * and button flags as strings. It nests a ValidFailInfo, which in turn lists the goods that failed
 * validation as ValidFailGoods. Any of data, validFailInfo and failList may be null when not set,
 * so readers check each level before going deeper.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 提交订单 创建订单
 */
public class WriteOffCreateOrderResp extends BaseRespBean {

    /**
     * Null until setData is called, and getData returns whatever was stored, so callers check it
     * before reading the order.
     */
    private WriteOffCreateOrder data;

    public WriteOffCreateOrder getData() {
        return data;
    }

    public void setData(WriteOffCreateOrder data) {
        this.data = data;
    }

    public static class WriteOffCreateOrder{
        private String bossPhone;
        private String leftPayTime;
        private String leftPayTip;
        private String orderCode;
        /**
         * payAmount and quantity are strings, so arithmetic or comparison needs parsing first, and
         * an empty or non-numeric value is the caller's to handle.
         */
        private String payAmount;
        private String quantity;
        /**
         * Both button flags are raw strings, not booleans. No helper here turns them into yes or
         * no, so the caller compares them against the expected code.
         */
        private String showContactBossBtn;
        private String showShareBtn;

        /**
         * Holds the validation outcome returned with the order; the goods that failed are in its
         * failList.
         */
        private ValidFailInfo validFailInfo;

        public String getBossPhone() {
            return bossPhone;
        }

        public String getLeftPayTime() {
            return leftPayTime;
        }

        public String getLeftPayTip() {
            return leftPayTip;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getShowContactBossBtn() {
            return showContactBossBtn;
        }

        public String getShowShareBtn() {
            return showShareBtn;
        }

        public ValidFailInfo getValidFailInfo() {
            return validFailInfo;
        }

        public void setBossPhone(String bossPhone) {
            this.bossPhone = bossPhone;
        }

        public void setLeftPayTime(String leftPayTime) {
            this.leftPayTime = leftPayTime;
        }

        public void setLeftPayTip(String leftPayTip) {
            this.leftPayTip = leftPayTip;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setShowContactBossBtn(String showContactBossBtn) {
            this.showContactBossBtn = showContactBossBtn;
        }

        public void setShowShareBtn(String showShareBtn) {
            this.showShareBtn = showShareBtn;
        }

        public void setValidFailInfo(ValidFailInfo validFailInfo) {
            this.validFailInfo = validFailInfo;
        }
    }

    public static class ValidFailInfo{
        private String failDesc;
        /**
         * setFailList stores the given list reference, not a copy, so later changes to that list
         * are seen through getFailList.
         */
        private List<ValidFailGoods> failList;
        private String failType;

        public String getFailDesc() {
            return failDesc;
        }

        public List<ValidFailGoods> getFailList() {
            return failList;
        }

        public String getFailType() {
            return failType;
        }

        public void setFailDesc(String failDesc) {
            this.failDesc = failDesc;
        }

        public void setFailList(List<ValidFailGoods> failList) {
            this.failList = failList;
        }

        public void setFailType(String failType) {
            this.failType = failType;
        }
    }

    /**
     * Each entry carries only a name and an image link for showing a failed item. With no code or
     * id, an entry cannot be matched back to a bill line from this type alone.
     */
    public static class ValidFailGoods{
        private String goodsImgUrl;
        private String goodsName;

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

}
