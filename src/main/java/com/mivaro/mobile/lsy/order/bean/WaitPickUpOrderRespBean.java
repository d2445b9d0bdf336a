/*
 * Models the pending-pickup list sent by the server, on top of the BaseRespBean fields. data holds
 * one page: totalCount, totalPageCount and dataList of WaitPickUpOrderBean, each an order header
 * with its WaitPickUpOrderItemBean lines. Items carry goods data plus delayed-pickup charge
 * details and the delivery type. Apart from the expand flag and the lists, every field is a
 * String, counts, prices and day numbers included, and expand is the only field given a starting
 * value.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 待提货清单
 */

public class WaitPickUpOrderRespBean extends BaseRespBean {

    /**
     * Null until set; callers must check it before reaching dataList, which may itself be null or
     * empty.
     */
    private WaitPickUpOrderDataBean data;

    public WaitPickUpOrderDataBean getData() {
        return data;
    }

    public void setData(WaitPickUpOrderDataBean data) {
        this.data = data;
    }

    public static class WaitPickUpOrderDataBean {
        /**
         * totalCount : 8
         * totalPageCount : 1
         */

        private String totalCount;
        /**
         * Both counts are strings, so paging checks must parse them first and cope with null.
         */
        private String totalPageCount;
        /**
         * Holds the orders as received; nothing here ties its size to totalCount.
         */
        private List<WaitPickUpOrderBean> dataList;

