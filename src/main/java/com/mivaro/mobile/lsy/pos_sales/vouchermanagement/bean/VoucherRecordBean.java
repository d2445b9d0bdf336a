/*
 * Response for the voucher claim record list. The outer object carries BaseRespBean's status and
 * message plus a Data page. Data holds the total counts and a list of VoucherBean rows, one per
 * claimed coupon. VoucherRecordPresenter and VoucherSearchRecordPresenter pass Data to their views
 * when the response reports success. Every value except the row-end flag is a string as received,
 * so counts and amounts must be parsed by whoever uses them.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/*
 * 代金券领取记录的接口返回数据的实体类
 */
public class VoucherRecordBean extends BaseRespBean {

    /**
     * Null until set, and the presenters pass it on without a null check.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each Data instance is tied to an enclosing
     * VoucherRecordBean and cannot be created without one (outer.new Data()).
     */
    public class Data {
        /**
         * Page totals are strings, so callers must parse them before paging. For example, "3"
         * pages and "45" rows must both be converted to numbers first.
         */
        private String totalPageCount;
        private String totalCount;
        /**
         * Rows of the current page, null until setDataList is called.
         */
        private List<VoucherBean> dataList;

        /**
         * Returns the stored list itself, so edits made through it change this Data.
         */
        public List<VoucherBean> getDataList() { return dataList; }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<VoucherBean> dataList) { this.dataList = dataList; }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * VoucherBean is also a non-static inner class. Every row keeps a reference to its enclosing
     * VoucherRecordBean, and a new row needs outer.new VoucherBean().
     */
    public class VoucherBean implements Serializable {
        private String activityId;
        /**
         * Flags such as canReturn and isPackageCoupon are strings, not booleans. The values they
         * may take come from the response and are not checked here.
         */
        private String canReturn;
        private String couponLevel;
        private String couponNo;
        private String couponPreValue;
        /**
         * couponStatus/couponStatusName and couponType/couponTypeName are separate fields set
         * independently, so nothing here keeps a value and its label in step.
         */
        private String couponStatus;
        private String couponStatusName;
        private String couponTemplateId;
        private String couponTitle;
        private String couponType;
        private String couponTypeName;
        /**
         * couponValue and couponPreValue are amounts stored as strings, and nothing here validates
         * or converts them.
         */
        private String couponValue;
        private String desc;
        /**
         * The field name starts with "get", so its accessors are getGetCouponDate and
         * setGetCouponDate.
         */
        private String getCouponDate;
        private String guestName;
        private String isPackageCoupon;
        private String memberCode;
        /**
         * The operateUser and updateUser pairs each hold a code and a display name as separate
         * strings.
         */
        private String operateUserCode;
        private String operateUserName;
        private String telephoneNum;
        private String updateUserCode;
        private String updateUserName;
        /**
         * Client-side flag, false by default, exposed as the bean property "last" through isLast()
         * and setLast(boolean). Nothing in this class sets it to true.
         */
        private boolean isLast = false;

        public String getActivityId() {
            return activityId;
        }

        public String getCanReturn() {
            return canReturn;
        }

        public String getCouponLevel() {
            return couponLevel;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public String getCouponPreValue() {
            return couponPreValue;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getCouponStatusName() {
            return couponStatusName;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getDesc() {
            return desc;
        }

        public String getGetCouponDate() {
            return getCouponDate;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getIsPackageCoupon() {
            return isPackageCoupon;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getOperateUserCode() {
            return operateUserCode;
        }

        public String getOperateUserName() {
            return operateUserName;
        }

        public String getTelephoneNum() {
            return telephoneNum;
        }

        public String getUpdateUserCode() {
            return updateUserCode;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCanReturn(String canReturn) {
            this.canReturn = canReturn;
        }

        public void setCouponLevel(String couponLevel) {
            this.couponLevel = couponLevel;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public void setCouponPreValue(String couponPreValue) {
            this.couponPreValue = couponPreValue;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCouponStatusName(String couponStatusName) {
            this.couponStatusName = couponStatusName;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGetCouponDate(String getCouponDate) {
            this.getCouponDate = getCouponDate;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public void setIsPackageCoupon(String isPackageCoupon) {
            this.isPackageCoupon = isPackageCoupon;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setOperateUserCode(String operateUserCode) {
            this.operateUserCode = operateUserCode;
        }

        public void setOperateUserName(String operateUserName) {
            this.operateUserName = operateUserName;
        }

        public void setTelephoneNum(String telephoneNum) {
            this.telephoneNum = telephoneNum;
        }

        public void setUpdateUserCode(String updateUserCode) {
            this.updateUserCode = updateUserCode;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
}
