/*
 * Carries one group of a cart-two view: its product list, supplier code and name, delivery text
 * fields, pickup mode, remark, goods count and amount, and optional self-pickup and shipping-time
 * objects. The outer class is a mutable bean whose getters return fields as stored, except
 * getGoodsNum, getSupplierName and getTotalGoodsAmt, which turn a null field into an empty string.
 * SelfPickupInfo is declared inside it as a non-static inner class, and a group refers to one
 * through its selfPickupInfo field once that setter has run.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class GroupCartTwoInfoVOS implements Serializable{
    /**
     * The setter keeps the caller's list object rather than a copy, so edits made to that list
     * afterwards are visible here.
     */
    private List<PSCCart2NewProducts> cart2Products;
    private String deliveryTips;
    private String goodsNum;
    private String newDeliveryDesc;
    private String newDeliveryTime;
    private String newDeliveryWayShow;
    private String pickupMode;
    private String remark;
    private SelfPickupInfo selfPickupInfo;
    private ShippingTimeChangeNewDTO shippingTimeChangeDTO;
    private String supplierCode;
    private String supplierName;
    private String totalGoodsAmt;
    private String yjhFlagDesc;
    private String yjhNewFlag;

    public List<PSCCart2NewProducts> getCart2Products() {
        return cart2Products;
    }

    /**
     * This getter, like every one in the outer class apart from getGoodsNum, getSupplierName and
     * getTotalGoodsAmt, returns null when its field was never set.
     */
    public String getDeliveryTips() {
        return deliveryTips;
    }

    /**
     * Returns "" when goodsNum is null: after setGoodsNum(null) this gives "", while
     * setGoodsNum("3") gives "3", and an empty string passed in comes back unchanged.
     */
    public String getGoodsNum() {
        return goodsNum == null ?"":goodsNum;
    }

    public String getNewDeliveryDesc() {
        return newDeliveryDesc;
    }

    public String getNewDeliveryTime() {
        return newDeliveryTime;
    }

    public String getNewDeliveryWayShow() {
        return newDeliveryWayShow;
    }

    public String getPickupMode() {
        return pickupMode;
    }

    public String getRemark() {
        return remark;
    }

    public SelfPickupInfo getSelfPickupInfo() {
        return selfPickupInfo;
    }

    public ShippingTimeChangeNewDTO getShippingTimeChangeDTO() {
        return shippingTimeChangeDTO;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        // Same null-to-empty rule as getGoodsNum, written with != null, so a caller cannot tell an
        // unset supplier name from one set to "".
        return supplierName != null ? supplierName : "";
    }

    public String getTotalGoodsAmt() {
        // A null total becomes ""; any other value is returned as stored text with no numeric
        // formatting, so "12.50" comes back exactly as "12.50".
        return totalGoodsAmt == null ? "" : totalGoodsAmt;
    }

    public String getYjhFlagDesc() {
        return yjhFlagDesc;
    }

    public String getYjhNewFlag() {
        return yjhNewFlag;
    }

    public void setCart2Products(List<PSCCart2NewProducts> cart2Products) {
        this.cart2Products = cart2Products;
    }

    public void setDeliveryTips(String deliveryTips) {
        this.deliveryTips = deliveryTips;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setNewDeliveryDesc(String newDeliveryDesc) {
        this.newDeliveryDesc = newDeliveryDesc;
    }

    public void setNewDeliveryTime(String newDeliveryTime) {
        this.newDeliveryTime = newDeliveryTime;
    }

    public void setNewDeliveryWayShow(String newDeliveryWayShow) {
        this.newDeliveryWayShow = newDeliveryWayShow;
    }

    public void setPickupMode(String pickupMode) {
        this.pickupMode = pickupMode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelfPickupInfo(SelfPickupInfo selfPickupInfo) {
        this.selfPickupInfo = selfPickupInfo;
    }

    public void setShippingTimeChangeDTO(ShippingTimeChangeNewDTO shippingTimeChangeDTO) {
        this.shippingTimeChangeDTO = shippingTimeChangeDTO;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTotalGoodsAmt(String totalGoodsAmt) {
        this.totalGoodsAmt = totalGoodsAmt;
    }

    public void setYjhFlagDesc(String yjhFlagDesc) {
        this.yjhFlagDesc = yjhFlagDesc;
    }

    public void setYjhNewFlag(String yjhNewFlag) {
        this.yjhNewFlag = yjhNewFlag;
    }

    /**
     * Being a non-static inner class, it needs an enclosing instance to be constructed, as in
     * group.new SelfPickupInfo(), and each instance keeps a hidden reference to that group, which
     * Java serialization writes out along with the pickup fields.
     */
    public class SelfPickupInfo implements Serializable{
        private String customerName;//客户姓名
        private String customerTel;//电话
        /**
         * dateList holds several selectable dates as a list, while expectPickupTime and
         * selectpickupTime are single strings; nothing here checks that a chosen time appears in
         * dateList.
         */
        private List<String> dateList;//自提提货开放选择时间
        private String expectPickupTime;//期望提货选择时间
        /**
         * itemNoList is a single String here, whereas OrderShippingTimeParams declares its
         * itemNoList as List<String>, so copying between the two needs an explicit conversion.
         */
        private String itemNoList;
        private String pickupAddr;//提货地址
        private String pickupAddrShow;//展示用提货地址
        private String selectpickupTime;//选择的自提时间
        private List<String> versionFlag;
        private String warehouseCode;//仓库
        private String kPoint;

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public List<String> getDateList() {
            return dateList;
        }

        public String getExpectPickupTime() {
            return expectPickupTime;
        }

        public String getItemNoList() {
            return itemNoList;
        }

        public String getPickupAddr() {
            return pickupAddr;
        }

        public String getPickupAddrShow() {
            return pickupAddrShow;
        }

        public String getSelectpickupTime() {
            return selectpickupTime;
        }

        public List<String> getVersionFlag() {
            return versionFlag;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public String getkPoint() {
            return kPoint;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public void setExpectPickupTime(String expectPickupTime) {
            this.expectPickupTime = expectPickupTime;
        }

        public void setItemNoList(String itemNoList) {
            this.itemNoList = itemNoList;
        }

        public void setPickupAddr(String pickupAddr) {
            this.pickupAddr = pickupAddr;
        }

        public void setPickupAddrShow(String pickupAddrShow) {
            this.pickupAddrShow = pickupAddrShow;
        }

        public void setSelectpickupTime(String selectpickupTime) {
            this.selectpickupTime = selectpickupTime;
        }

        public void setVersionFlag(List<String> versionFlag) {
            this.versionFlag = versionFlag;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public void setkPoint(String kPoint) {
            this.kPoint = kPoint;
        }
    }

}
