/*
 * Holds an order-detail response as a tree of plain mutable beans. The outer class adds one data
 * object to what BaseRespBean carries. That object holds order-level strings, a receiverInfo
 * address block, a showButtonList of buttons and multiLevelList, whose groups each carry a type
 * code, its description and their own list of item beans. Every value except the lists and nested
 * beans is a String, so counts and amounts stay text until a caller parses them. No accessor here
 * validates or copies anything; ShowButtonBean alone has logic, exposing its fields through
 * IButtonTagBean and turning grayFlag into a boolean.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class FreightOrderRelateDetailRespBean extends BaseRespBean {
    /**
     * Null until setData is called, so a reader must check getData for null before walking into
     * the nested lists and blocks.
     */
    private FreightOrderRelateDetailBean data;

    public FreightOrderRelateDetailBean getData() {
        return data;
    }

    public void setData(FreightOrderRelateDetailBean data) {
        this.data = data;
    }


    /**
     * Order-level view in which identifiers and display strings sit beside three nested parts: the
     * grouped item lists, the receiver block and the button list. Every field starts as null and
     * keeps that value unless its setter is called.
     */
    public static class FreightOrderRelateDetailBean {
        /**
         * The same order-number fields also sit on each CmmdtyOrderItemBean, and nothing in these
         * classes keeps those copies equal to the ones here.
         */
        private String b2bOrderNo;
        private String b2cOrderNo;
        private String cart4Type;
        private String cmmdtyNumTips;
        private String creator;
        /**
         * Two-level structure in which each group owns its own item list. Reaching an item means
         * looping over the groups and then over each group's getCmmdtyOrderItemList, checking both
         * levels for null, because either list can be absent.
         */
        private List<MultiLevelCmmdtyOrderItemBean> multiLevelList;
        private String omsOrderNo;
        private String orderOperatorTips;
        /**
         * The code and its display text are separate fields, and nothing here derives one from the
         * other, so they can differ if they are set independently.
         */
        private String orderStatus;
        private String orderStatusDesc;
        private String payWayDesc;
        /**
         * Kept as raw text. Unlike grayFlag in ShowButtonBean, no helper turns it into a boolean,
         * so any test on its value is left to the caller.
         */
        private String posOrderFlag;
        private String receiveModeDesc;
        /**
         * Single nested address block that stays null when it is never set, so its fields should
         * be read only after a null check.
         */
        private ReceiveInfoBean receiverInfo;
        private String sendOmsTime;
        /**
         * Nothing in these classes reorders this list by ShowButtonBean.sort, so entries keep the
         * order in which the list was built unless a caller sorts them.
         */
        private List<ShowButtonBean> showButtonList;
        private String storeCode;
        private String storeName;
        /**
         * The amount is held as text, so its formatting, such as the number of decimal places, is
         * kept exactly as set. It must be parsed before it is added or compared.
         */
        private String totalFeightPrice;

        public String getB2bOrderNo() {
            return b2bOrderNo;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public String getCart4Type() {
            return cart4Type;
        }

        public String getCmmdtyNumTips() {
            return cmmdtyNumTips;
        }

        public String getCreator() {
            return creator;
        }

        public List<MultiLevelCmmdtyOrderItemBean> getMultiLevelList() {
            return multiLevelList;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getOrderOperatorTips() {
            return orderOperatorTips;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public String getPayWayDesc() {
            return payWayDesc;
        }

        public String getPosOrderFlag() {
            return posOrderFlag;
        }

        public String getReceiveModeDesc() {
            return receiveModeDesc;
        }

        public ReceiveInfoBean getReceiverInfo() {
            return receiverInfo;
        }

        public String getSendOmsTime() {
            return sendOmsTime;
        }

        public List<ShowButtonBean> getShowButtonList() {
            return showButtonList;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTotalFeightPrice() {
            return totalFeightPrice;
        }

        public void setB2bOrderNo(String b2bOrderNo) {
            this.b2bOrderNo = b2bOrderNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setCart4Type(String cart4Type) {
            this.cart4Type = cart4Type;
        }

        public void setCmmdtyNumTips(String cmmdtyNumTips) {
            this.cmmdtyNumTips = cmmdtyNumTips;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setMultiLevelList(List<MultiLevelCmmdtyOrderItemBean> multiLevelList) {
            this.multiLevelList = multiLevelList;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setOrderOperatorTips(String orderOperatorTips) {
            this.orderOperatorTips = orderOperatorTips;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public void setPayWayDesc(String payWayDesc) {
            this.payWayDesc = payWayDesc;
        }

        public void setPosOrderFlag(String posOrderFlag) {
            this.posOrderFlag = posOrderFlag;
        }

        public void setReceiveModeDesc(String receiveModeDesc) {
            this.receiveModeDesc = receiveModeDesc;
        }

        public void setReceiverInfo(ReceiveInfoBean receiverInfo) {
            this.receiverInfo = receiverInfo;
        }

        public void setSendOmsTime(String sendOmsTime) {
            this.sendOmsTime = sendOmsTime;
        }

        public void setShowButtonList(List<ShowButtonBean> showButtonList) {
            this.showButtonList = showButtonList;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalFeightPrice(String totalFeightPrice) {
            this.totalFeightPrice = totalFeightPrice;
        }
    }

    /**
     * Groups items under one type code and its description. The same two values also exist on each
     * CmmdtyOrderItemBean, but no code here copies them down or checks that they match.
     */
    public static class MultiLevelCmmdtyOrderItemBean {
        /**
         * The getter returns the stored reference, not a copy, so edits through it change this
         * group's contents.
         */
        private List<CmmdtyOrderItemBean> cmmdtyOrderItemList;
        private String multiLevelType;
        private String multiLevelTypeDesc;

        public List<CmmdtyOrderItemBean> getCmmdtyOrderItemList() {
            return cmmdtyOrderItemList;
        }

        public String getMultiLevelType() {
            return multiLevelType;
        }

        public String getMultiLevelTypeDesc() {
            return multiLevelTypeDesc;
        }

        public void setCmmdtyOrderItemList(List<CmmdtyOrderItemBean> cmmdtyOrderItemList) {
            this.cmmdtyOrderItemList = cmmdtyOrderItemList;
        }

        public void setMultiLevelType(String multiLevelType) {
            this.multiLevelType = multiLevelType;
        }

        public void setMultiLevelTypeDesc(String multiLevelTypeDesc) {
            this.multiLevelTypeDesc = multiLevelTypeDesc;
        }
    }

    /**
     * One line of an order, holding identifiers, display text, price fields, quantity and
     * repayment values, all as Strings with no parsing or checks.
     */
    public static class CmmdtyOrderItemBean {
        private String b2bOrderItemNo;
        private String b2bOrderNo;
        private String b2cOrderNo;
        private String changeResultTips;
        /**
         * Both button values are stored as raw strings and nothing here interprets them, unlike
         * ShowButtonBean.isGray, which turns its flag into a boolean.
         */
        private String cloudItemCreditPayGoRepayBtn;
        private String cloudItemGoRepayBtn;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String imageUrl;
        private String itemStatusDesc;
        /**
         * Repeats the type fields of the enclosing MultiLevelCmmdtyOrderItemBean, and the two are
         * set separately.
         */
        private String multiLevelType;
        private String multiLevelTypeDesc;
        private String omsOrderItemNo;
        /**
         * quantity, unitPrice and unitFreight are all text, so a line total needs parsing first.
         * For example, "2" and "15.50" must become 2 and 15.50 before multiplying gives 31.00; a
         * blank or non-numeric value would make the parse fail.
         */
        private String quantity;
        private String repaymentStatus;
        private String unitFreight;
        private String unitPrice;
        private String wholesalerCode;

        public String getB2bOrderItemNo() {
            return b2bOrderItemNo;
        }

        public String getB2bOrderNo() {
            return b2bOrderNo;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public String getChangeResultTips() {
            return changeResultTips;
        }

        public String getCloudItemCreditPayGoRepayBtn() {
            return cloudItemCreditPayGoRepayBtn;
        }

        public String getCloudItemGoRepayBtn() {
            return cloudItemGoRepayBtn;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getItemStatusDesc() {
            return itemStatusDesc;
        }

        public String getMultiLevelType() {
            return multiLevelType;
        }

        public String getMultiLevelTypeDesc() {
            return multiLevelTypeDesc;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRepaymentStatus() {
            return repaymentStatus;
        }

        public String getUnitFreight() {
            return unitFreight;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public void setB2bOrderItemNo(String b2bOrderItemNo) {
            this.b2bOrderItemNo = b2bOrderItemNo;
        }

        public void setB2bOrderNo(String b2bOrderNo) {
            this.b2bOrderNo = b2bOrderNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setChangeResultTips(String changeResultTips) {
            this.changeResultTips = changeResultTips;
        }

        public void setCloudItemCreditPayGoRepayBtn(String cloudItemCreditPayGoRepayBtn) {
            this.cloudItemCreditPayGoRepayBtn = cloudItemCreditPayGoRepayBtn;
        }

        public void setCloudItemGoRepayBtn(String cloudItemGoRepayBtn) {
            this.cloudItemGoRepayBtn = cloudItemGoRepayBtn;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setItemStatusDesc(String itemStatusDesc) {
            this.itemStatusDesc = itemStatusDesc;
        }

        public void setMultiLevelType(String multiLevelType) {
            this.multiLevelType = multiLevelType;
        }

        public void setMultiLevelTypeDesc(String multiLevelTypeDesc) {
            this.multiLevelTypeDesc = multiLevelTypeDesc;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRepaymentStatus(String repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }

        public void setUnitFreight(String unitFreight) {
            this.unitFreight = unitFreight;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }
    }

    /**
     * Button description that implements IButtonTagBean. The three getI methods return the same
     * fields as the plain getters, so setting buttonCode changes both getButtonCode and
     * getIButtonCode.
     */
    public static class ShowButtonBean implements IButtonTagBean {
        private String buttonCode;
        private String buttonColor;
        private String buttonName;
        private String grayFlag;
        /**
         * Held as text, so a plain string comparison would place "10" before "9". No code here
         * compares or sorts by it.
         */
        private String sort;

        public String getButtonCode() {
            return buttonCode;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public String getButtonName() {
            return buttonName;
        }

        /**
         * Returns the raw flag text; isGray gives the interpreted form.
         */
        public String getGrayFlag() {
            return grayFlag;
        }

        @Override
        public String getIButtonCode() {
            return buttonCode;
        }

        @Override
        public String getIButtonColor() {
            return buttonColor;
        }

        @Override
        public String getIButtonName() {
            return buttonName;
        }

        public String getSort() {
            return sort;
        }

        /**
         * Gray only when grayFlag is exactly "1". TextUtils.equals gives false for null against
         * "1", and "0", "", " 1" or "true" also give false, so any value other than that exact
         * string shows the button as not gray.
         */
        @Override
        public boolean isGray() {
            return TextUtils.equals(grayFlag, "1");
        }

        public void setButtonCode(String buttonCode) {
            this.buttonCode = buttonCode;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setGrayFlag(String grayFlag) {
            this.grayFlag = grayFlag;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * Receiver address and contact details. Province, city, district and town each have a code
     * field and a name field, stored independently with no check that a name matches its code.
     */
    public static class ReceiveInfoBean {
        private String addrDetail;
        private String cityCode;
        private String cityName;
        private String distCode;
        private String distName;
        /**
         * The contact name and mobile are stored and returned exactly as set, with no format
         * check.
         */
        private String linkerMobile;
        private String linkerName;
        private String provCode;
        private String provName;
        private String townCode;
        private String townName;

        public String getAddrDetail() {
            return addrDetail;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistCode() {
            return distCode;
        }

        public String getDistName() {
            return distName;
        }

        public String getLinkerMobile() {
            return linkerMobile;
        }

        public String getLinkerName() {
            return linkerName;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getProvName() {
            return provName;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistCode(String distCode) {
            this.distCode = distCode;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        public void setLinkerMobile(String linkerMobile) {
            this.linkerMobile = linkerMobile;
        }

        public void setLinkerName(String linkerName) {
            this.linkerName = linkerName;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        /**
         * Like every setter in these beans, it accepts null and silently overwrites the previous
         * value.
         */
        public void setTownName(String townName) {
            this.townName = townName;
        }
    }
}
