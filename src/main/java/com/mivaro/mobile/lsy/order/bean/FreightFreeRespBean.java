/*
 * Holds a freight order detail response as plain fields and turns a few of its string codes into
 * simple answers. The response wraps one FreightOrderRelateDetailBean, which owns a receiver
 * address, a list of delivery levels that each hold line items, and a list of buttons. The detail
 * and address beans can be written to and rebuilt from an Android Parcel, and each Parcel
 * constructor must read fields in exactly the order its writeToParcel writes them. The derived
 * checks compare string codes with TextUtils.equals, so null fields never throw, and getAllotNo
 * walks the nested lists down to the first item.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;
import java.util.Map;

/**
 * Adds one payload field, data, to what BaseRespBean carries.
 */
public class FreightFreeRespBean extends BaseRespBean {

    /**
     * Null until setData fills it, so callers should check it before reading any detail.
     */
    private FreightOrderRelateDetailBean data;

    /**
     * Returns the stored payload itself, or null if it was never set.
     */
    public FreightOrderRelateDetailBean getData() {
        return data;
    }

    public void setData(FreightOrderRelateDetailBean data) {
        this.data = data;
    }

    /**
     * Detail of one freight order: identifiers, status texts, receiver, totals and tips as
     * strings, plus the level and button lists. It implements Parcelable so it can be passed
     * between Android components.
     */
    public static class FreightOrderRelateDetailBean implements Parcelable{

        /**
         * The order numbers are kept as opaque strings; nothing in this class parses or compares
         * them.
         */
        private String b2bOrderNo;
        private String freightOmsOrderNo;
        private String freightOrderNo;
        private String freightB2cOrderNo;
        private String deliveryNo;
        private String cart4Type;
        /**
         * orderStatus holds the raw code and orderStatusDesc its display text; the two are stored
         * independently and never cross-checked.
         */
        private String orderStatus;
        private String orderStatusDesc;
        private String orderOperatorTips;
        private String receiveModeDesc;
        /**
         * The only nested object that goes through a Parcel; it is written with writeParcelable
         * and read back with ReceiveInfoBean's class loader.
         */
        private ReceiveInfoBean receiverInfoVo;
        private String cmmdtyNumTips;
        /**
         * Money and count values such as totalFreight are strings, so formatting and arithmetic
         * are left to callers.
         */
        private String totalFreight;
        private String shopName;
        private String creator;
        private String createTime;
        private String payWay;
        private String bshopOrder;
        private String cShopOrderOperatorTips;
        private String bShopOrderOperatorTips;
        // "1" means the delivery row is shown
        private String adviseDeliveryFlag;
        /**
         * Display text paired with adviseDeliveryFlag; it is stored on its own and not derived
         * from the flag.
         */
        private String adviseDeliveryDesc;
        /**
         * Code read by isMassRetailOrder (exactly "3") and isSaleOrder (anything but "0"); a null
         * value counts as a sale order but not as mass retail.
         */
        private String posOrder;
        /**
         * Ordered list of delivery levels; getAllotNo reads only its first entry. It is not
         * written to a Parcel.
         */
        private List<MultiLevelCmmdtyOrderItemBean> deliveryMultiLevels;
        /**
         * Button descriptors for the order; like the level list, they are not written to a Parcel,
         * so a copy rebuilt from a Parcel has this list null.
         */
        private List<ShowButtonBean> showButtonList;

        /**
         * Rebuilds a bean by reading 23 values in the same order writeToParcel wrote them, so
         * adding, removing or reordering a field on one side without the other shifts every later
         * field. The two lists are not read and stay null, which makes getAllotNo return "" on
         * such a copy.
         */
        protected FreightOrderRelateDetailBean(Parcel in) {
            b2bOrderNo = in.readString();
            freightOmsOrderNo = in.readString();
            freightOrderNo = in.readString();
            freightB2cOrderNo = in.readString();
            deliveryNo = in.readString();
            cart4Type = in.readString();
            orderStatus = in.readString();
            orderStatusDesc = in.readString();
            orderOperatorTips = in.readString();
            receiveModeDesc = in.readString();
            // Passing ReceiveInfoBean's class loader lets the Parcel find that class while
            // unmarshalling; a null receiver that was written comes back as null.
            receiverInfoVo = in.readParcelable(ReceiveInfoBean.class.getClassLoader());
            cmmdtyNumTips = in.readString();
            totalFreight = in.readString();
            shopName = in.readString();
            creator = in.readString();
            createTime = in.readString();
            payWay = in.readString();
            bshopOrder = in.readString();
            cShopOrderOperatorTips = in.readString();
            bShopOrderOperatorTips = in.readString();
            adviseDeliveryFlag = in.readString();
            adviseDeliveryDesc = in.readString();
            posOrder = in.readString();
        }

