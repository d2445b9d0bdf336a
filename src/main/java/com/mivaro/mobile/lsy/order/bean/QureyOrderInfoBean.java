/*
 * Holds the reply to an order info query as a list of DataBean order lines, added to whatever
 * MiningSalesBaseHead declares. Unlike the nearby reply beans, data here is the list itself rather
 * than an object wrapping lists, and freight, prices and quantity are doubles instead of strings.
 * Every member of DataBean is a private field with a plain getter and setter; nothing is checked
 * or derived.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class QureyOrderInfoBean extends MiningSalesBaseHead {


    /**
     * A null list, which is its state before setData, differs from an empty one; looping over
     * getData() without a null check throws when no data was set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Identifiers come in several families, b2c, oms and plain order numbers, each split into
         * an order number and an item number; the bean keeps them side by side and links none of
         * them.
         */
        private String b2cItemNo;
        private String b2cOrderNo;
        /**
         * bunchCodeList holds strings by reference, while confirmBunchCount beside it is a string,
         * so comparing the count with the list's size needs a parse first.
         */
        private List<String> bunchCodeList;
        //商品编码
        private String cmmdtyCode;
        private String cmmdtyName;
        private String cmmdtyType;
        /**
         * The confirm fields are strings, not booleans, so what a flag means rests on whatever
         * text the reply puts in it.
         */
        private String confirmBunchCount;
        private String confirmBunchFlag;
        private String confirmFlag;
        /**
         * createTime and updateTime stay as raw text; this class does no date parsing.
         */
        private String createTime;
        private String custNo;
        private String desc1;
        private String desc2;
        /**
         * flag is a primitive boolean, so it reads false both when the reply sets it false and
         * when it is left out.
         */
        private boolean flag;
        /**
         * freight, quantity, totalPrice and unitPrice are doubles that default to 0.0; binary
         * doubles can't hold most decimal fractions exactly, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004, so sums of money values can drift.
         */
        private double freight;
        /**
         * One line may carry several image URLs; the list is stored and returned without a copy.
         */
        private List<String> imageUrlList;
        private String omsItemNo;
        private String omsOrderNo;
        private String orderItemNo;
        //订单状态
        private String orderItemStatus;
        //订单状态描述
        private String orderItemStatusMsg;
        //订单号
        private String orderNo;
        private String phoneCategoryCode;
        /**
         * Being a double, a quantity of 2 prints as 2.0 through String.valueOf, so display code
         * formats it before showing a whole count.
         */
        private double quantity;
        /**
         * status sits beside orderItemStatus and orderItemStatusMsg, and this class sets no
         * relation among the three.
         */
        private String status;
        private String supplierCode;
        private double totalPrice;
        private double unitPrice;
        private String updateTime;
        private String wholesalerCode;
        private String wholesalerName;

        public String getB2cItemNo() {
            return b2cItemNo;
        }

        public void setB2cItemNo(String b2cItemNo) {
            this.b2cItemNo = b2cItemNo;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public List<String> getBunchCodeList() {
            return bunchCodeList;
        }

        public void setBunchCodeList(List<String> bunchCodeList) {
            this.bunchCodeList = bunchCodeList;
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

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public String getConfirmBunchCount() {
            return confirmBunchCount;
        }

        public void setConfirmBunchCount(String confirmBunchCount) {
            this.confirmBunchCount = confirmBunchCount;
        }

        public String getConfirmBunchFlag() {
            return confirmBunchFlag;
        }

        public void setConfirmBunchFlag(String confirmBunchFlag) {
            this.confirmBunchFlag = confirmBunchFlag;
        }

        public String getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustNo() {
            return custNo;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public String getDesc1() {
            return desc1;
        }

        public void setDesc1(String desc1) {
            this.desc1 = desc1;
        }

        public String getDesc2() {
            return desc2;
        }

        public void setDesc2(String desc2) {
            this.desc2 = desc2;
        }

        /**
         * The boolean getter uses the isX form, so JavaBeans-style property lookup finds it under
         * the name flag.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public String getOmsItemNo() {
            return omsItemNo;
        }

        public void setOmsItemNo(String omsItemNo) {
            this.omsItemNo = omsItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public String getOrderItemStatus() {
            return orderItemStatus;
        }

        public void setOrderItemStatus(String orderItemStatus) {
            this.orderItemStatus = orderItemStatus;
        }

        public String getOrderItemStatusMsg() {
            return orderItemStatusMsg;
        }

        public void setOrderItemStatusMsg(String orderItemStatusMsg) {
            this.orderItemStatusMsg = orderItemStatusMsg;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPhoneCategoryCode() {
            return phoneCategoryCode;
        }

        public void setPhoneCategoryCode(String phoneCategoryCode) {
            this.phoneCategoryCode = phoneCategoryCode;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }

        public String getWholesalerName() {
            return wholesalerName;
        }

        public void setWholesalerName(String wholesalerName) {
            this.wholesalerName = wholesalerName;
        }


    }





}
