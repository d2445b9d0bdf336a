/*
 * Holds one warehouse's part of a split shipment: its warehouse point, the goods items shipped
 * from it and the delivery address. MassRetailListAdapter builds one for each non-empty group and
 * fills all three. The two nested classes are plain string holders with no checks, so empty or
 * null values pass through unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import java.util.List;

/**
 * @desc 分仓发货
 */
public class MassRetailParams {
    /**
     * The adapter gives each instance its own address object, filled with the same receiver values
     * for every warehouse.
     */
    private DeliveryAddressParams deliveryAddressDTO;
    /**
     * Contains only non-null goods from the group, in the group's order.
     */
    private List<GoodsItemParams> lftGoodsItemList;
    /**
     * Copied from the group's wPoint.
     */
    private String warehouseWPoint;

    public DeliveryAddressParams getDeliveryAddressDTO() {
        return deliveryAddressDTO;
    }

    public List<GoodsItemParams> getLftGoodsItemList() {
        return lftGoodsItemList;
    }

    public String getWarehouseWPoint() {
        return warehouseWPoint;
    }

    public void setDeliveryAddressDTO(DeliveryAddressParams deliveryAddressDTO) {
        this.deliveryAddressDTO = deliveryAddressDTO;
    }

    public void setLftGoodsItemList(List<GoodsItemParams> lftGoodsItemList) {
        this.lftGoodsItemList = lftGoodsItemList;
    }

    public void setWarehouseWPoint(String warehouseWPoint) {
        this.warehouseWPoint = warehouseWPoint;
    }

    /**
     * Apart from the receiver name, mobile and telephone, the fields and accessors are spelled
     * "reciver", so callers must use names such as setReciverCity exactly.
     */
    public static class DeliveryAddressParams {
        private String receiverMobile;
        private String receiverName;
        private String receiverTelephone;
        private String reciverCity;
        private String reciverDetailAddress;
        private String reciverDistrict;
        private String reciverProvince;
        private String reciverTown;

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverTelephone() {
            return receiverTelephone;
        }

        public String getReciverCity() {
            return reciverCity;
        }

        public String getReciverDetailAddress() {
            return reciverDetailAddress;
        }

        public String getReciverDistrict() {
            return reciverDistrict;
        }

        public String getReciverProvince() {
            return reciverProvince;
        }

        public String getReciverTown() {
            return reciverTown;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverTelephone(String receiverTelephone) {
            this.receiverTelephone = receiverTelephone;
        }

        public void setReciverCity(String reciverCity) {
            this.reciverCity = reciverCity;
        }

        public void setReciverDetailAddress(String reciverDetailAddress) {
            this.reciverDetailAddress = reciverDetailAddress;
        }

        public void setReciverDistrict(String reciverDistrict) {
            this.reciverDistrict = reciverDistrict;
        }

        public void setReciverProvince(String reciverProvince) {
            this.reciverProvince = reciverProvince;
        }

        public void setReciverTown(String reciverTown) {
            this.reciverTown = reciverTown;
        }

    }

    /**
     * Built from one ValidAllotGoods: allocateItemCode comes from allotItemNo and quantity from
     * allotNum.
     */
    public static class GoodsItemParams {
        private String allocateItemCode;
        private String orderItemNo;
        /**
         * Kept as the string from the goods entry; it is never parsed or checked to be positive.
         */
        private String quantity;

        public String getAllocateItemCode() {
            return allocateItemCode;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setAllocateItemCode(String allocateItemCode) {
            this.allocateItemCode = allocateItemCode;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

    }
}