        /**
         * Factory Android uses to rebuild instances: createFromParcel delegates to the protected
         * constructor, and newArray only allocates an empty array of the requested size.
         */
        public static final Creator<FreightOrderRelateDetailBean> CREATOR = new Creator<FreightOrderRelateDetailBean>() {
            @Override
            public FreightOrderRelateDetailBean createFromParcel(Parcel in) {
                return new FreightOrderRelateDetailBean(in);
            }

            @Override
            public FreightOrderRelateDetailBean[] newArray(int size) {
                return new FreightOrderRelateDetailBean[size];
            }
        };

        /**
         * Leaves every field null until setters fill it.
         */
        public FreightOrderRelateDetailBean() {
        }

        public String getAdviseDeliveryFlag() {
            return adviseDeliveryFlag;
        }

        public void setAdviseDeliveryFlag(String adviseDeliveryFlag) {
            this.adviseDeliveryFlag = adviseDeliveryFlag;
        }

        public String getAdviseDeliveryDesc() {
            return adviseDeliveryDesc;
        }

        public void setAdviseDeliveryDesc(String adviseDeliveryDesc) {
            this.adviseDeliveryDesc = adviseDeliveryDesc;
        }

        public String getPosOrder() {
            return posOrder;
        }

        public void setPosOrder(String posOrder) {
            this.posOrder = posOrder;
        }

        // POS order number of the first item in the first level, or "" if there is none
        public String getAllotNo(){
            // Each level of nesting is checked for null and emptiness before get(0), so a missing
            // list, an empty list or a null element falls through to "" instead of throwing.
            if (getDeliveryMultiLevels() != null && !getDeliveryMultiLevels().isEmpty()) {
                MultiLevelCmmdtyOrderItemBean itemBean = getDeliveryMultiLevels().get(0);
                // A null first level ends the search at once; later levels are never consulted,
                // even if they hold items.
                if (itemBean == null) return "";
                if (itemBean.getDeliveryCmmdtyItems() != null && !itemBean.getDeliveryCmmdtyItems().isEmpty()) {
                    CmmdtyOrderItemBean orderItemBean = itemBean.getDeliveryCmmdtyItems().get(0);
                    // A null posOrderNo also yields "", so the result is never null. Example:
                    // levels [L1] where L1's items are [item with posOrderNo "P9"] returns "P9";
                    // levels [null, L2] returns "" without looking at L2.
                    if (orderItemBean != null && orderItemBean.getPosOrderNo() != null) {
                        return orderItemBean.getPosOrderNo();
                    }
                }
            }
            return "";
        }

        /**
         * True only when posOrder is exactly "3"; TextUtils.equals treats null as unequal to any
         * non-null string, so a null posOrder gives false.
         */
        public boolean isMassRetailOrder() {
            return TextUtils.equals("3", getPosOrder());
        }

        /**
         * True only when adviseDeliveryFlag is exactly "1"; null, "0" or any other text gives
         * false.
         */
        public boolean isDelivered() {
            return TextUtils.equals("1", getAdviseDeliveryFlag());
        }