        public List<WaitPickUpOrderBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<WaitPickUpOrderBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    public static class WaitPickUpOrderBean {
        /**
         * b2cOrderNo : 1510311057_11
         * createTime : 2018-01-17 10:28:00
         * feedBackFlag :
         * labelNameList : []
         * orderHeaderStatus : 3
         * orderHeaderStatusMsg : 已完成
         * orderNo : 9108081166356702
         * storeCode : 110097452
         * submitAppointmentFlag : 0
         * wholesalerCode : 110097452
         */

        private String b2cOrderNo;
        private String createTime;
        private String feedBackFlag;
        private String merchantCustNo;
        /**
         * orderHeaderStatus is a code string and orderHeaderStatusMsg its display text, as in the
         * sample; nothing here keeps the two consistent.
         */
        private String orderHeaderStatus;
        private String orderHeaderStatusMsg;
        /**
         * The order has three separate identifiers, b2cOrderNo, orderNo and omsOrderNo; the
         * appointment request in SubscribePickUpReqBean carries a field named omsOrderNo.
         */
        private String omsOrderNo;
        private String orderNo;
        private String storeCode;
        /**
         * Kept as a string, so checks against it are string comparisons and must allow null.
         */
        private String submitAppointmentFlag;
        private String wholesalerCode;
        /**
         * wholesalerName, merchantCustNo, omsOrderNo and orderItemList are absent from the sample
         * above, so a reply shaped only like it leaves all four null.
         */
        private String wholesalerName;
        /**
         * The sample shows this as an empty array, so callers should expect both an empty list and
         * null.
         */
        private List<String> labelNameList;
        private List<WaitPickUpOrderItemBean> orderItemList;
        /**
         * Starts false on each new order object and changes only through setExpand; it is not
         * among the sample's keys.
         */
        private boolean expand = false;

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFeedBackFlag() {
            return feedBackFlag;
        }

        public List<String> getLabelNameList() {
            return labelNameList;
        }

        public String getMerchantCustNo() {
            return merchantCustNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getOrderHeaderStatus() {
            return orderHeaderStatus;
        }

        public String getOrderHeaderStatusMsg() {
            return orderHeaderStatusMsg;
        }

        public List<WaitPickUpOrderItemBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getSubmitAppointmentFlag() {
            return submitAppointmentFlag;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public String getWholesalerName() {
            return wholesalerName;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public void setFeedBackFlag(String feedBackFlag) {
            this.feedBackFlag = feedBackFlag;
        }

        public void setLabelNameList(List<String> labelNameList) {
            this.labelNameList = labelNameList;
        }

        public void setMerchantCustNo(String merchantCustNo) {
            this.merchantCustNo = merchantCustNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setOrderHeaderStatus(String orderHeaderStatus) {
            this.orderHeaderStatus = orderHeaderStatus;
        }

        public void setOrderHeaderStatusMsg(String orderHeaderStatusMsg) {
            this.orderHeaderStatusMsg = orderHeaderStatusMsg;
        }

        public void setOrderItemList(List<WaitPickUpOrderItemBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setSubmitAppointmentFlag(String submitAppointmentFlag) {
            this.submitAppointmentFlag = submitAppointmentFlag;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }

        public void setWholesalerName(String wholesalerName) {
            this.wholesalerName = wholesalerName;
        }
    }

    /**
     * The sample above lists only goods fields; cmmdtyName, omsOrderItemNo, createTime and every
     * charge and delivery field are missing from it, so a reply shaped like that sample leaves
     * them null.
     */
    public static class WaitPickUpOrderItemBean {
        /**
         * b2cItemNo : 00001
         * cmmdtyCode : 110097452
         * creator :
         * imgUrl : null
         * orderItemNo : 00001
         * quantity : 1
         * shopCode : 110097452
         * unitPrice : 5988
         */

        private String b2cItemNo;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String creator;
        /**
         * The sample shows imgUrl as null, so image loading must allow a null URL.
         */
        private String imgUrl;
        private String orderItemNo;
        /**
         * A third item identifier beside orderItemNo and b2cItemNo; the order entries in
         * SubscribePickUpReqBean have a field of the same name.
         */
        private String omsOrderItemNo;
        /**
         * quantity and unitPrice are text, so a line total means parsing both first; null or
         * non-numeric values make that parse throw.
         */
        private String quantity;
        private String shopCode;
        private String unitPrice;
        /**
         * Text as well: it can be shown as stored, but must be parsed before it is added to any
         * other amount.
         */
        private String willChargeMoney;//延迟提货费(元)
        /**
         * A string with no format fixed here, so comparing it with createTime or the current time
         * needs parsing in whatever form the server sends.
         */
        private String chargeTime;//开始收费时间
        /**
         * desc1 and desc2 are stored as received; nothing here derives them from the day fields,
         * so setting one leaves the others unchanged.
         */
        private String desc1;//天数描述1
        private String desc2;//天数描述2
        private String createTime;
        /**
         * Both day values are strings and need parsing before any day arithmetic.
         */
        private String beforeChargeDays;//服务站计费标准(固定天数值)
        private String afterChargeDays;//日收费标准(固定天数值)
        private String chargeStandard;//服务站计费标准
        /**
         * The code is text, so checks must use string equality; transportTypeName is not derived
         * from it here, so setting one leaves the other unchanged.
         */
        private String transportType;//配送方式类型，10服务站配送，20物流配送
        private String transportTypeName;//配送方式 服务站配送/物流配送

        public String getWillChargeMoney() {
            return willChargeMoney;
        }

        public void setWillChargeMoney(String willChargeMoney) {
            this.willChargeMoney = willChargeMoney;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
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

        public String getB2cItemNo() {
            return b2cItemNo;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCreator() {
            return creator;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setB2cItemNo(String b2cItemNo) {
            this.b2cItemNo = b2cItemNo;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
        public String getBeforeChargeDays() {
            return beforeChargeDays;
        }

        public void setBeforeChargeDays(String beforeChargeDays) {
            this.beforeChargeDays = beforeChargeDays;
        }

        public String getAfterChargeDays() {
            return afterChargeDays;
        }

        public void setAfterChargeDays(String afterChargeDays) {
            this.afterChargeDays = afterChargeDays;
        }

        public String getChargeStandard() {
            return chargeStandard;
        }

        public void setChargeStandard(String chargeStandard) {
            this.chargeStandard = chargeStandard;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public void setTransportTypeName(String transportTypeName) {
            this.transportTypeName = transportTypeName;
        }
    }
}
