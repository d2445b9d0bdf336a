/*
 * Models the coupons a product can still claim, as a response whose data is a list of coupon
 * entries. Each entry is a DataBean whose constructor sets every field to an empty string, so
 * getters on a fresh entry return "" rather than null. The list itself has no default and is null
 * until set. The response and its entries both implement Serializable, so the whole structure can
 * be written out together.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询当前商品可领取的优惠券列表
 */
public class MSTQueryCouponsResp extends BaseRespBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing MSTQueryCouponsResp. Creating one needs an outer instance, as in resp.new
     * DataBean(), and serializing an entry also serializes that enclosing response.
     */
    public class DataBean  implements Serializable{

        private String activityId;// 优惠券的活动id  String	—
        private String bounsAmount;// 赠送的青豆数量  String	—青豆赠送活动
        private String couponPromotionLabel; //   优惠券描述(是否包邮)   String	—
        private String couponShowType;//展示样式(0显示已抢光、1显示已抢两件、2显示已抢一件、3显示已失效、4显示已领取、5显示已领取两张、6显示已领取一张)  String	—
        private String couponValue;//优惠券面值  String	—
        private String effectiveTImeMsg;//优惠券有效时间(活动开始至活动结束)  String	—
        private String isReceive;//是否领券(Y/N)  String	—
        /**
         * The count is kept as text. On an entry the mapper left untouched it is "", which
         * Integer.parseInt rejects with NumberFormatException.
         */
        private String receiveTimes ;//  领取张数  String	—

        /**
         * Setting all eight fields to "" lets display code concatenate or compare them without
         * null checks, as long as no setter later passes null.
         */
        public DataBean() {
            couponValue ="";
            effectiveTImeMsg = "";
            couponPromotionLabel="";
            isReceive="";
            receiveTimes = "";
            activityId= "";
            couponShowType = "";
            bounsAmount = "";
        }

        public String getActivityId() {
            return activityId;
        }

        public String getBounsAmount() {
            return bounsAmount;
        }

        public String getCouponPromotionLabel() {
            return couponPromotionLabel;
        }

        public String getCouponShowType() {
            return couponShowType;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getEffectiveTImeMsg() {
            return effectiveTImeMsg;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public String getReceiveTimes() {
            return receiveTimes;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setBounsAmount(String bounsAmount) {
            this.bounsAmount = bounsAmount;
        }

        public void setCouponPromotionLabel(String couponPromotionLabel) {
            this.couponPromotionLabel = couponPromotionLabel;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setEffectiveTImeMsg(String effectiveTImeMsg) {
            this.effectiveTImeMsg = effectiveTImeMsg;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }

        public void setReceiveTimes(String receiveTimes) {
            this.receiveTimes = receiveTimes;
        }
    }
}
