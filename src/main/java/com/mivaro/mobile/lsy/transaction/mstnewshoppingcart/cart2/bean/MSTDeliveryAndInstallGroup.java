/*
 * Holds one delivery-and-install group from the cart: the MSTDeliveryAndInstallBean items in it, a
 * group type code and name, a Y/N reservation flag, a display order, a label and the arrival dates
 * on offer. Every field is a plain string or list filled through setters, and nothing is checked
 * or derived. Lists are stored and returned by reference, so later changes to a list passed in
 * show through the matching getter.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

/**
 * @description 该服务是否支持预约送货和安装验货（预约和到货时间）
 */
public class MSTDeliveryAndInstallGroup {
    /**
     * 商品信息
     */
    private List<MSTDeliveryAndInstallBean> itemInfo;
    /**
     * Code and display name of the group type; nothing here ties one to the other.
     */
    private String groupTypeCode;
    private String groupTypeName;
    /**
     * 是否支持预约 Y: 支持 N:不支持
     */
    private String supportReservation;
    /**
     * The display order is kept as text, not as a number.
     */
    private String displayOrder;
    /**
     * 当supportReservation 为N的时候 展示此标签
     */
    private String labelName;
    private List<DeliveryInfoList> deliveryInfoList; // 送货/安装验货时间

    public List<MSTDeliveryAndInstallBean> getItemInfo() {
        return itemInfo;
    }

    public String getGroupTypeCode() {
        return groupTypeCode;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public String getSupportReservation() {
        return supportReservation;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getLabelName() {
        return labelName;
    }

    public List<DeliveryInfoList> getDeliveryInfoList() {
        return deliveryInfoList;
    }

    public void setItemInfo(List<MSTDeliveryAndInstallBean> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setGroupTypeCode(String groupTypeCode) {
        this.groupTypeCode = groupTypeCode;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public void setSupportReservation(String supportReservation) {
        this.supportReservation = supportReservation;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setDeliveryInfoList(List<DeliveryInfoList> deliveryInfoList) {
        this.deliveryInfoList = deliveryInfoList;
    }

    /**
     * DeliveryInfoList is a non-static inner class, so each instance belongs to an enclosing
     * MSTDeliveryAndInstallGroup and can only be built through one, e.g. group.new
     * DeliveryInfoList().
     */
    public class DeliveryInfoList {
        /**
         * 送货/安装验货日期
         */
        private String arrivalDate;

        public String getArrivalDate() {
            return arrivalDate;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }
    }
}
