/*
 * Models the detail of one sales order as carried in a response. The outer class extends
 * BaseRespBean and adds one DataBean under data. DataBean holds the order header as plain strings,
 * plus a single return record, a header status, and three lists for delivery addresses, grouped
 * line items and payments. Line items sit one level deeper, inside OrderItemDetailBean groups, and
 * each item carries its own property and tag lists. Every type is a mutable holder with a
 * no-argument constructor and matching getters and setters. No method computes, checks or converts
 * anything, so callers do all parsing and null handling themselves.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSOrderMarkBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * description ：销售单详情
 */
public class GSSaleOrderDetailBean extends BaseRespBean {

    /**
     * The whole payload. It stays null until setData is called, so code that reads
     * getData().getX() must check for null first.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step, and passing null clears it. Nothing from the
     * previous DataBean is merged or kept.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Header-level fields of the order. Every scalar value, including amounts, times and states,
     * is held as a String exactly as set. Arithmetic or numeric comparison therefore needs
     * parsing, and an unset field reads as null rather than zero or empty.
     */
    public static class DataBean {

        /**
         * Buyer, creator, user and cashier each have their own name and phone fields, and all but
         * the buyer also have a code. They are independent, and nothing in this class keeps them
         * consistent with one another.
         */
        private String buyerName;
        private String buyerPhone;
        private String createCode;
        private String createName;
        private String createPhone;
        private String merchantCode;
        private String orderCode;
        /**
         * orderState and reviewState are free strings, and the set of valid values is not defined
         * in this class.
         */
        private String orderState;
        /**
         * orderTime, cancelTime and paidTime are strings with no format enforced here. Ordering or
         * comparing them requires parsing in a format the caller already knows.
         */
        private String orderTime;
        /**
         * paidAmount, payAmount, orderAmount and discountAmount are separate strings. No relation
         * between them is computed or enforced here, so a figure such as an outstanding balance
         * must be derived by the caller after parsing each one.
         */
        private String paidAmount;
        private String payAmount;
        private String payTypeName;
        private String reviewState;
        private String saleDire;
        private String storeCode;
        private String storeName;
        private String userCode;
        private String userName;
        private String userPhone;
        private String cancelTime;
        private String orderAmount;
        private String orderType;
        private String paidTime;
        private String cashierName;
        private String cashierPhone;
        private String cashierCode;
        private String discountAmount;
        /**
         * This order-level blueaVoucherMoney sits beside the per-item blueaVoucherMoney in
         * OrderItemBean. The two are stored independently, and neither is summed from the other.
         */
        private String blueaVoucherMoney;
        private String remark;
        /**
         * A single object rather than a list, so at most one return record is held per order. It
         * is null when none was set.
         */
        private ReturnRecordBean returnRecord;
        /**
         * A code and name pair. The same OrderHeaderStatus type is reused for each line item's
         * orderItemStatus.
         */
        private OrderHeaderStatus orderHeaderStatus;
        /**
         * These three lists are stored as given and may be null rather than empty when nothing was
         * set, so iterate only after a null check.
         */
        private List<OrderDeliveryBean> orderDelivery;
        private List<OrderItemDetailBean> orderItemDetail;
        private List<PayInfoBean> payInfo;

