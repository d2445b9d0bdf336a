/*
 * Wraps the coupon receive response, a ReceiveCouponData, on top of BaseResult and makes it
 * Parcelable. writeToParcel first lets BaseResult write its part and then appends data. The Parcel
 * constructor reads isOK as a byte, then error, then data, so both sides must agree on that
 * sequence. ReceiveCouponData holds thirteen string fields of the issued coupon, all carried
 * through the parcel in declaration order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveCouponResult extends BaseResult {
    private ReceiveCouponData data;

    public ReceiveCouponData getData() {
        return data;
    }

    public void setData(ReceiveCouponData data) {
        this.data = data;
    }

    /**
     * Leaves data null until setData is called.
     */
    public ReceiveCouponResult() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must run before data is written, since the Parcel constructor reads the base
        // fields ahead of data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected ReceiveCouponResult(Parcel in) {
        // Any nonzero byte restores true. For example, 1 gives true and 0 gives false.
        this.isOK = in.readByte() != 0;
        // Read second, after isOK and before data, with the class loader of the Error type named
        // here.
        this.error = in.readParcelable(Error.class.getClassLoader());
        // Read last, matching writeToParcel, which appends data after the base output. A null
        // written there comes back as null.
        this.data = in.readParcelable(ReceiveCouponData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's lookup field for rebuilding instances; createFromParcel goes through the protected
     * Parcel constructor.
     */
    public static final Creator<ReceiveCouponResult> CREATOR = new Creator<ReceiveCouponResult>() {
        @Override
        public ReceiveCouponResult createFromParcel(Parcel source) {
            return new ReceiveCouponResult(source);
        }

        @Override
        public ReceiveCouponResult[] newArray(int size) {
            return new ReceiveCouponResult[size];
        }
    };

    /**
     * The nested type is parceled on its own, so the outer class hands it only to writeParcelable
     * and readParcelable.
     */
    public static class ReceiveCouponData implements Parcelable {
        private String couponName;   //优惠券名称
        private String couponRulesShowMsg;//优惠券规则（多券用逗号分隔）
        private String couponRuleCode;//优惠券规则code（多券用逗号分隔）
        private String rewardsPreferential;//优惠金额
        private String couponType;//优惠券类型
        private String couponNo;//优惠券编号
        private String couponAmount;   //金额
        private String couponBalance;   //券余额
        /**
         * Kept as text rather than a boolean, and nothing here turns it into one.
         */
        private String isNextCoupon;    //是否有下一张券
        private String couponStartTime;//领券生效时间
        private String couponEndTime;//领券结束时间
        private String terminalId; //渠道ID
        private String terminalName;//渠道名称

        /**
         * Leaves every field null until setters run, whereas the Parcel constructor fills all
         * thirteen from the parcel.
         */
        public ReceiveCouponData() {

        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponBalance() {
            return couponBalance;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public String getCouponRuleCode() {
            return couponRuleCode;
        }

        public String getCouponRulesShowMsg() {
            return couponRulesShowMsg;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getIsNextCoupon() {
            return isNextCoupon;
        }

        public String getRewardsPreferential() {
            return rewardsPreferential;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponBalance(String couponBalance) {
            this.couponBalance = couponBalance;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public void setCouponRuleCode(String couponRuleCode) {
            this.couponRuleCode = couponRuleCode;
        }

        public void setCouponRulesShowMsg(String couponRulesShowMsg) {
            this.couponRulesShowMsg = couponRulesShowMsg;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setIsNextCoupon(String isNextCoupon) {
            this.isNextCoupon = isNextCoupon;
        }

        public void setRewardsPreferential(String rewardsPreferential) {
            this.rewardsPreferential = rewardsPreferential;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the thirteen strings in declaration order, starting with couponName. A field
            // inserted on one side only would shift every later value on read.
            dest.writeString(this.couponName);
            dest.writeString(this.couponRulesShowMsg);
            dest.writeString(this.couponRuleCode);
            dest.writeString(this.rewardsPreferential);
            dest.writeString(this.couponType);
            dest.writeString(this.couponNo);
            dest.writeString(this.couponAmount);
            dest.writeString(this.couponBalance);
            dest.writeString(this.isNextCoupon);
            dest.writeString(this.couponStartTime);
            dest.writeString(this.couponEndTime);
            dest.writeString(this.terminalId);
            dest.writeString(this.terminalName);
        }

        /**
         * Mirrors writeToParcel position by position, so the first string read is couponName and
         * the last is terminalName.
         */
        protected ReceiveCouponData(Parcel in) {
            this.couponName = in.readString();
            this.couponRulesShowMsg = in.readString();
            this.couponRuleCode = in.readString();
            this.rewardsPreferential = in.readString();
            this.couponType = in.readString();
            this.couponNo = in.readString();
            this.couponAmount = in.readString();
            this.couponBalance = in.readString();
            this.isNextCoupon = in.readString();
            this.couponStartTime = in.readString();
            this.couponEndTime = in.readString();
            this.terminalId = in.readString();
            this.terminalName = in.readString();
        }

        /**
         * readParcelable in the outer Parcel constructor finds this field to rebuild data.
         */
        public static final Creator<ReceiveCouponData> CREATOR = new Creator<ReceiveCouponData>() {
            @Override
            public ReceiveCouponData createFromParcel(Parcel source) {
                return new ReceiveCouponData(source);
            }

            @Override
            public ReceiveCouponData[] newArray(int size) {
                return new ReceiveCouponData[size];
            }
        };
    }
}
