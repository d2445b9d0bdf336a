/*
 * Models the reply to a paged order-list request. The base response fields come from BaseRespBean,
 * and data holds one page of order records together with the total record and page counts. Each
 * record is a flat DataListBean whose values are mostly strings, with three nested types for
 * discount lines, order lines and action buttons. Every member is a plain field with a getter and
 * setter, so nothing is computed, validated or copied. The only field with an initial value is
 * isExpanded, which starts false; every other reference field starts null and every int starts at
 * 0 until set.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * The page payload sits in one nested object rather than in fields of this class, and nothing here
 * creates that object, so a reader has to check getData() for null before reaching the list or the
 * counts.
 */
public class HSRWaitTodoListBean extends BaseRespBean {
    /**
     * Null until setData is called; no default DataBean is built.
     */
    private DataBean data;

    /**
     * Returns null if no DataBean was ever set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results plus the totals for the whole query. The two counts are independent
     * ints: nothing here derives one from the other or checks them against the size of dataList,
     * so a page holding three records can carry any totals.
     */
    public static class DataBean {
        /**
         * An empty page and an unset list are different states here (empty list versus null), and
         * code reading the page should handle both.
         */
        private List<DataListBean> dataList;
        /**
         * Defaults to 0 when never set, which reads the same as a genuine zero result.
         */
        private int totalCount;
        /**
         * Also 0 by default; with both counts at 0 the bean cannot tell an empty result from a
         * reply whose counts were never filled in.
         */
        private int totalPageCount;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Stores the reference as given; passing null is allowed and makes getDataList() return
         * null.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One order record. Almost every value, including amounts, times and fields named as
         * flags, is a String, so comparisons go through string equality and any arithmetic needs
         * the caller to parse the text and handle a parse failure. Five fields are typed Object
         * and can hold a value of any runtime type. Three nested lists describe the record's
         * discount lines, order lines and buttons.
         */
        public static class DataListBean {
            /**
             * Declared as Object, like channelCode, modifyOrderItemIds, returnURL and soaNo, so
             * callers get no compile-time type and must test the actual class with instanceof
             * before casting, or a ClassCastException follows.
             */
            private Object attorneyLetterModifyFlag;
            private String auditModifyFlag;
            private String auditRecordButton;
            private String auditStatusMsg;
            private String auditStepButton;
            private String b2cOrderLockStatus;
            private String b2cOrderLockStatusDesc;
            private String b2cOrderNo;
            private String bookOrderEntity;
            private String cart4Type;
            private String changeResultTips;
            private Object channelCode;
            private String confirmBunchFlag;
            private String confirmFlag;
            /**
             * The only int in the record; it reads 0 when never set, which cannot be told apart
             * from a real count of zero.
             */
            private int count;
            private String createTime;
            private String creator;
            /**
             * This value, like discountFreight, freight, totalPay and totalPrice, is kept as text,
             * so nothing here parses or rounds it; a caller that needs arithmetic must convert
             * each one, for example new BigDecimal("12.50"), and deal with null or non-numeric
             * text, which makes that constructor throw.
             */
            private String discountAmount;
            /**
             * Each entry is a name and value pair of strings; the list reference passed to the
             * setter is the one the getter returns, with no copy.
             */
            private List<DiscountDetailsBean> discountDetails;
            private String discountFreight;
            private String freight;
            /**
             * Held as a String, as is timeLeftLong; Long.parseLong would be needed to use it as a
             * number, and that throws NumberFormatException on null or on non-numeric text such as
             * an empty string.
             */
            private String inventoryLockTimeLong;
            private String isCancelFlag;
            private String largeOrderFlag;
            private String logisticsFlag;
            private String modifyOrderBtnFlag;
            /**
             * Two representations sit side by side, this typed list and modifyOrderItemIds below
             * as a bare Object; nothing here keeps them in step, so a reader must choose which one
             * to rely on.
             */
            private List<String> modifyOrderItemIdList;
            private Object modifyOrderItemIds;
            private String omsCreateTime;
            private String omsOrderNo;
            private String orderChannel;
            private String orderChannelMsg;
            private String orderCommonTips;
            /**
             * Order lines for this record, each an OrderItemListBean; null when unset, so code
             * iterating it needs a null check first.
             */
            private List<OrderItemListBean> orderItemList;
            private List<String> orderLabelNames;
            private String orderNo;
            private String orderStatusCode;
            private String orderStatusDesc;
            private String payFlag;
            private String payNoticeMsg;
            private String payPath;
            private String payRoute;
            private String payStatus;
            private String payWay;
            private String payWayDesc;
            private String prototypeAuditStatus;
            private String prototypeFlag;
            private String reBuyFlag;
            private String receiveOrderReturnFlag;
            private String returnFlag;
            private Object returnURL;
            private String selfPickup;
            private String selfPickupCode;
            private String selfPickupMsg;
            private String shopName;
            /**
             * Buttons for the record, kept in whatever order the list was set; nothing here sorts
             * it by ShowButtonListBean.sort.
             */
            private List<ShowButtonListBean> showButtonList;
            private String showCustOrderDetailButton;
            private String showInventoryButton;
            private String showStepAuditButton;
            private Object soaNo;
            private String storeBusinessType;
            private String storeCode;
            private String submitType;
            /**
             * Text like inventoryLockTimeLong, with the same parsing rules if it is read as a
             * number.
             */
            private String timeLeftLong;
            private String totalPay;
            private String totalPrice;
            private String wholesalerCode;
            private String wholesalerName;

