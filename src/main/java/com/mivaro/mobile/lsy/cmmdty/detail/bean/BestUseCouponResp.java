/*
 * Holds the best-usable-coupon response: a list of UsableCoupon entries under data, plus whatever
 * BaseRespBean carries. Each UsableCoupon is a record of strings with a local expiry flag. It
 * implements Parcelable, so a single coupon can be written to a Parcel and rebuilt through its own
 * CREATOR. The outer response also implements Parcelable, with a CREATOR that builds an instance
 * through the protected Parcel constructor. Values go in through setters and come out through
 * getters; no method here derives or checks a value.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.ItemViewType;

import java.util.List;

/**
 * 最佳可用优惠券结果
 */

public class BestUseCouponResp extends BaseRespBean implements Parcelable{

    /**
     * Coupon list; null until setData is called, and getData returns this same list reference, so
     * edits made through it change this response.
     */
    private List<UsableCoupon> data;

    /**
     * One coupon entry; every amount, count and time is kept as a String, so any numeric parsing
     * or comparison is left to the caller.
     */
    public static class UsableCoupon implements Parcelable,ItemViewType{

        private String couponRuleId;
        private String couponShowType;
        private String couponDiscount;
        private String couponValue;
        private String couponDesc;
        private String activityBeginTime;
        private String activityEndTime;
        private String couponCount;
        /**
         * Starts false and changes only through setExp; no other field affects it here.
         */
        private boolean isExp = false;

        public String getActivityBeginTime() {
            return activityBeginTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public String getCouponRuleId() {
            return couponRuleId;
        }

        public String getCouponShowType() {
            return couponShowType;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public boolean isExp() {
            return isExp;
        }

        public void setActivityBeginTime(String activityBeginTime) {
            this.activityBeginTime = activityBeginTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setCouponRuleId(String couponRuleId) {
            this.couponRuleId = couponRuleId;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setExp(boolean exp) {
            isExp = exp;
        }

        /**
         * Returns the constant 0 for every coupon, whatever its fields hold.
         */
        @Override
        public int obtainItemViewType() {
            return 0;
        }

        public UsableCoupon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight string fields in a fixed order, and the Parcel constructor reads them
         * back in that same order. Adding, removing or reordering a field here must be mirrored
         * there, or values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponRuleId);
            dest.writeString(this.couponShowType);
            dest.writeString(this.couponDiscount);
            dest.writeString(this.couponValue);
            dest.writeString(this.couponDesc);
            dest.writeString(this.activityBeginTime);
            dest.writeString(this.activityEndTime);
            dest.writeString(this.couponCount);
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them, e.g. the first string read
         * becomes couponRuleId and the eighth becomes couponCount.
         */
        protected UsableCoupon(Parcel in) {
            this.couponRuleId = in.readString();
            this.couponShowType = in.readString();
            this.couponDiscount = in.readString();
            this.couponValue = in.readString();
            this.couponDesc = in.readString();
            this.activityBeginTime = in.readString();
            this.activityEndTime = in.readString();
            this.couponCount = in.readString();
        }

        /**
         * Lets Parcel-based code rebuild UsableCoupon instances; createFromParcel delegates to the
         * protected constructor, and newArray allocates an array of nulls of the requested size.
         */
        public static final Creator<UsableCoupon> CREATOR = new Creator<UsableCoupon>() {
            @Override
            public UsableCoupon createFromParcel(Parcel source) {
                return new UsableCoupon(source);
            }

            @Override
            public UsableCoupon[] newArray(int size) {
                return new UsableCoupon[size];
            }
        };
    }

    public List<UsableCoupon> getData() {
        return data;
    }

    public void setData(List<UsableCoupon> data) {
        this.data = data;
    }

    public BestUseCouponResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BestUseCouponResp(Parcel in) {
    }

    /**
     * Rebuilds a response through the protected Parcel constructor; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<BestUseCouponResp> CREATOR = new Creator<BestUseCouponResp>() {
        @Override
        public BestUseCouponResp createFromParcel(Parcel source) {
            return new BestUseCouponResp(source);
        }

        @Override
        public BestUseCouponResp[] newArray(int size) {
            return new BestUseCouponResp[size];
        }
    };
}
