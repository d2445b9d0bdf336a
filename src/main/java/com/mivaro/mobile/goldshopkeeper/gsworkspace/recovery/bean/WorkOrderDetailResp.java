/*
 * Holds a work order's detail together with its dispatch progress steps. The wrapper extending
 * BaseRespBean carries a WorkOrderDetailData, which owns a list of DispatchProgress entries. Both
 * types implement ItemViewType and report different numbers, 1 for the order data and 0 for each
 * step, so a list holding both kinds can tell them apart. DispatchProgress adds small helpers that
 * turn its "1" markers into booleans and its detail lines into one newline-joined string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WorkOrderDetailResp extends BaseRespBean {

    /**
     * Null until assigned. Callers must check it before reading the order or its progress list.
     */
    private WorkOrderDetailData data;


    public WorkOrderDetailData getData() {
        return data;
    }

    public void setData(WorkOrderDetailData data) {
        this.data = data;
    }

    /**
     * Order detail entry. Its address comes as a code and a name for each level, and the bean does
     * not check that each code matches its name.
     */
    public static class WorkOrderDetailData implements ItemViewType {

        private String addressDetail;
        private String asomOrderId;
        private String cityCode;
        private String cityName;
        private String createTime;
        private String districtCode;
        private String districtName;
        private String goodsParam;
        private String provinceCode;
        private String provinceName;
        private String recycleType;
        private String serialNo;
        private String status;
        private String storeCode;
        private String townCode;
        private String townName;
        private String userName;
        private String userPhone;
        /**
         * Progress steps are kept in the order they were set, with no sorting here, so the list
         * order is the display order for anything that iterates it.
         */
        private List<DispatchProgress> dispatchProgressList;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getAsomOrderId() {
            return asomOrderId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<DispatchProgress> getDispatchProgressList() {
            return dispatchProgressList;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getGoodsParam() {
            return goodsParam;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRecycleType() {
            return recycleType;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAsomOrderId(String asomOrderId) {
            this.asomOrderId = asomOrderId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDispatchProgressList(List<DispatchProgress> dispatchProgressList) {
            this.dispatchProgressList = dispatchProgressList;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setGoodsParam(String goodsParam) {
            this.goodsParam = goodsParam;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRecycleType(String recycleType) {
            this.recycleType = recycleType;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * Returns 1, which differs from the 0 that DispatchProgress returns. Any code that tells
         * the two kinds apart by this value breaks if either number changes alone.
         */
        @Override
        public int obtainItemViewType() {
            return 1;
        }
    }

    /**
     * One dispatch progress step, holding an introduction, an update time, first and last markers,
     * and detail lines.
     */
    public static class DispatchProgress implements ItemViewType {

        private String introduction;
        private String updateTime;
        /**
         * firstOne and lastOne are text markers. Only the exact string "1" counts as set in
         * firstPoint and lastPoint.
         */
        private String firstOne;
        private String lastOne;
        private List<String> detailedInfo;

        public List<String> getDetailedInfo() {
            return detailedInfo;
        }

        public String getFirstOne() {
            return firstOne;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLastOne() {
            return lastOne;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * TextUtils.equals is null-safe, so a missing marker gives false. "1" gives true, while
         * "01", " 1" or "true" all give false.
         */
        public boolean firstPoint() {
            return TextUtils.equals("1", getFirstOne());
        }

        /**
         * Applies the same rule as firstPoint to lastOne. Nothing stops one step from being both
         * first and last.
         */
        public boolean lastPoint() {
            return TextUtils.equals("1", getLastOne());
        }

        /**
         * Joins the detail lines with newlines via StringUtils.join. For example, ["a", "b"] gives
         * "a\nb", an empty list gives "", a null list returns null, and null elements become empty
         * text.
         */
        public String obtainDetailInfo () {
            return StringUtils.join(getDetailedInfo(), "\n");
        }

        public void setDetailedInfo(List<String> detailedInfo) {
            this.detailedInfo = detailedInfo;
        }

        public void setFirstOne(String firstOne) {
            this.firstOne = firstOne;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLastOne(String lastOne) {
            this.lastOne = lastOne;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public int obtainItemViewType() {
            // Returns 0 so that progress steps are told apart from the order data, which returns
            // 1.
            return 0;
        }
    }
}
