/*
 * Carries the schedule reply for a write-off sheet. The response object wraps one
 * WriteOffScheduleTime, which wraps one WriteOffScheduleTimeInfo holding display and edit flags,
 * the earliest and latest bookable dates, per-day delivery and installation slot lists, and a
 * VerificationSheetVO with the product, price and store details of the sheet. Data is reached
 * downward through these nested holders by plain getters, and nothing here sets defaults, so a
 * reader must null-check every level. Flags, dates, prices and quantities are all kept as Strings,
 * which leaves parsing and comparison to callers. The only logic is in
 * DeliveryInfo.obtainTimeList, which flattens ArrivalTimeVO slots into plain strings, and in two
 * toString overrides that make a DeliveryInfo print as its date and an ArrivalTimeVO print as its
 * time.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销单预约时间段配送安装时间
 */
public class WriteOffScheduleTimeResp extends BaseRespBean {

    /**
     * The whole payload; it stays null until setData is called, so getData can return null and
     * callers must check it before reading the group or its item info.
     */
    private WriteOffScheduleTime data;

    /**
     * Returns the stored payload directly; expect null on a reply whose payload was never set.
     */
    public WriteOffScheduleTime getData() {
        return data;
    }

    public void setData(WriteOffScheduleTime data) {
        this.data = data;
    }

    /**
     * Pairs three group label strings with the itemInfo that carries the bookable slots; none of
     * the fields is checked or derived from another.
     */
    public static class WriteOffScheduleTime {
        /**
         * 分组名称
         */
        private String groupName;
        /**
         * 分组样式
         */
        private String groupType;
        /**
         * 分组标识
         */
        private String groupTypeCode;
        /**
         * The single detail block for this group, one per group rather than a list, and null until
         * setItemInfo is called.
         */
        private WriteOffScheduleTimeInfo itemInfo;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getGroupTypeCode() {
            return groupTypeCode;
        }

        /**
         * Returns the detail block itself, so edits made through it change this group's state.
         */
        public WriteOffScheduleTimeInfo getItemInfo() {
            return itemInfo;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setGroupTypeCode(String groupTypeCode) {
            this.groupTypeCode = groupTypeCode;
        }

        public void setItemInfo(WriteOffScheduleTimeInfo itemInfo) {
            this.itemInfo = itemInfo;
        }
    }


    /**
     * Holds the booking state for one sheet. Flags such as arriavalDisplayFlag or
     * supportReservation are Strings rather than booleans, so callers decide what counts as true
     * by comparing text; earliestAppointmentDate and latestAppointmentDate are likewise unparsed,
     * and nothing here checks that one comes before the other or that the slot lists fall between
     * them.
     */
    public static class WriteOffScheduleTimeInfo {
        /**
         * 配送服务是否可以编辑
         */
        private String arriavalCanChange;
        /**
         * 是否展示配送信息
         */
        private String arriavalDisplayFlag;
        /**
         * 到货预约类型文字显示
         */
        private String arrivalTypeText;
        /**
         * 配送服务可以选择的时间段
         */
        private List<DeliveryInfo> deliveryInfoList;
        /**
         * 最早可预约时间
         */
        private String earliestAppointmentDate;
        /**
         * Stored and returned as an unparsed String like the other flags in this class; nothing
         * here constrains its value.
         */
        private String installCanChange;
        /**
         * 是否展示安装信息
         */
        private String installDisplayFlag;
        /**
         * 安装预约类型文字显示
         */
        private String installTypeText;
        /**
         * 安装服务可以选择的时间段
         */
        private List<InstallationInfo> installationInfoList;
        /**
         * 最晚可预约日期
         */
        private String latestAppointmentDate;
        /**
         * 物流信息文字描述
         */
        private String logisText;
        /**
         * 是否展示可选择安装单选框
         */
        private String needInstallServiceCanChooseFlag;
        /**
         * 是否支持预约
         */
        private String supportReservation;
        /**
         * 核销详情
         */
        private VerificationSheetVO verificationSheetVO;

