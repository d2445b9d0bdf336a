/*
 * Paged list of rejected orders, derived from BaseRespBean: data holds the page totals and the
 * current page's RejectOrder entries. Each RejectOrder is a flat set of String fields covering
 * order identifiers, product, customer, distributor, address parts, images and reject details. It
 * implements ItemViewType through obtainItemViewType, which always returns 0. No conversion or
 * validation happens in any getter or setter.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.ItemViewType;

import java.util.List;

public class RejectOrderListResult extends BaseRespBean {
    private RejectData data;

    public RejectData getData() {
        return data;
    }

    public void setData(RejectData data) {
        this.data = data;
    }

    /**
     * Page wrapper; totalCount and totalPageCount are Strings, so they must be parsed before use
     * in arithmetic, for example "5" to the int 5.
     */
    public static class RejectData {
        /**
         * Entries for the current page; this stays null if never set, so callers check it before
         * iterating.
         */
        private List<RejectOrder> dataList;
        private String totalCount;
        private String totalPageCount;

        public List<RejectOrder> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<RejectOrder> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * Static nested class, so instances are created without an outer RejectOrderListResult
     * instance.
     */
    public static class RejectOrder implements ItemViewType {
        /**
         * Free-text address, held apart from the structured province, city, district and town
         * codes and names below; nothing keeps the two in agreement.
         */
        private String address;
        /**
         * Two separate item codes are kept, b2bOrderItemCode and b2cOrderItemCode; each is stored
         * and returned independently, and either may be null.
         */
        private String b2bOrderItemCode;
        private String b2cOrderItemCode;
        /**
         * Each region level has a code and a name field; the pairs are set one at a time and are
         * never cross-checked.
         */
        private String cityCode;
        private String cityName;
        /**
         * Product identity appears as cmmdtyCode and as goodsCode with goodsName, and all three
         * are independent Strings.
         */
        private String cmmdtyCode;
        /**
         * Customer name and phone are kept as plain Strings with no format check.
         */
        private String custName;
        private String custPhone;
        /**
         * Distributor code and name form another pair that is stored without cross-checking.
         */
        private String distributorCode;
        private String distributorName;
        private String districtCode;
        private String districtName;
        private String goodsCode;
        private String goodsName;
        /**
         * A list of image references kept alongside the single picture field; the getter returns
         * the list itself, not a copy.
         */
        private List<String> imgs;
        private String merchantCode;
        /**
         * Order numbers come in several forms, omsOrderNo with omsOrderItemNo and also orderCode,
         * and each is stored separately.
         */
        private String omsOrderItemNo;
        private String omsOrderNo;
        private String orderCode;
        /**
         * Price and quantity are Strings; for example, "3" must be parsed to 3 before it can be
         * multiplied by a parsed price.
         */
        private String orderPrice;
        /**
         * Order type is held both as a code and as a display name, and the two are set
         * independently.
         */
        private String orderType;
        private String orderTypeName;
        private String picture;
        private String provinceCode;
        private String provinceName;
        private String quantity;
        /**
         * Reject reason and time are stored as received; rejectTime is not parsed into a date
         * here.
         */
        private String rejectReason;
        private String rejectTime;
        /**
         * Remaining time is a String, so any countdown built from it must parse it first.
         */
        private String restOfTheTime;
        /**
         * Serial number, stored as received with no format check.
         */
        private String serialNo;
        private String townCode;
        private String townName;

        public String getAddress() {
            return address;
        }

        public String getB2bOrderItemCode() {
            return b2bOrderItemCode;
        }

        public String getB2cOrderItemCode() {
            return b2cOrderItemCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getPicture() {
            return picture;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public String getRestOfTheTime() {
            return restOfTheTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setB2bOrderItemCode(String b2bOrderItemCode) {
            this.b2bOrderItemCode = b2bOrderItemCode;
        }

        public void setB2cOrderItemCode(String b2cOrderItemCode) {
            this.b2cOrderItemCode = b2cOrderItemCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through getImgs.
         */
        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Any String is accepted, including null or empty.
         */
        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }

        public void setRestOfTheTime(String restOfTheTime) {
            this.restOfTheTime = restOfTheTime;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /**
         * Returns the constant 0 for every instance, whatever its field values, so all RejectOrder
         * rows report the same view type.
         */
        @Override
        public int obtainItemViewType() {
            return 0;
        }
    }
}