            /**
             * The only field with an initializer, so a new record always reports isExpanded() as
             * false until setExpanded(true) is called. Its accessors are isExpanded() and
             * setExpanded(boolean), so the JavaBeans property name is expanded while the field
             * itself is named isExpanded; code that matches fields by name and code that matches
             * accessors see different names.
             */
            private boolean isExpanded = false;

            public Object getAttorneyLetterModifyFlag() {
                return attorneyLetterModifyFlag;
            }

            public String getAuditModifyFlag() {
                return auditModifyFlag;
            }

            public String getAuditRecordButton() {
                return auditRecordButton;
            }

            public String getAuditStatusMsg() {
                return auditStatusMsg;
            }

            public String getAuditStepButton() {
                return auditStepButton;
            }

            public String getB2cOrderLockStatus() {
                return b2cOrderLockStatus;
            }

            public String getB2cOrderLockStatusDesc() {
                return b2cOrderLockStatusDesc;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getBookOrderEntity() {
                return bookOrderEntity;
            }

            public String getCart4Type() {
                return cart4Type;
            }

            public String getChangeResultTips() {
                return changeResultTips;
            }

            public Object getChannelCode() {
                return channelCode;
            }

            public String getConfirmBunchFlag() {
                return confirmBunchFlag;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public int getCount() {
                return count;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            /**
             * Returns the stored list itself, so adding to or removing from the result changes
             * this record; the same holds for every list getter in these beans.
             */
            public List<DiscountDetailsBean> getDiscountDetails() {
                return discountDetails;
            }

            public String getDiscountFreight() {
                return discountFreight;
            }

            public String getFreight() {
                return freight;
            }

            public String getInventoryLockTimeLong() {
                return inventoryLockTimeLong;
            }

            public String getIsCancelFlag() {
                return isCancelFlag;
            }

            public String getLargeOrderFlag() {
                return largeOrderFlag;
            }

            public String getLogisticsFlag() {
                return logisticsFlag;
            }

            public String getModifyOrderBtnFlag() {
                return modifyOrderBtnFlag;
            }

            public List<String> getModifyOrderItemIdList() {
                return modifyOrderItemIdList;
            }

            public Object getModifyOrderItemIds() {
                return modifyOrderItemIds;
            }

            public String getOmsCreateTime() {
                return omsCreateTime;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public String getOrderChannel() {
                return orderChannel;
            }

            public String getOrderChannelMsg() {
                return orderChannelMsg;
            }

            public String getOrderCommonTips() {
                return orderCommonTips;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public List<String> getOrderLabelNames() {
                return orderLabelNames;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatusCode() {
                return orderStatusCode;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public String getPayFlag() {
                return payFlag;
            }

            public String getPayNoticeMsg() {
                return payNoticeMsg;
            }

            public String getPayPath() {
                return payPath;
            }

            public String getPayRoute() {
                return payRoute;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getPayWay() {
                return payWay;
            }

            public String getPayWayDesc() {
                return payWayDesc;
            }

            public String getPrototypeAuditStatus() {
                return prototypeAuditStatus;
            }

            public String getPrototypeFlag() {
                return prototypeFlag;
            }

            public String getReBuyFlag() {
                return reBuyFlag;
            }

            public String getReceiveOrderReturnFlag() {
                return receiveOrderReturnFlag;
            }

            public String getReturnFlag() {
                return returnFlag;
            }

            /**
             * Returns Object rather than a String, so a caller wanting text must check the runtime
             * type or call toString() on a non-null value.
             */
            public Object getReturnURL() {
                return returnURL;
            }

            public String getSelfPickup() {
                return selfPickup;
            }

            public String getSelfPickupCode() {
                return selfPickupCode;
            }

            public String getSelfPickupMsg() {
                return selfPickupMsg;
            }

            public String getShopName() {
                return shopName;
            }

            public List<ShowButtonListBean> getShowButtonList() {
                return showButtonList;
            }

            public String getShowCustOrderDetailButton() {
                return showCustOrderDetailButton;
            }

            public String getShowInventoryButton() {
                return showInventoryButton;
            }

            public String getShowStepAuditButton() {
                return showStepAuditButton;
            }

            public Object getSoaNo() {
                return soaNo;
            }

            public String getStoreBusinessType() {
                return storeBusinessType;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getSubmitType() {
                return submitType;
            }

            public String getTimeLeftLong() {
                return timeLeftLong;
            }

            public String getTotalPay() {
                return totalPay;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public String getWholesalerName() {
                return wholesalerName;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setAttorneyLetterModifyFlag(Object attorneyLetterModifyFlag) {
                this.attorneyLetterModifyFlag = attorneyLetterModifyFlag;
            }

            public void setAuditModifyFlag(String auditModifyFlag) {
                this.auditModifyFlag = auditModifyFlag;
            }

            public void setAuditRecordButton(String auditRecordButton) {
                this.auditRecordButton = auditRecordButton;
            }

            public void setAuditStatusMsg(String auditStatusMsg) {
                this.auditStatusMsg = auditStatusMsg;
            }

            public void setAuditStepButton(String auditStepButton) {
                this.auditStepButton = auditStepButton;
            }

            public void setB2cOrderLockStatus(String b2cOrderLockStatus) {
                this.b2cOrderLockStatus = b2cOrderLockStatus;
            }

            public void setB2cOrderLockStatusDesc(String b2cOrderLockStatusDesc) {
                this.b2cOrderLockStatusDesc = b2cOrderLockStatusDesc;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setBookOrderEntity(String bookOrderEntity) {
                this.bookOrderEntity = bookOrderEntity;
            }

            public void setCart4Type(String cart4Type) {
                this.cart4Type = cart4Type;
            }

            public void setChangeResultTips(String changeResultTips) {
                this.changeResultTips = changeResultTips;
            }

            public void setChannelCode(Object channelCode) {
                this.channelCode = channelCode;
            }

            public void setConfirmBunchFlag(String confirmBunchFlag) {
                this.confirmBunchFlag = confirmBunchFlag;
            }

            public void setConfirmFlag(String confirmFlag) {
                this.confirmFlag = confirmFlag;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            /**
             * Keeps the caller's list reference rather than a copy, so later changes the caller
             * makes to that list show through getDiscountDetails().
             */
            public void setDiscountDetails(List<DiscountDetailsBean> discountDetails) {
                this.discountDetails = discountDetails;
            }

            public void setDiscountFreight(String discountFreight) {
                this.discountFreight = discountFreight;
            }

            /**
             * Assigns without this. because the parameter name expanded differs from the field
             * name isExpanded.
             */
            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setInventoryLockTimeLong(String inventoryLockTimeLong) {
                this.inventoryLockTimeLong = inventoryLockTimeLong;
            }

            public void setIsCancelFlag(String isCancelFlag) {
                this.isCancelFlag = isCancelFlag;
            }

            public void setLargeOrderFlag(String largeOrderFlag) {
                this.largeOrderFlag = largeOrderFlag;
            }

            public void setLogisticsFlag(String logisticsFlag) {
                this.logisticsFlag = logisticsFlag;
            }

            public void setModifyOrderBtnFlag(String modifyOrderBtnFlag) {
                this.modifyOrderBtnFlag = modifyOrderBtnFlag;
            }

            public void setModifyOrderItemIdList(List<String> modifyOrderItemIdList) {
                this.modifyOrderItemIdList = modifyOrderItemIdList;
            }

            public void setModifyOrderItemIds(Object modifyOrderItemIds) {
                this.modifyOrderItemIds = modifyOrderItemIds;
            }

            public void setOmsCreateTime(String omsCreateTime) {
                this.omsCreateTime = omsCreateTime;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public void setOrderChannel(String orderChannel) {
                this.orderChannel = orderChannel;
            }

            public void setOrderChannelMsg(String orderChannelMsg) {
                this.orderChannelMsg = orderChannelMsg;
            }

            public void setOrderCommonTips(String orderCommonTips) {
                this.orderCommonTips = orderCommonTips;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public void setOrderLabelNames(List<String> orderLabelNames) {
                this.orderLabelNames = orderLabelNames;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatusCode(String orderStatusCode) {
                this.orderStatusCode = orderStatusCode;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public void setPayFlag(String payFlag) {
                this.payFlag = payFlag;
            }

            public void setPayNoticeMsg(String payNoticeMsg) {
                this.payNoticeMsg = payNoticeMsg;
            }

            public void setPayPath(String payPath) {
                this.payPath = payPath;
            }

            public void setPayRoute(String payRoute) {
                this.payRoute = payRoute;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public void setPayWayDesc(String payWayDesc) {
                this.payWayDesc = payWayDesc;
            }

            public void setPrototypeAuditStatus(String prototypeAuditStatus) {
                this.prototypeAuditStatus = prototypeAuditStatus;
            }

            public void setPrototypeFlag(String prototypeFlag) {
                this.prototypeFlag = prototypeFlag;
            }

            public void setReBuyFlag(String reBuyFlag) {
                this.reBuyFlag = reBuyFlag;
            }

            public void setReceiveOrderReturnFlag(String receiveOrderReturnFlag) {
                this.receiveOrderReturnFlag = receiveOrderReturnFlag;
            }

            public void setReturnFlag(String returnFlag) {
                this.returnFlag = returnFlag;
            }

            public void setReturnURL(Object returnURL) {
                this.returnURL = returnURL;
            }

            public void setSelfPickup(String selfPickup) {
                this.selfPickup = selfPickup;
            }

            public void setSelfPickupCode(String selfPickupCode) {
                this.selfPickupCode = selfPickupCode;
            }

            public void setSelfPickupMsg(String selfPickupMsg) {
                this.selfPickupMsg = selfPickupMsg;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShowButtonList(List<ShowButtonListBean> showButtonList) {
                this.showButtonList = showButtonList;
            }

            public void setShowCustOrderDetailButton(String showCustOrderDetailButton) {
                this.showCustOrderDetailButton = showCustOrderDetailButton;
            }

            public void setShowInventoryButton(String showInventoryButton) {
                this.showInventoryButton = showInventoryButton;
            }

            public void setShowStepAuditButton(String showStepAuditButton) {
                this.showStepAuditButton = showStepAuditButton;
            }

            public void setSoaNo(Object soaNo) {
                this.soaNo = soaNo;
            }

            public void setStoreBusinessType(String storeBusinessType) {
                this.storeBusinessType = storeBusinessType;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setSubmitType(String submitType) {
                this.submitType = submitType;
            }

            public void setTimeLeftLong(String timeLeftLong) {
                this.timeLeftLong = timeLeftLong;
            }

            public void setTotalPay(String totalPay) {
                this.totalPay = totalPay;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public void setWholesalerName(String wholesalerName) {
                this.wholesalerName = wholesalerName;
            }

            /**
             * A single discount line as two strings; value is never parsed, so its format is
             * whatever the setter received.
             */
            public static class DiscountDetailsBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * One line of an order. Price and quantity are Strings, so a line total such as 2
             * times 9.90 needs both parsed first. The four string lists (cmmdtyTagList,
             * activityTagList, imageUrlList, orderItemDiscountTags) are independent and each may
             * be null.
             */
            public static class OrderItemListBean {
                private String appointStatus;
                private String blueaVoucher;
                /**
                 * Typed Object, as is relatedOrderItemNo, so a reader must check the runtime type
                 * before using it.
                 */
                private Object blueaVoucherMoney;
                private String cmmdtyCode;
                private String cmmdtyName;
                private List<String> cmmdtyTagList;
                private String desc1;
                private String desc2;
                private String orderItemDesc;
                private String orderItemNo;
                private String orderItemTargetType;
                /**
                 * The field and its accessors spell status with a lowercase s, as in
                 * getOrderItemstatus(), so callers must match that exact spelling.
                 */
                private String orderItemstatus;
                private String originalPrice;
                /**
                 * Held as text: Integer.parseInt("3") gives 3, but the same call throws
                 * NumberFormatException on null or non-numeric text.
                 */
                private String quantity;
                private Object relatedOrderItemNo;
                private String unitPrice;
                /**
                 * Each of these lists is null until its setter runs, and each getter hands back
                 * the same reference it was given.
                 */
                private List<String> activityTagList;
                private List<String> imageUrlList;
                private List<String> orderItemDiscountTags;

                public List<String> getActivityTagList() {
                    return activityTagList;
                }

                public String getAppointStatus() {
                    return appointStatus;
                }

                public String getBlueaVoucher() {
                    return blueaVoucher;
                }

                public Object getBlueaVoucherMoney() {
                    return blueaVoucherMoney;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public List<String> getCmmdtyTagList() {
                    return cmmdtyTagList;
                }

                public String getDesc1() {
                    return desc1;
                }

                public String getDesc2() {
                    return desc2;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public String getOrderItemDesc() {
                    return orderItemDesc;
                }

                public List<String> getOrderItemDiscountTags() {
                    return orderItemDiscountTags;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOrderItemTargetType() {
                    return orderItemTargetType;
                }

                public String getOrderItemstatus() {
                    return orderItemstatus;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public String getQuantity() {
                    return quantity;
                }

                public Object getRelatedOrderItemNo() {
                    return relatedOrderItemNo;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public void setActivityTagList(List<String> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public void setAppointStatus(String appointStatus) {
                    this.appointStatus = appointStatus;
                }

                public void setBlueaVoucher(String blueaVoucher) {
                    this.blueaVoucher = blueaVoucher;
                }

                public void setBlueaVoucherMoney(Object blueaVoucherMoney) {
                    this.blueaVoucherMoney = blueaVoucherMoney;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setCmmdtyTagList(List<String> cmmdtyTagList) {
                    this.cmmdtyTagList = cmmdtyTagList;
                }

                public void setDesc1(String desc1) {
                    this.desc1 = desc1;
                }

                public void setDesc2(String desc2) {
                    this.desc2 = desc2;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setOrderItemDesc(String orderItemDesc) {
                    this.orderItemDesc = orderItemDesc;
                }

                public void setOrderItemDiscountTags(List<String> orderItemDiscountTags) {
                    this.orderItemDiscountTags = orderItemDiscountTags;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOrderItemTargetType(String orderItemTargetType) {
                    this.orderItemTargetType = orderItemTargetType;
                }

                public void setOrderItemstatus(String orderItemstatus) {
                    this.orderItemstatus = orderItemstatus;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setRelatedOrderItemNo(Object relatedOrderItemNo) {
                    this.relatedOrderItemNo = relatedOrderItemNo;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }
            }

            /**
             * One action button attached to an order record; code, colour, name and gray flag are
             * all strings, and sort is the only numeric field.
             */
            public static class ShowButtonListBean {
                private String buttonCode;
                private String buttonColor;
                private String buttonName;
                /**
                 * A string rather than a boolean, so a check on it has to compare text and treat
                 * null as a separate case.
                 */
                private String grayFlag;
                /**
                 * Defaults to 0 when unset, so buttons with no sort value tie with any that carry
                 * 0; ordering by it, for example with
                 * Comparator.comparingInt(ShowButtonListBean::getSort), is left to the caller.
                 */
                private int sort;

                public String getButtonCode() {
                    return buttonCode;
                }

                public String getButtonColor() {
                    return buttonColor;
                }

                public String getButtonName() {
                    return buttonName;
                }

                public String getGrayFlag() {
                    return grayFlag;
                }

                public int getSort() {
                    return sort;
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

                public void setSort(int sort) {
                    this.sort = sort;
                }
            }
        }
    }
}