        public String getArriavalCanChange() {
            return arriavalCanChange;
        }

        public String getArriavalDisplayFlag() {
            return arriavalDisplayFlag;
        }

        public String getArrivalTypeText() {
            return arrivalTypeText;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this object; null when no list was set, and each DeliveryInfo entry covers one date.
         */
        public List<DeliveryInfo> getDeliveryInfoList() {
            return deliveryInfoList;
        }

        /**
         * Returned unparsed; any date arithmetic or comparison with latestAppointmentDate is left
         * to the caller.
         */
        public String getEarliestAppointmentDate() {
            return earliestAppointmentDate;
        }

        public String getInstallCanChange() {
            return installCanChange;
        }

        public String getInstallDisplayFlag() {
            return installDisplayFlag;
        }

        public String getInstallTypeText() {
            return installTypeText;
        }

        /**
         * Returns the stored installation list directly, null when unset; its entries carry plain
         * time strings, so unlike delivery slots they need no flattening step.
         */
        public List<InstallationInfo> getInstallationInfoList() {
            return installationInfoList;
        }

        public String getLatestAppointmentDate() {
            return latestAppointmentDate;
        }

        public String getLogisText() {
            return logisText;
        }

        public String getNeedInstallServiceCanChooseFlag() {
            return needInstallServiceCanChooseFlag;
        }

        public String getSupportReservation() {
            return supportReservation;
        }

        /**
         * Product and store detail for the sheet; null until set, and independent of the slot
         * lists above.
         */
        public VerificationSheetVO getVerificationSheetVO() {
            return verificationSheetVO;
        }

        public void setArriavalCanChange(String arriavalCanChange) {
            this.arriavalCanChange = arriavalCanChange;
        }

        public void setArriavalDisplayFlag(String arriavalDisplayFlag) {
            this.arriavalDisplayFlag = arriavalDisplayFlag;
        }

        public void setArrivalTypeText(String arrivalTypeText) {
            this.arrivalTypeText = arrivalTypeText;
        }

        /**
         * Keeps the caller's list by reference; passing null makes getDeliveryInfoList return null
         * again.
         */
        public void setDeliveryInfoList(List<DeliveryInfo> deliveryInfoList) {
            this.deliveryInfoList = deliveryInfoList;
        }

        public void setEarliestAppointmentDate(String earliestAppointmentDate) {
            this.earliestAppointmentDate = earliestAppointmentDate;
        }

        public void setInstallCanChange(String installCanChange) {
            this.installCanChange = installCanChange;
        }

        public void setInstallDisplayFlag(String installDisplayFlag) {
            this.installDisplayFlag = installDisplayFlag;
        }

        public void setInstallTypeText(String installTypeText) {
            this.installTypeText = installTypeText;
        }

        public void setInstallationInfoList(List<InstallationInfo> installationInfoList) {
            this.installationInfoList = installationInfoList;
        }

        public void setLatestAppointmentDate(String latestAppointmentDate) {
            this.latestAppointmentDate = latestAppointmentDate;
        }

        public void setLogisText(String logisText) {
            this.logisText = logisText;
        }

        public void setNeedInstallServiceCanChooseFlag(String needInstallServiceCanChooseFlag) {
            this.needInstallServiceCanChooseFlag = needInstallServiceCanChooseFlag;
        }

        public void setSupportReservation(String supportReservation) {
            this.supportReservation = supportReservation;
        }

        public void setVerificationSheetVO(VerificationSheetVO verificationSheetVO) {
            this.verificationSheetVO = verificationSheetVO;
        }
    }

    /**
     * 配送时间段信息
     */
    public static class DeliveryInfo {
        //  配送日期
        private String arrivalDate;
        // 配送服务每日可选的时间段
        private List<ArrivalTimeVO> arrivalTimeList;