        public String getBlueaVoucherMoney() {
            return blueaVoucherMoney;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getCashierCode() {
            return cashierCode;
        }

        public String getCashierName() {
            return cashierName;
        }

        public String getCashierPhone() {
            return cashierPhone;
        }

        public String getCreateCode() {
            return createCode;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreatePhone() {
            return createPhone;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through it changes
         * the data held here.
         */
        public List<OrderDeliveryBean> getOrderDelivery() {
            return orderDelivery;
        }

        public OrderHeaderStatus getOrderHeaderStatus() {
            return orderHeaderStatus;
        }

        /**
         * Returns the group list only. Individual items are reached through each group's
         * getOrderItem, not from here.
         */
        public List<OrderItemDetailBean> getOrderItemDetail() {
            return orderItemDetail;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPaidTime() {
            return paidTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        /**
         * Like the other list getters, this hands out the live list, which may be null.
         */
        public List<PayInfoBean> getPayInfo() {
            return payInfo;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Null when no return record was set, so guard before reading its fields.
         */
        public ReturnRecordBean getReturnRecord() {
            return returnRecord;
        }

        public String getReviewState() {
            return reviewState;
        }

        public String getSaleDire() {
            return saleDire;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        /**
         * The setters store their argument as is, including null, with no trimming or format
         * check.
         */
        public void setBlueaVoucherMoney(String blueaVoucherMoney) {
            this.blueaVoucherMoney = blueaVoucherMoney;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCashierCode(String cashierCode) {
            this.cashierCode = cashierCode;
        }

        public void setCashierName(String cashierName) {
            this.cashierName = cashierName;
        }

        public void setCashierPhone(String cashierPhone) {
            this.cashierPhone = cashierPhone;
        }

        public void setCreateCode(String createCode) {
            this.createCode = createCode;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreatePhone(String createPhone) {
            this.createPhone = createPhone;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Keeps a reference to the caller's list, so later changes the caller makes to that list
         * also show through getOrderDelivery.
         */
        public void setOrderDelivery(List<OrderDeliveryBean> orderDelivery) {
            this.orderDelivery = orderDelivery;
        }

        public void setOrderHeaderStatus(OrderHeaderStatus orderHeaderStatus) {
            this.orderHeaderStatus = orderHeaderStatus;
        }

        /**
         * Replaces the whole group list at once; there is no method to add a single group.
         */
        public void setOrderItemDetail(List<OrderItemDetailBean> orderItemDetail) {
            this.orderItemDetail = orderItemDetail;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPaidTime(String paidTime) {
            this.paidTime = paidTime;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Stores the caller's list by reference and does not touch payTypeName or the amount
         * fields on this header.
         */
        public void setPayInfo(List<PayInfoBean> payInfo) {
            this.payInfo = payInfo;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnRecord(ReturnRecordBean returnRecord) {
            this.returnRecord = returnRecord;
        }

        /**
         * Changes only reviewState. orderState and orderHeaderStatus are left as they were, so
         * keeping them in agreement is up to the caller.
         */
        public void setReviewState(String reviewState) {
            this.reviewState = reviewState;
        }

        public void setSaleDire(String saleDire) {
            this.saleDire = saleDire;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * Describes one return against the order. oriOrderCode is stored apart from the enclosing
         * order's orderCode, and nothing here checks that the two relate. payAmount and quantity
         * are strings, like the header amounts.
         */
        public static class ReturnRecordBean {

            private String oriOrderCode;
            private String payAmount;
            private String quantity;
            /**
             * reason and remark are two separate text fields here. DataBean has its own remark,
             * which is a different field.
             */
            private String reason;
            private String remark;
            private String returnRepo;

            public String getOriOrderCode() {
                return oriOrderCode;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getReason() {
                return reason;
            }

            public String getRemark() {
                return remark;
            }

            public String getReturnRepo() {
                return returnRepo;
            }

            public void setOriOrderCode(String oriOrderCode) {
                this.oriOrderCode = oriOrderCode;
            }

            /**
             * Shares its name with DataBean.setPayAmount but writes only this return record's
             * field.
             */
            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturnRepo(String returnRepo) {
                this.returnRepo = returnRepo;
            }
        }

        /**
         * One payment entry in DataBean.payInfo. An order can list several entries, each with its
         * own payAmount, payState and payTime, while DataBean also keeps a single payTypeName of
         * its own. Nothing here reconciles the list with the header values.
         */
        public static class PayInfoBean {

            /**
             * bankCard is kept as a plain string exactly as set; this class neither masks nor
             * validates it.
             */
            private String bankCard;
            private String payAmount;
            private String payCode;
            private String payOrderCode;
            private String payState;
            private String payTime;
            /**
             * payType, payTypeName and payWay are three independent strings, and no mapping from a
             * type to its name is held here.
             */
            private String payType;
            private String payTypeName;
            private String payWay;

            public String getBankCard() {
                return bankCard;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPayOrderCode() {
                return payOrderCode;
            }

            public String getPayState() {
                return payState;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            /**
             * Writes only this payment entry; the header payAmount and paidAmount are not updated.
             */
            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public void setPayOrderCode(String payOrderCode) {
                this.payOrderCode = payOrderCode;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }
        }

        /**
         * One delivery address. Each administrative level (province, city, district and town)
         * keeps its code and its name as separate fields, so whenever one is changed the caller
         * must change the other to match.
         */
        public static class OrderDeliveryBean {

            /**
             * buyerAddress is held as one string next to the region fields and is not assembled
             * from them here.
             */
            private String buyerAddress;
            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            private String provinceCode;
            private String provinceName;
            private String receiverName;
            private String receiverPhone;
            private String townCode;
            private String townName;

            public String getBuyerAddress() {
                return buyerAddress;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getTownCode() {
                return townCode;
            }

            public String getTownName() {
                return townName;
            }

            public void setBuyerAddress(String buyerAddress) {
                this.buyerAddress = buyerAddress;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }
        }

        /**
         * A code and display-name pair used both for the order header (DataBean.orderHeaderStatus)
         * and for each line item (OrderItemBean.orderItemStatus).
         */
        public static class OrderHeaderStatus {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * Changes only the code and leaves name as it was. The pair stays consistent only if
             * both setters are called.
             */
            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Groups line items under a groupCode and groupName. DataBean.orderItemDetail is a list of
         * these groups, and each group holds its own orderItem list, so reaching one item takes
         * two levels. For example, orderItemDetail.get(0).getOrderItem().get(1) is the second item
         * of the first group.
         */
        public static class OrderItemDetailBean {

            private String groupCode;
            private String groupName;
            /**
             * Held by reference exactly as set; nothing in this class reads it.
             */
            private GSOrderMarkBean orderMark;
            private List<OrderItemBean> orderItem;

            public String getGroupCode() {
                return groupCode;
            }

            public String getGroupName() {
                return groupName;
            }

            /**
             * Returns the live item list of this group, which may be null.
             */
            public List<OrderItemBean> getOrderItem() {
                return orderItem;
            }

            public GSOrderMarkBean getOrderMark() {
                return orderMark;
            }

            public void setGroupCode(String groupCode) {
                this.groupCode = groupCode;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            /**
             * Replaces this group's item list by reference.
             */
            public void setOrderItem(List<OrderItemBean> orderItem) {
                this.orderItem = orderItem;
            }

            public void setOrderMark(GSOrderMarkBean orderMark) {
                this.orderMark = orderMark;
            }
        }

        /**
         * One line item. As in the header, amounts, quantity, times and states are all strings.
         */
        public static class OrderItemBean {

            /**
             * actualPayPrice, sellPrice and unitPrice are stored separately, and no price is
             * derived from another or from quantity here. A line total, such as unitPrice "100"
             * times quantity "2" giving 200, has to be computed by the caller after parsing both
             * strings.
             */
            private String actualPayPrice;
            private String b2bOrderCode;
            private String b2bOrderItemCode;
            private String blueaVoucher;
            private String blueaVoucherMoney;
            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * distributorCode and distributorName are public, unlike the other fields. They can be
             * read or written directly as well as through their getters and setters, and both
             * paths touch the same field.
             */
            public String distributorCode;
            public String distributorName;
            private String goodsCode;
            private String hopeArrivalTime;
            private String imei;
            private String itemTargetType;
            private String logisticsState;
            private String logisticsView;
            private String orderItemCode;
            private String orderItemState;
            /**
             * Also public. It uses OrderHeaderStatus, the same code and name pair as the order
             * header.
             */
            public OrderHeaderStatus orderItemStatus;
            /**
             * The item's own orderType, separate from DataBean.orderType; the two are not kept in
             * step.
             */
            private String orderType;
            private String quantity;
            private String returnState;
            private String reviewCode;
            private String reviewName;
            private String reviewPhone;
            private String reviewRemark;
            private String sellPrice;
            private String shipMethod;
            private String specify;
            private String supplierCode;
            private String supplierName;
            private String unitPrice;
            private String writeOffFlag;
            private String writeOffName;
            /**
             * activityTagList and goodsTagList are plain string lists, while tagList holds
             * structured TagList entries. All three are independent and may be null.
             */
            private List<String> activityTagList;
            private List<String> goodsTagList;
            private List<PropertyBean> property;
            private List<TagList> tagList;
            private String imageUrl;
            /**
             * Defaults to false, and only setTitle changes it. It is exposed as isTitle() and
             * setTitle(boolean), so JavaBeans-style access sees a property named title rather than
             * isTitle.
             */
            private boolean isTitle;

            public List<String> getActivityTagList() {
                return activityTagList;
            }

            public String getActualPayPrice() {
                return actualPayPrice;
            }

            public String getB2bOrderCode() {
                return b2bOrderCode;
            }

            public String getB2bOrderItemCode() {
                return b2bOrderItemCode;
            }

            public String getBlueaVoucher() {
                return blueaVoucher;
            }

            public String getBlueaVoucherMoney() {
                return blueaVoucherMoney;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public List<String> getGoodsTagList() {
                return goodsTagList;
            }

            public String getHopeArrivalTime() {
                return hopeArrivalTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImei() {
                return imei;
            }

            public String getItemTargetType() {
                return itemTargetType;
            }

            public String getLogisticsState() {
                return logisticsState;
            }

            public String getLogisticsView() {
                return logisticsView;
            }

            public String getOrderItemCode() {
                return orderItemCode;
            }

            public String getOrderItemState() {
                return orderItemState;
            }

            /**
             * Returns the same public field, so a value assigned directly to orderItemStatus is
             * what this returns.
             */
            public OrderHeaderStatus getOrderItemStatus() {
                return orderItemStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public List<PropertyBean> getProperty() {
                return property;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getReturnState() {
                return returnState;
            }

            public String getReviewCode() {
                return reviewCode;
            }

            public String getReviewName() {
                return reviewName;
            }

            public String getReviewPhone() {
                return reviewPhone;
            }

            public String getReviewRemark() {
                return reviewRemark;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getShipMethod() {
                return shipMethod;
            }

            public String getSpecify() {
                return specify;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public List<TagList> getTagList() {
                return tagList;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getWriteOffFlag() {
                return writeOffFlag;
            }

            public String getWriteOffName() {
                return writeOffName;
            }

            public boolean isTitle() {
                return isTitle;
            }

            public void setActivityTagList(List<String> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public void setActualPayPrice(String actualPayPrice) {
                this.actualPayPrice = actualPayPrice;
            }

            public void setB2bOrderCode(String b2bOrderCode) {
                this.b2bOrderCode = b2bOrderCode;
            }

            public void setB2bOrderItemCode(String b2bOrderItemCode) {
                this.b2bOrderItemCode = b2bOrderItemCode;
            }

            public void setBlueaVoucher(String blueaVoucher) {
                this.blueaVoucher = blueaVoucher;
            }

            public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                this.blueaVoucherMoney = blueaVoucherMoney;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsTagList(List<String> goodsTagList) {
                this.goodsTagList = goodsTagList;
            }

            public void setHopeArrivalTime(String hopeArrivalTime) {
                this.hopeArrivalTime = hopeArrivalTime;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setItemTargetType(String itemTargetType) {
                this.itemTargetType = itemTargetType;
            }

            public void setLogisticsState(String logisticsState) {
                this.logisticsState = logisticsState;
            }

            public void setLogisticsView(String logisticsView) {
                this.logisticsView = logisticsView;
            }

            public void setOrderItemCode(String orderItemCode) {
                this.orderItemCode = orderItemCode;
            }

            public void setOrderItemState(String orderItemState) {
                this.orderItemState = orderItemState;
            }

            /**
             * Stores the reference. If one OrderHeaderStatus instance is set both here and as the
             * header status, a change to it shows in both places.
             */
            public void setOrderItemStatus(OrderHeaderStatus orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setProperty(List<PropertyBean> property) {
                this.property = property;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setReturnState(String returnState) {
                this.returnState = returnState;
            }

            public void setReviewCode(String reviewCode) {
                this.reviewCode = reviewCode;
            }

            public void setReviewName(String reviewName) {
                this.reviewName = reviewName;
            }

            public void setReviewPhone(String reviewPhone) {
                this.reviewPhone = reviewPhone;
            }

            public void setReviewRemark(String reviewRemark) {
                this.reviewRemark = reviewRemark;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setShipMethod(String shipMethod) {
                this.shipMethod = shipMethod;
            }

            public void setSpecify(String specify) {
                this.specify = specify;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTagList(List<TagList> tagList) {
                this.tagList = tagList;
            }

            /**
             * The parameter is named title while the field is isTitle, so nothing is shadowed and
             * no this prefix is needed.
             */
            public void setTitle(boolean title) {
                isTitle = title;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setWriteOffFlag(String writeOffFlag) {
                this.writeOffFlag = writeOffFlag;
            }

            public void setWriteOffName(String writeOffName) {
                this.writeOffName = writeOffName;
            }

            /**
             * A name and value pair describing the item, plus its own cmmdtyCode. That code is
             * stored independently of the enclosing item's cmmdtyCode, and nothing here checks
             * that they match.
             */
            public static class PropertyBean {

                private String cmmdtyCode;
                private String name;
                private String value;

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                /**
                 * Writes only this property's code; the enclosing item's cmmdtyCode is untouched.
                 */
                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Each instance is one tag entry, and OrderItemBean.tagList holds a List of these.
             * displayStyle, tagCode, tagContent, tagMode and tagType are strings, with no value
             * set defined here.
             */
            public static class TagList {

                private String displayStyle;
                private String tagCode;
                private String tagContent;
                private String tagMode;
                private String tagType;

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public String getTagMode() {
                    return tagMode;
                }

                public String getTagType() {
                    return tagType;
                }

                /**
                 * As elsewhere, each setter stores the string as given, null included, and no
                 * other field is affected.
                 */
                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }

                public void setTagMode(String tagMode) {
                    this.tagMode = tagMode;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
            }
        }
    }
}