        /**
         * The check is negated, so every posOrder except "0" counts, including null and "3"; an
         * order can therefore be both a sale order and a mass retail order.
         */
        public boolean isSaleOrder() {
            return !TextUtils.equals("0", getPosOrder());
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by getAllotNo.
         */
        public List<MultiLevelCmmdtyOrderItemBean> getDeliveryMultiLevels() {
            return deliveryMultiLevels;
        }

        public void setDeliveryMultiLevels(List<MultiLevelCmmdtyOrderItemBean> deliveryMultiLevels) {
            this.deliveryMultiLevels = deliveryMultiLevels;
        }

        public String getB2bOrderNo() {
            return b2bOrderNo;
        }

        public void setB2bOrderNo(String b2bOrderNo) {
            this.b2bOrderNo = b2bOrderNo;
        }

        public String getFreightOrderNo() {
            return freightOrderNo;
        }

        public void setFreightOrderNo(String freightOrderNo) {
            this.freightOrderNo = freightOrderNo;
        }

        public String getFreightB2cOrderNo() {
            return freightB2cOrderNo;
        }

        public void setFreightB2cOrderNo(String freightB2cOrderNo) {
            this.freightB2cOrderNo = freightB2cOrderNo;
        }

        public String getCart4Type() {
            return cart4Type;
        }

        public void setCart4Type(String cart4Type) {
            this.cart4Type = cart4Type;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderOperatorTips() {
            return orderOperatorTips;
        }

        public void setOrderOperatorTips(String orderOperatorTips) {
            this.orderOperatorTips = orderOperatorTips;
        }

        public String getReceiveModeDesc() {
            return receiveModeDesc;
        }

        public void setReceiveModeDesc(String receiveModeDesc) {
            this.receiveModeDesc = receiveModeDesc;
        }

        /**
         * May be null, both when never set and after a Parcel round trip of a bean whose receiver
         * was null.
         */
        public ReceiveInfoBean getReceiverInfoVo() {
            return receiverInfoVo;
        }

        public void setReceiverInfoVo(ReceiveInfoBean receiverInfoVo) {
            this.receiverInfoVo = receiverInfoVo;
        }

        public String getCmmdtyNumTips() {
            return cmmdtyNumTips;
        }

        public void setCmmdtyNumTips(String cmmdtyNumTips) {
            this.cmmdtyNumTips = cmmdtyNumTips;
        }

        public String getTotalFreight() {
            return totalFreight;
        }

        public void setTotalFreight(String totalFreight) {
            this.totalFreight = totalFreight;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getBshopOrder() {
            return bshopOrder;
        }

        public void setBshopOrder(String bshopOrder) {
            this.bshopOrder = bshopOrder;
        }

        public String getcShopOrderOperatorTips() {
            return cShopOrderOperatorTips;
        }

        public void setcShopOrderOperatorTips(String cShopOrderOperatorTips) {
            this.cShopOrderOperatorTips = cShopOrderOperatorTips;
        }

        public String getbShopOrderOperatorTips() {
            return bShopOrderOperatorTips;
        }

        public void setbShopOrderOperatorTips(String bShopOrderOperatorTips) {
            this.bShopOrderOperatorTips = bShopOrderOperatorTips;
        }

        public List<ShowButtonBean> getShowButtonList() {
            return showButtonList;
        }

        public void setShowButtonList(List<ShowButtonBean> showButtonList) {
            this.showButtonList = showButtonList;
        }

        public String getFreightOmsOrderNo() {
            return freightOmsOrderNo;
        }

        public void setFreightOmsOrderNo(String freightOmsOrderNo) {
            this.freightOmsOrderNo = freightOmsOrderNo;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        /**
         * Returns 0 because no written value is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(b2bOrderNo);
            dest.writeString(freightOmsOrderNo);
            dest.writeString(freightOrderNo);
            dest.writeString(freightB2cOrderNo);
            dest.writeString(deliveryNo);
            dest.writeString(cart4Type);
            dest.writeString(orderStatus);
            dest.writeString(orderStatusDesc);
            dest.writeString(orderOperatorTips);
            dest.writeString(receiveModeDesc);
            dest.writeParcelable(receiverInfoVo, flags);
            dest.writeString(cmmdtyNumTips);
            dest.writeString(totalFreight);
            dest.writeString(shopName);
            dest.writeString(creator);
            dest.writeString(createTime);
            dest.writeString(payWay);
            dest.writeString(bshopOrder);
            dest.writeString(cShopOrderOperatorTips);
            dest.writeString(bShopOrderOperatorTips);
            dest.writeString(adviseDeliveryFlag);
            dest.writeString(adviseDeliveryDesc);
            dest.writeString(posOrder);
        }
    }

    /**
     * One delivery level: a type code, its display text and the line items in that level. It is
     * not Parcelable, so it never travels with the detail bean through a Parcel.
     */
    public static class MultiLevelCmmdtyOrderItemBean {

        /**
         * Line items of this level; getAllotNo reads only the first item's posOrderNo, and only
         * for the first level.
         */
        private List<CmmdtyOrderItemBean> deliveryCmmdtyItems;
        /**
         * Item beans carry their own multiLevelType fields, which are stored separately and not
         * kept in step with this value.
         */
        private String multiLevelType;
        private String multiLevelTypeDesc;

        public List<CmmdtyOrderItemBean> getDeliveryCmmdtyItems() {
            return deliveryCmmdtyItems;
        }

        public void setDeliveryCmmdtyItems(List<CmmdtyOrderItemBean> deliveryCmmdtyItems) {
            this.deliveryCmmdtyItems = deliveryCmmdtyItems;
        }

        public String getMultiLevelType() {
            return multiLevelType;
        }

        public void setMultiLevelType(String multiLevelType) {
            this.multiLevelType = multiLevelType;
        }

        public String getMultiLevelTypeDesc() {
            return multiLevelTypeDesc;
        }

        public void setMultiLevelTypeDesc(String multiLevelTypeDesc) {
            this.multiLevelTypeDesc = multiLevelTypeDesc;
        }
    }

    /**
     * One line item of a delivery: identifiers, commodity data, fees, flags, and repayment and
     * refund states. All of these are strings except the shipping time map. It has no logic, and
     * every getter returns its field unchanged.
     */
    public static class CmmdtyOrderItemBean {
        private String b2bOrderNo;
        private String b2cOrderNo;
        private String posOrderNo;
        private String posOrderItemNo;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String deliveryItemNo;
        private String fee;
        private String feeDescription;
        /**
         * quantity, fee, unitPrice and the other amounts are text; callers must parse them to get
         * numbers, and any of them may be null.
         */
        private String quantity;
        private String freight;
        private String freightFee;
        private String showReturnedFlag;
        /**
         * Item-level counterpart to the detail bean's adviseDeliveryFlag; no method here compares
         * it to any code.
         */
        private String itemAdviseDeliveryFlag;
        private String adviseDeliveryDesc;
        private String b2cReturnedFlag;
        private String b2cReturnedFlagDesc;
        private String changeResultTips;
        private String unitPrice;
        private String storageFee;
        private String orderNo;
        private String orderItemNo;
        private String itemStatusDesc;
        private String imgUrl;
        private String multiLevelType;
        private String multiLevelTypeDesc;
        /**
         * Repayment button and status strings are stored raw; no method in this class maps them to
         * booleans.
         */
        private String cloudItemCreditPayGoRepayBtn;
        private String cloudItemGoRepayBtn;
        private String repaymentStatus;
        private String wholesalerCode;
        private String warehouseName;
        /**
         * Maps a key string to a list of time strings. Neither keys nor values are interpreted
         * here, and selectedHopeArrivalTime is stored apart from the map without being checked
         * against it.
         */
        private Map<String,List<String>> shippingTimeList;
        private String selectedHopeArrivalTime;
        private String refundYPStatus;
        private String refundYPStatusDesc;
        private String yunMarketTransWarehouseDesc;
        private String omsOrderItemNo;

        public String getAdviseDeliveryDesc() {
            return adviseDeliveryDesc;
        }

        public void setAdviseDeliveryDesc(String adviseDeliveryDesc) {
            this.adviseDeliveryDesc = adviseDeliveryDesc;
        }

        public String getB2bOrderNo() {
            return b2bOrderNo;
        }

        public void setB2bOrderNo(String b2bOrderNo) {
            this.b2bOrderNo = b2bOrderNo;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public String getPosOrderNo() {
            return posOrderNo;
        }

        public void setPosOrderNo(String posOrderNo) {
            this.posOrderNo = posOrderNo;
        }

        public String getPosOrderItemNo() {
            return posOrderItemNo;
        }

        public void setPosOrderItemNo(String posOrderItemNo) {
            this.posOrderItemNo = posOrderItemNo;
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

        public String getDeliveryItemNo() {
            return deliveryItemNo;
        }

        public void setDeliveryItemNo(String deliveryItemNo) {
            this.deliveryItemNo = deliveryItemNo;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFeeDescription() {
            return feeDescription;
        }

        public void setFeeDescription(String feeDescription) {
            this.feeDescription = feeDescription;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getFreightFee() {
            return freightFee;
        }

        public void setFreightFee(String freightFee) {
            this.freightFee = freightFee;
        }

        public String getShowReturnedFlag() {
            return showReturnedFlag;
        }

        public void setShowReturnedFlag(String showReturnedFlag) {
            this.showReturnedFlag = showReturnedFlag;
        }

        public String getItemAdviseDeliveryFlag() {
            return itemAdviseDeliveryFlag;
        }

        public void setItemAdviseDeliveryFlag(String itemAdviseDeliveryFlag) {
            this.itemAdviseDeliveryFlag = itemAdviseDeliveryFlag;
        }

        public String getB2cReturnedFlag() {
            return b2cReturnedFlag;
        }

        public void setB2cReturnedFlag(String b2cReturnedFlag) {
            this.b2cReturnedFlag = b2cReturnedFlag;
        }

        public String getB2cReturnedFlagDesc() {
            return b2cReturnedFlagDesc;
        }

        public void setB2cReturnedFlagDesc(String b2cReturnedFlagDesc) {
            this.b2cReturnedFlagDesc = b2cReturnedFlagDesc;
        }

        public String getChangeResultTips() {
            return changeResultTips;
        }

        public void setChangeResultTips(String changeResultTips) {
            this.changeResultTips = changeResultTips;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getStorageFee() {
            return storageFee;
        }

        public void setStorageFee(String storageFee) {
            this.storageFee = storageFee;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public String getItemStatusDesc() {
            return itemStatusDesc;
        }

        public void setItemStatusDesc(String itemStatusDesc) {
            this.itemStatusDesc = itemStatusDesc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getMultiLevelType() {
            return multiLevelType;
        }

        public void setMultiLevelType(String multiLevelType) {
            this.multiLevelType = multiLevelType;
        }

        public String getMultiLevelTypeDesc() {
            return multiLevelTypeDesc;
        }

        public void setMultiLevelTypeDesc(String multiLevelTypeDesc) {
            this.multiLevelTypeDesc = multiLevelTypeDesc;
        }

        public String getCloudItemCreditPayGoRepayBtn() {
            return cloudItemCreditPayGoRepayBtn;
        }

        public void setCloudItemCreditPayGoRepayBtn(String cloudItemCreditPayGoRepayBtn) {
            this.cloudItemCreditPayGoRepayBtn = cloudItemCreditPayGoRepayBtn;
        }

        public String getCloudItemGoRepayBtn() {
            return cloudItemGoRepayBtn;
        }

        public void setCloudItemGoRepayBtn(String cloudItemGoRepayBtn) {
            this.cloudItemGoRepayBtn = cloudItemGoRepayBtn;
        }

        public String getRepaymentStatus() {
            return repaymentStatus;
        }

        public void setRepaymentStatus(String repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        /**
         * Returns the stored map itself, so edits a caller makes to it change this bean.
         */
        public Map<String, List<String>> getShippingTimeList() {
            return shippingTimeList;
        }

        public void setShippingTimeList(Map<String, List<String>> shippingTimeList) {
            this.shippingTimeList = shippingTimeList;
        }

        public String getSelectedHopeArrivalTime() {
            return selectedHopeArrivalTime;
        }

        public void setSelectedHopeArrivalTime(String selectedHopeArrivalTime) {
            this.selectedHopeArrivalTime = selectedHopeArrivalTime;
        }

        public String getRefundYPStatus() {
            return refundYPStatus;
        }

        public void setRefundYPStatus(String refundYPStatus) {
            this.refundYPStatus = refundYPStatus;
        }

        public String getRefundYPStatusDesc() {
            return refundYPStatusDesc;
        }

        public void setRefundYPStatusDesc(String refundYPStatusDesc) {
            this.refundYPStatusDesc = refundYPStatusDesc;
        }

        public String getYunMarketTransWarehouseDesc() {
            return yunMarketTransWarehouseDesc;
        }

        public void setYunMarketTransWarehouseDesc(String yunMarketTransWarehouseDesc) {
            this.yunMarketTransWarehouseDesc = yunMarketTransWarehouseDesc;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }
    }

    /**
     * Button descriptor that also serves as an IButtonTagBean; the interface getters read the same
     * fields as the plain getters, so the two views always agree.
     */
    public static class ShowButtonBean implements IButtonTagBean{

        private String buttonCode;
        private String buttonColor;
        private String buttonName;
        // "1" means the button is grayed out
        private String grayFlag;
        /**
         * sort is kept as text; nothing in this class parses it or orders buttons by it.
         */
        private String sort;

        public String getButtonCode() {
            return buttonCode;
        }

        public void setButtonCode(String buttonCode) {
            this.buttonCode = buttonCode;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getGrayFlag() {
            return grayFlag;
        }

        public void setGrayFlag(String grayFlag) {
            this.grayFlag = grayFlag;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Compares grayFlag with "1" through TextUtils.equals, so a null, empty or "0" flag means
         * the button is not gray.
         */
        @Override
        public boolean isGray() {
            return TextUtils.equals(grayFlag, "1");
        }

        /**
         * The I-prefixed getters return buttonCode, buttonColor and buttonName directly, so a
         * value set through a plain setter is seen through the interface at once.
         */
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
    }

    /**
     * Receiver contact and address: name, mobile, then province, city, district and town each as a
     * code and a name, plus free-text detail. It is Parcelable so it can be nested inside the
     * detail bean's Parcel.
     */
    public static class ReceiveInfoBean implements Parcelable {

        private String linkerName;
        private String linkerMobile;
        /**
         * Each region level keeps its code and name side by side; nothing here checks that they
         * agree, or that lower levels are set when higher ones are.
         */
        private String provCode;
        private String provName;
        private String cityCode;
        private String cityName;
        private String distCode;
        private String distName;
        private String townCode;
        private String townName;
        private String addrDetail;

        public String getLinkerName() {
            return linkerName;
        }

        public void setLinkerName(String linkerName) {
            this.linkerName = linkerName;
        }

        public String getLinkerMobile() {
            return linkerMobile;
        }

        public void setLinkerMobile(String linkerMobile) {
            this.linkerMobile = linkerMobile;
        }

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistCode() {
            return distCode;
        }

        public void setDistCode(String distCode) {
            this.distCode = distCode;
        }

        public String getDistName() {
            return distName;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.linkerName);
            dest.writeString(this.linkerMobile);
            dest.writeString(this.provCode);
            dest.writeString(this.provName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.distCode);
            dest.writeString(this.distName);
            dest.writeString(this.townCode);
            dest.writeString(this.townName);
            dest.writeString(this.addrDetail);
        }

        /**
         * Leaves every field null so setters can fill the bean.
         */
        public ReceiveInfoBean() {
        }

        /**
         * Counterpart of writeToParcel. Reading more or fewer strings than were written would
         * misalign this bean and every value the enclosing detail bean reads after it, starting
         * with cmmdtyNumTips.
         */
        protected ReceiveInfoBean(Parcel in) {
            this.linkerName = in.readString();
            this.linkerMobile = in.readString();
            this.provCode = in.readString();
            this.provName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.distCode = in.readString();
            this.distName = in.readString();
            this.townCode = in.readString();
            this.townName = in.readString();
            this.addrDetail = in.readString();
        }

        /**
         * Factory that readParcelable in the detail bean's constructor uses to build this object;
         * newArray only allocates an empty array of the requested size.
         */
        public static final Creator<ReceiveInfoBean> CREATOR = new Creator<ReceiveInfoBean>() {
            @Override
            public ReceiveInfoBean createFromParcel(Parcel source) {
                return new ReceiveInfoBean(source);
            }

            @Override
            public ReceiveInfoBean[] newArray(int size) {
                return new ReceiveInfoBean[size];
            }
        };
    }
}