        /**
         * The date this entry's slots belong to, and also the text that toString returns.
         */
        public String getArrivalDate() {
            return arrivalDate;
        }

        /**
         * Raw slot objects in stored order; may be null or contain null entries, both of which
         * obtainTimeList tolerates.
         */
        public List<ArrivalTimeVO> getArrivalTimeList() {
            return arrivalTimeList;
        }

        /**
         * Builds a new list of the arrivalTime strings of the stored slots, in their original
         * order. Example: slots [A with time "t1", null, B with null time] give ["t1", null],
         * because the null slot is skipped but a slot whose time is null is still added.
         */
        public List<String> obtainTimeList() {
            List<String> list = new ArrayList<>();
            // A null slot list yields an empty result instead of throwing.
            if (getArrivalTimeList() != null) {
                for (ArrivalTimeVO arrivalTime : getArrivalTimeList()) {
                    // Null slot entries are skipped so the loop never dereferences null.
                    if (arrivalTime == null) {
                        continue;
                    }
                    // The time string is added as-is, so a missing time becomes a null element.
                    list.add(arrivalTime.getArrivalTime());
                }
            }
            // A fresh ArrayList on every call; editing it does not change arrivalTimeList.
            return list;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        /**
         * Stores the given list by reference; later changes to it are seen by getArrivalTimeList
         * and obtainTimeList.
         */
        public void setArrivalTimeList(List<ArrivalTimeVO> arrivalTimeList) {
            this.arrivalTimeList = arrivalTimeList;
        }

        // 传入的列表被忽略
        public void setTimeList(List<ArrivalTimeVO> list) {
        }

        /**
         * Printing a DeliveryInfo, for example in a list or through string concatenation, shows
         * only its arrivalDate and never its slots.
         */
        @NonNull
        @Override
        public String toString() {
            return getArrivalDate();
        }
    }

    /**
     * 核销详情明细
     */
    public static class VerificationSheetVO {
        // 活动ID
        private String activityId;
        //  占用的单据ID
        private String billId;
        // 商品编码
        private String cmmdtyId;
        // 商品名称
        private String cmmdtyName;
        // 商品类型
        private String cmmdtyType;
        // 配送时间
        private String deliveryTime;
        // 工厂编码
        private String distributorCode;
        // 工厂名称
        private String distributorName;
        // 工厂直送商品标记
        private String factoryFlag;
        // 核算底价
        private String floorPrice;
        // 商品货号
        private String goodsCode;
        // 商品规格型号
        private String goodsSize;
        // 商品主图地址
        private String imageUrl;
        // 配送安装标记
        private String installFlag;
        // 商品-安装师傅手机号码
        private String installMobile;
        // 安装时间
        private String installTime;
        // 仓店码 仓店逻辑码
        private String locationCode;
        // 物流文案
        private String logisticText;
        // 物流文案是否高亮显示
        private String logisticTextHighLightFlag;
        /**
         * Uses the LogisticsInfo type nested in WriteOffSheetCartResp, the same type
         * WriteOffSheetCartParams carries, so a block read here can be set on those params without
         * conversion.
         */
        private WriteOffSheetCartResp.LogisticsInfo logisticsInfo;
        // 商户编码
        private String merchantCode;
        // 是否需要安装标示
        private String needInstallFlag;
        // 商品售价
        private String originalPrice;
        // 购买数量
        private String quantity;
        // 增值服务
        private String serviceFlag;
        // sku编码
        private String snCmmdtyCode;
        // 工号
        private String startUser;
        // 库位
        private String storageCode;
        // 门店编码
        private String storeCode;
        // 供应商编码
        private String supplierCode;
        // 供应商名称
        private String supplierName;

        /**
         * Every VerificationSheetVO getter returns its raw String field unchanged and may return
         * null; nothing in the class formats or validates values.
         */
        public String getActivityId() {
            return activityId;
        }

