/*
 * Maps a paged list response of refund-coupon records from JSON through Gson's @SerializedName
 * keys. The outer object carries code, msg and a data block. The data block holds the totals and
 * dataList, whose rows each describe one coupon along with the member, guest and operator tied to
 * it. Every class here only stores what it is given and runs no checks, so callers must handle a
 * missing data block, a null list and unparsed strings themselves.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRefundCouponRecordListResp {

    @SerializedName("code")
    private String code;
    /**
     * Left null when the JSON has no data key or sends null for it, so getData() can return null
     * even when code is present.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Primitive int, so it reads 0 both when the key is missing and when the server really
         * sends 0; the two cases cannot be told apart here.
         */
        @SerializedName("totalCount")
        private int totalCount;
        /**
         * Kept as a String, unlike totalCount. Gson's string adapter also accepts a JSON number
         * here, so 5 arrives as the text "5", and callers must parse it before doing arithmetic.
         */
        @SerializedName("totalPageCount")
        private String totalPageCount;
        /**
         * An absent or null key leaves this null, while an empty JSON array gives an empty list,
         * so callers should check for null before iterating.
         */
        @SerializedName("dataList")
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One refund-coupon record; every field is a String except isLast, and no value is parsed
         * or validated here.
         */
        public static class DataListBean {

            @SerializedName("couponNo")
            private String couponNo;
            @SerializedName("couponPreValue")
            private String couponPreValue;
            /**
             * The status code and its display name come in as separate keys; nothing here keeps
             * couponStatusName in step with couponStatus.
             */
            @SerializedName("couponStatus")
            private String couponStatus;
            @SerializedName("couponStatusName")
            private String couponStatusName;
            @SerializedName("couponTemplateId")
            private String couponTemplateId;
            @SerializedName("couponTitle")
            private String couponTitle;
            /**
             * Same pairing as the status fields: couponTypeName is stored as sent, independent of
             * couponType.
             */
            @SerializedName("couponType")
            private String couponType;
            @SerializedName("couponTypeName")
            private String couponTypeName;
            /**
             * couponValue and couponValueStr are read from separate keys; this class never derives
             * one from the other.
             */
            @SerializedName("couponValue")
            private String couponValue;
            @SerializedName("couponValueStr")
            private String couponValueStr;
            @SerializedName("guestName")
            private String guestName;
            /**
             * Gson sets this field by reflection from the isLast key, so the accessor names
             * isLast() and setLast() do not affect parsing; a missing key leaves it false.
             */
            @SerializedName("isLast")
            private boolean isLast;
            @SerializedName("memberCode")
            private String memberCode;
            @SerializedName("operateUser")
            private String operateUser;
            @SerializedName("operateUserName")
            private String operateUserName;
            /**
             * Stored as the raw date text from the server, with no format check or conversion.
             */
            @SerializedName("refundCouponDate")
            private String refundCouponDate;
            @SerializedName("telephoneNum")
            private String telephoneNum;
            @SerializedName("userIntent")
            private String userIntent;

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

            public String getCouponValueStr() {
                return couponValueStr;
            }

            public String getGuestName() {
                return guestName;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public String getOperateUser() {
                return operateUser;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public String getRefundCouponDate() {
                return refundCouponDate;
            }

            public String getTelephoneNum() {
                return telephoneNum;
            }

            public String getUserIntent() {
                return userIntent;
            }

            /**
             * Boolean getter named after the field rather than getIsLast(), so JavaBeans
             * introspection sees the property as last.
             */
            public boolean isLast() {
                return isLast;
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

            public void setCouponValueStr(String couponValueStr) {
                this.couponValueStr = couponValueStr;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public void setLast(boolean last) {
                isLast = last;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public void setOperateUser(String operateUser) {
                this.operateUser = operateUser;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public void setRefundCouponDate(String refundCouponDate) {
                this.refundCouponDate = refundCouponDate;
            }

            public void setTelephoneNum(String telephoneNum) {
                this.telephoneNum = telephoneNum;
            }

            public void setUserIntent(String userIntent) {
                this.userIntent = userIntent;
            }
        }
    }
}
