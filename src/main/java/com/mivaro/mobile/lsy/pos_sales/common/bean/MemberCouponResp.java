/*
 * Gson response model for a single member coupon, with the coupon fields nested under a data key
 * on top of the shared response base.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MemberCouponResp extends BaseRespBean {
    /**
     * Holds the payload; it stays null when the response has no data key.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its fields are private and have no accessors in this class, so Gson fills them by reflection
     * using the SerializedName keys. Every value, including the face value, is kept as a String.
     */
    public static class DataBean {
        @SerializedName("couponScope")
        private String couponScope;
        @SerializedName("couponStatus")
        private String couponStatus;
        @SerializedName("couponTemplateId")
        private String couponTemplateId;
        @SerializedName("couponTitle")
        private String couponTitle;
        @SerializedName("couponType")
        private String couponType;
        @SerializedName("couponTypeName")
        private String couponTypeName;
        @SerializedName("couponValue")
        private String couponValue;//券面值
        @SerializedName("couponNo")
        private String couponNo;//券编号
        @SerializedName("couponLimitDateMsg")
        private String couponLimitDateMsg;//限制时间
        @SerializedName("couponLimitValueMsg")
        private String couponLimitValueMsg;//限制价格

    }

}