        public String getBillId() {
            return billId;
        }

        public String getCmmdtyId() {
            return cmmdtyId;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getFactoryFlag() {
            return factoryFlag;
        }

        /**
         * The price comes back as a String; any arithmetic or comparison needs the caller to parse
         * it and handle empty or non-numeric text.
         */
        public String getFloorPrice() {
            return floorPrice;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInstallFlag() {
            return installFlag;
        }

        public String getInstallMobile() {
            return installMobile;
        }

        public String getInstallTime() {
            return installTime;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public String getLogisticText() {
            return logisticText;
        }

        public String getLogisticTextHighLightFlag() {
            return logisticTextHighLightFlag;
        }

        /**
         * The same object that was stored; null if no logistics block was set.
         */
        public WriteOffSheetCartResp.LogisticsInfo getLogisticsInfo() {
            return logisticsInfo;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getNeedInstallFlag() {
            return needInstallFlag;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        /**
         * The quantity is also a String, so a count must be parsed before use.
         */
        public String getQuantity() {
            return quantity;
        }

        public String getServiceFlag() {
            return serviceFlag;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getStartUser() {
            return startUser;
        }

        public String getStorageCode() {
            return storageCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setCmmdtyId(String cmmdtyId) {
            this.cmmdtyId = cmmdtyId;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public void setFactoryFlag(String factoryFlag) {
            this.factoryFlag = factoryFlag;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsSize(String goodsSize) {
            this.goodsSize = goodsSize;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setInstallFlag(String installFlag) {
            this.installFlag = installFlag;
        }

        public void setInstallMobile(String installMobile) {
            this.installMobile = installMobile;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public void setLogisticText(String logisticText) {
            this.logisticText = logisticText;
        }

        public void setLogisticTextHighLightFlag(String logisticTextHighLightFlag) {
            this.logisticTextHighLightFlag = logisticTextHighLightFlag;
        }

        /**
         * Replaces the logistics block by reference; the object is not copied.
         */
        public void setLogisticsInfo(WriteOffSheetCartResp.LogisticsInfo logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setNeedInstallFlag(String needInstallFlag) {
            this.needInstallFlag = needInstallFlag;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setServiceFlag(String serviceFlag) {
            this.serviceFlag = serviceFlag;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setStartUser(String startUser) {
            this.startUser = startUser;
        }

        public void setStorageCode(String storageCode) {
            this.storageCode = storageCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }

    /**
     * 安装信息时间段
     */
    public static class InstallationInfo {
        /**
         * 安装日期
         */
        private String installationDate;
        /**
         * 每日可选的时间段
         */
        private List<String> installationTimeList;

        /**
         * The date for this entry's installation slots; unlike DeliveryInfo, this class has no
         * toString override, so printing it does not show the date.
         */
        public String getInstallationDate() {
            return installationDate;
        }

        /**
         * Slots are plain strings here, returned as the stored list or null.
         */
        public List<String> getInstallationTimeList() {
            return installationTimeList;
        }

        public void setInstallationDate(String installationDate) {
            this.installationDate = installationDate;
        }

        public void setInstallationTimeList(List<String> installationTimeList) {
            this.installationTimeList = installationTimeList;
        }
    }

    /**
     * One delivery slot: arrivalTime is the value obtainTimeList extracts and toString returns,
     * while pickDate is only stored and returned.
     */
    public static class ArrivalTimeVO {
        // 配送时间
        private String arrivalTime;
        // 取货日期
        private String pickDate;

        /**
         * Null when never set, in which case obtainTimeList adds a null element for this slot.
         */
        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getPickDate() {
            return pickDate;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }

        /**
         * Prints the slot as its arrivalTime alone, matching what obtainTimeList puts in its
         * result for this slot.
         */
        @NonNull
        @Override
        public String toString() {
            return getArrivalTime();
        }
    }
}
