/*
 * Models the result of the coupon promotion query as a list of DynamicActivityData entries. Each
 * entry describes one activity: its coupon fields, validity times, a satisfied marker and a list
 * of CouponProduct references. The outer class is a plain holder, while both nested classes
 * implement Parcelable so activities and their products can pass through an Android Parcel.
 * DynamicActivityData writes its fifteen strings and then its product list, handing each product
 * to CouponProduct. Its Parcel constructor reads them back in the same order through
 * CouponProduct.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QueryOfflineSalesPromotionResult {
    /**
     * Declared as ArrayList rather than List, so the getter and setter use that concrete type. It
     * is null until set.
     */
    private ArrayList<DynamicActivityData> dynamicActivityList;

    public ArrayList<DynamicActivityData> getDynamicActivityList() {
        return dynamicActivityList;
    }

    public void setDynamicActivityList(ArrayList<DynamicActivityData> dynamicActivityList) {
        this.dynamicActivityList = dynamicActivityList;
    }

    /**
     * Has two constructors: the public no-arg one leaves every field null, and the protected
     * Parcel one fills them from a Parcel.
     */
    public static class DynamicActivityData implements Parcelable{
        private String activityId;
        private String activitySecretKey;
        private String couponType;
        private String couponValue;
        private String couponShowType;
        private String couponPromotionLabel;
        private String couponRulesShowMsg;
        private String couponRuleId;
        private String couponRuleTimeType;
        /**
         * startTime, endTime, dynamicTime and dynamicDistanceTimeDelay are plain Strings; nothing
         * in this class parses them or handles time zones.
         */
        private String startTime;
        private String endTime;
        private String dynamicTime;
        private String dynamicDistanceTimeDelay;
        /**
         * Kept as a String, not a boolean, so it holds whatever text was set, and nothing here
         * interprets it.
         */
        private String isSatisfied;
        private String distanceValue;

        /**
         * May be null: writeTypedList records null and createTypedArrayList returns null for it,
         * so a null list survives a round trip as null rather than as an empty list.
         */
        private List<CouponProduct> productList;

        public DynamicActivityData() {
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivitySecretKey() {
            return activitySecretKey;
        }

        public String getCouponPromotionLabel() {
            return couponPromotionLabel;
        }

        public String getCouponRuleId() {
            return couponRuleId;
        }

        public String getCouponRuleTimeType() {
            return couponRuleTimeType;
        }

        public String getCouponRulesShowMsg() {
            return couponRulesShowMsg;
        }

        public String getCouponShowType() {
            return couponShowType;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getDistanceValue() {
            return distanceValue;
        }

        public String getDynamicDistanceTimeDelay() {
            return dynamicDistanceTimeDelay;
        }

        public String getDynamicTime() {
            return dynamicTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIsSatisfied() {
            return isSatisfied;
        }

        public List<CouponProduct> getProductList() {
            return productList;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivitySecretKey(String activitySecretKey) {
            this.activitySecretKey = activitySecretKey;
        }

        public void setCouponPromotionLabel(String couponPromotionLabel) {
            this.couponPromotionLabel = couponPromotionLabel;
        }

        public void setCouponRuleId(String couponRuleId) {
            this.couponRuleId = couponRuleId;
        }

        public void setCouponRuleTimeType(String couponRuleTimeType) {
            this.couponRuleTimeType = couponRuleTimeType;
        }

        public void setCouponRulesShowMsg(String couponRulesShowMsg) {
            this.couponRulesShowMsg = couponRulesShowMsg;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setDistanceValue(String distanceValue) {
            this.distanceValue = distanceValue;
        }

        public void setDynamicDistanceTimeDelay(String dynamicDistanceTimeDelay) {
            this.dynamicDistanceTimeDelay = dynamicDistanceTimeDelay;
        }

        public void setDynamicTime(String dynamicTime) {
            this.dynamicTime = dynamicTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsSatisfied(String isSatisfied) {
            this.isSatisfied = isSatisfied;
        }

        public void setProductList(List<CouponProduct> productList) {
            this.productList = productList;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The fifteen strings go first in declaration order and the product list goes last.
            // The Parcel constructor mirrors this exactly, so a new field must be inserted at the
            // same spot in both, or every later value shifts into the wrong field.
            dest.writeString(this.activityId);
            dest.writeString(this.activitySecretKey);
            dest.writeString(this.couponType);
            dest.writeString(this.couponValue);
            dest.writeString(this.couponShowType);
            dest.writeString(this.couponPromotionLabel);
            dest.writeString(this.couponRulesShowMsg);
            dest.writeString(this.couponRuleId);
            dest.writeString(this.couponRuleTimeType);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.dynamicTime);
            dest.writeString(this.dynamicDistanceTimeDelay);
            dest.writeString(this.isSatisfied);
            dest.writeString(this.distanceValue);
            // Each product is written by CouponProduct.writeToParcel.
            dest.writeTypedList(this.productList);
        }

        protected DynamicActivityData(Parcel in) {
            this.activityId = in.readString();
            this.activitySecretKey = in.readString();
            this.couponType = in.readString();
            this.couponValue = in.readString();
            this.couponShowType = in.readString();
            this.couponPromotionLabel = in.readString();
            this.couponRulesShowMsg = in.readString();
            this.couponRuleId = in.readString();
            this.couponRuleTimeType = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.dynamicTime = in.readString();
            this.dynamicDistanceTimeDelay = in.readString();
            this.isSatisfied = in.readString();
            this.distanceValue = in.readString();
            // Read last, matching writeToParcel; each element comes from CouponProduct.CREATOR.
            this.productList = in.createTypedArrayList(CouponProduct.CREATOR);
        }

        public static final Creator<DynamicActivityData> CREATOR = new Creator<DynamicActivityData>() {
            @Override
            public DynamicActivityData createFromParcel(Parcel source) {
                return new DynamicActivityData(source);
            }

            @Override
            public DynamicActivityData[] newArray(int size) {
                return new DynamicActivityData[size];
            }
        };
    }

    /**
     * Pairs a product id with an item id inside an activity's product list.
     */
    public static class CouponProduct implements Parcelable {
        private String productId;
        private String itemId;

        public CouponProduct() {
        }

        public String getItemId() {
            return itemId;
        }

        public String getProductId() {
            return productId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes itemId before productId, the reverse of declaration order. The constructor
            // reads in the same itemId-then-productId order, which keeps the two from swapping.
            // For example, productId "P" and itemId "I" are written as "I" then "P" and read back
            // as itemId "I", productId "P".
            dest.writeString(this.itemId);
            dest.writeString(this.productId);
        }

        protected CouponProduct(Parcel in) {
            this.itemId = in.readString();
            this.productId = in.readString();
        }

        /**
         * Used by createTypedArrayList in DynamicActivityData to rebuild each product.
         */
        public static final Parcelable.Creator<CouponProduct> CREATOR = new Parcelable.Creator<CouponProduct>() {
            @Override
            public CouponProduct createFromParcel(Parcel source) {
                return new CouponProduct(source);
            }

            @Override
            public CouponProduct[] newArray(int size) {
                return new CouponProduct[size];
            }
        };
    }

}
