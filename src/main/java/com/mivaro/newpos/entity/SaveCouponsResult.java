/*
 * Parcelable response that extends BaseResult with one Data object holding settlement amounts as
 * strings, the coupons as VoucherSaveExist entries, and a discount list. Each of the three classes
 * has a CREATOR and a writeToParcel whose sequences must mirror each other. For the outer class
 * only data crosses a parcel, so fields inherited from BaseResult are neither written nor read
 * here.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SaveCouponsResult extends BaseResult implements Parcelable {

    public static final Parcelable.Creator<SaveCouponsResult> CREATOR = new Parcelable.Creator<SaveCouponsResult>() {
        @Override
        public SaveCouponsResult createFromParcel(Parcel source) {
            // Uses the implicit no-arg constructor and fills only data. readParcelable with Data's
            // class loader finds Data.CREATOR from the class name that writeParcelable wrote, and
            // a written null reads back as null.
            SaveCouponsResult t = new SaveCouponsResult();
            t.data = source.readParcelable(Data.class.getClassLoader());
            return t;
        }

        @Override
        public SaveCouponsResult[] newArray(int size) {
            return new SaveCouponsResult[size];
        }
    };
    public Data data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelled in declaration order. The two amounts are doubles that read 0.0 when unset, while
     * the strings may be null.
     */
    public static class VoucherSaveExist implements Parcelable {
        /**
         * availableAmount : 55.0
         * couponName : 优惠券
         * couponType : 2
         * oldCouponType : 50
         * usedAmount : 60.0
         */

        public double availableAmount;
        public String couponName;
        public String couponNo;
        public String couponType;
        public String oldCouponType;
        public double usedAmount;
        public String bonusTrigerId;

        /**
         * Reads exactly the sequence writeToParcel below writes: a double, four strings, a double,
         * then a string. Changing one side alone misaligns every later field.
         */
        protected VoucherSaveExist(Parcel in) {
            this.availableAmount = in.readDouble();
            this.couponName = in.readString();
            this.couponNo = in.readString();
            this.couponType = in.readString();
            this.oldCouponType = in.readString();
            this.usedAmount = in.readDouble();
            this.bonusTrigerId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.availableAmount);
            dest.writeString(this.couponName);
            dest.writeString(this.couponNo);
            dest.writeString(this.couponType);
            dest.writeString(this.oldCouponType);
            dest.writeDouble(this.usedAmount);
            dest.writeString(this.bonusTrigerId);
        }

        /**
         * Public no-arg constructor alongside the protected Parcel one, so instances can be built
         * directly without a parcel.
         */
        public VoucherSaveExist() {
        }

        public static final Parcelable.Creator<VoucherSaveExist> CREATOR = new Parcelable.Creator<VoucherSaveExist>() {
            @Override
            public VoucherSaveExist createFromParcel(Parcel source) {
                return new VoucherSaveExist(source);
            }

            @Override
            public VoucherSaveExist[] newArray(int size) {
                return new VoucherSaveExist[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Declared fields and parcel sequence differ: hxSubsidy is declared second but parcelled after
     * discount. Edits must follow writeToParcel and the Parcel constructor, not the field list.
     */
    public static class Data implements Parcelable {
        /**
         * couponAmount : 2.000
         * discount : 0
         * hxSubsidy : 0.00
         * payAmount : 999.00
         * totalAmount : 1001.00
         * transportFee : 0.00
         * voucherTotalAmount : 0.000
         */

        /**
         * 抵用券总额
         */
        public String couponAmount;


        /**
         * 互享物维价
         */
        public String hxSubsidy;

        /**
         * 手机号
         */
        public String mobilePhoneNum;

        /**
         * 支付总金额
         */
        public String payAmount;

        /**
         * 结算总金额
         */
        public String totalAmount;

        /**
         * 运费
         */
        public String transportFee;

        /**
         * 结算购物车总抵用券抵扣金额
         */
        public String voucherTotalAmount;

        /**
         * An int, unlike the string amounts, so it has no null state and reads 0 when unset.
         */
        public int payValue;

        public ArrayList<VoucherSaveExist> voucherSaveExist;

        /**
         * 0/优惠 1/退货（未使用）
         */
        public String discount;

        public String overFlowAmount;

        public ArrayList<SettleCartDiscountInfo> discounts;
        /**
         * Both lists go through createTypedArrayList with their element CREATORs; a list written
         * as null returns null, otherwise a new ArrayList.
         */
        protected Data(Parcel in) {
            this.couponAmount = in.readString();
            this.mobilePhoneNum = in.readString();
            this.payAmount = in.readString();
            this.totalAmount = in.readString();
            this.transportFee = in.readString();
            this.voucherTotalAmount = in.readString();
            this.payValue = in.readInt();
            this.voucherSaveExist = in.createTypedArrayList(VoucherSaveExist.CREATOR);
            this.discount = in.readString();
            this.hxSubsidy = in.readString();
            this.overFlowAmount = in.readString();
            this.discounts = in.createTypedArrayList(SettleCartDiscountInfo.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponAmount);
            dest.writeString(this.mobilePhoneNum);
            dest.writeString(this.payAmount);
            dest.writeString(this.totalAmount);
            dest.writeString(this.transportFee);
            dest.writeString(this.voucherTotalAmount);
            dest.writeInt(this.payValue);
            dest.writeTypedList(this.voucherSaveExist);
            dest.writeString(this.discount);
            dest.writeString(this.hxSubsidy);
            dest.writeString(this.overFlowAmount);
            // discounts is written last, and SettleCartDiscountInfo must stay Parcelable for
            // writeTypedList to call its writeToParcel.
            dest.writeTypedList(this.discounts);
        }

        public Data() {
        }

        /**
         * Located by readParcelable in the outer CREATOR; createFromParcel hands the parcel to the
         * protected constructor.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
