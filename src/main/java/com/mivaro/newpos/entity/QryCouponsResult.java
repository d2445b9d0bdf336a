/*
 * Models a coupon query response that extends BaseResult and holds one Data object. Data carries
 * order amounts, a list of Coupon entries and the string list bestCouponList. Each Coupon carries
 * two lists of one-string wrappers, MutexCouponType and UseCouponCommodity. Every level is
 * Parcelable: the outer writeToParcel writes only data, Data writes its strings and then its
 * lists, and each Coupon writes its lists through writeTypedList. Reading walks the same nesting
 * through each CREATOR. The string constants at the top are codes kept in this class.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QryCouponsResult extends BaseResult implements Parcelable {
    /**
     * The codes are declared as strings, so they must be compared with equals rather than ==.
     */
    public static final String SPES_21_0025 = "SPES-21-0025";
    public static final String NEW_CUSTOM_COUPON = "60";
    public static final String OLD_CMMDTY_COUPON = "149";
    public static final String LANA_COUPON = "164";
    public static final String TIANMAO_COUPON = "83";
    public static final String DOUYIN_COUPON = "201";
    public static final String KUAISHOU_COUPON = "239";
    public static final String DOUYIN_COUPON_NEW = "230";
    public static final String MEITUAN_COUPON = "228";
    public static final String REASON_OLD_FOR_NEW = "107";
    /**
     * 优购登录字段
     */
    public static final String NOT_YIGOU_LOGIN = "103";

    public Data data;

    /**
     * The no-arg constructor leaves data null until a caller or parser assigns it.
     */
    public QryCouponsResult() {
    }

    /**
     * Wraps a single string. Its CREATOR builds it with the implicit no-arg constructor and reads
     * that one string, mirroring the single write in writeToParcel.
     */
    public static class UseCouponCommodity implements Parcelable {
        public static final Creator<UseCouponCommodity> CREATOR = new Creator<UseCouponCommodity>() {
            @Override
            public UseCouponCommodity createFromParcel(Parcel source) {
                UseCouponCommodity useCouponCommodity = new UseCouponCommodity();
                useCouponCommodity.useCouponCommodity = source.readString();
                return useCouponCommodity;
            }

            @Override
            public UseCouponCommodity[] newArray(int size) {
                return new UseCouponCommodity[size];
            }
        };
        public String useCouponCommodity;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.useCouponCommodity);
        }
    }

    /**
     * Follows the same single-string pattern as UseCouponCommodity, holding the field
     * couponNumber.
     */
    public static class MutexCouponType implements Parcelable {

        public static final Creator<MutexCouponType> CREATOR = new Creator<MutexCouponType>() {
            @Override
            public MutexCouponType createFromParcel(Parcel source) {
                MutexCouponType mutexCouponType = new MutexCouponType();
                mutexCouponType.couponNumber = source.readString();
                return mutexCouponType;
            }

            @Override
            public MutexCouponType[] newArray(int size) {
                return new MutexCouponType[size];
            }
        };
        public String couponNumber;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponNumber);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This override writes only data and does not call super, and the Parcel constructor reads
        // only data, so the two stay in step.
        dest.writeParcelable(this.data, flags);
    }

    public QryCouponsResult(Parcel in) {
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<QryCouponsResult> CREATOR = new Creator<QryCouponsResult>() {
        @Override
        public QryCouponsResult createFromParcel(Parcel source) {
            return new QryCouponsResult(source);
        }

        @Override
        public QryCouponsResult[] newArray(int size) {
            return new QryCouponsResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Coupon implements Parcelable {

        /**
         * Both start false and are parcelled as bytes, so a coupon rebuilt from a parcel keeps its
         * selection and clash state.
         */
        public boolean isSelect = false;
        public boolean isClash = false;
        public String amount;
        public String balance;
        public String bonusRulesDesc;
        public boolean checkAble;
        public String couponDesc;
        public String couponInitiator;
        public String couponNumber;
        public String couponRuleId;
        public String couponRuleName;
        public String couponType;
        public String distanceValue;
        public String endTime;
        public boolean hasCheck;
        public ArrayList<MutexCouponType> mutexCouponTypeList;
        public String repeatedUse;
        public String startTime;
        public String unavailableReazon;
        public String unavailableDescription;
        public String unavailableReazonID;
        public ArrayList<UseCouponCommodity> useCouponCommodityList;
        public String usefulFlag;
        public String couponName;
        public String bonusTrigerId;
        public String couponDiscount;
        public String couponShowType;

        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Coupon coupon = (Coupon) o;
            // The argument's couponNumber and couponType are called on directly, so both must be
            // non-null or equals throws NullPointerException. This object's own fields may be null
            // and then simply compare unequal.
            return coupon.couponNumber.equals(couponNumber) && coupon.couponType.equals(couponType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is not the declaration order: isSelect follows usefulFlag and
            // isClash follows bonusTrigerId. The Parcel constructor reads in this exact sequence,
            // so a new field must go in at the same spot in both methods.
            dest.writeString(this.amount);
            dest.writeString(this.balance);
            dest.writeString(this.bonusRulesDesc);
            // Booleans go out as one byte, 1 or 0, and come back true for any nonzero byte.
            dest.writeByte(this.checkAble ? (byte) 1 : (byte) 0);
            dest.writeString(this.couponDesc);
            dest.writeString(this.couponInitiator);
            dest.writeString(this.couponNumber);
            dest.writeString(this.couponRuleId);
            dest.writeString(this.couponRuleName);
            dest.writeString(this.couponType);
            dest.writeString(this.distanceValue);
            dest.writeString(this.endTime);
            dest.writeByte(this.hasCheck ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.mutexCouponTypeList);
            dest.writeString(this.repeatedUse);
            dest.writeString(this.startTime);
            dest.writeString(this.unavailableReazon);
            dest.writeString(this.unavailableDescription);
            dest.writeString(this.unavailableReazonID);
            dest.writeTypedList(this.useCouponCommodityList);
            dest.writeString(this.usefulFlag);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.couponName);
            dest.writeString(this.bonusTrigerId);
            dest.writeByte(this.isClash ? (byte) 1 : (byte) 0);
            dest.writeString(this.couponDiscount);
            dest.writeString(this.couponShowType);
        }

        /**
         * Declared alongside the Parcel constructor so other code can still create an empty
         * coupon.
         */
        public Coupon() {
        }

        protected Coupon(Parcel in) {
            this.amount = in.readString();
            this.balance = in.readString();
            this.bonusRulesDesc = in.readString();
            this.checkAble = in.readByte() != 0;
            this.couponDesc = in.readString();
            this.couponInitiator = in.readString();
            this.couponNumber = in.readString();
            this.couponRuleId = in.readString();
            this.couponRuleName = in.readString();
            this.couponType = in.readString();
            this.distanceValue = in.readString();
            this.endTime = in.readString();
            this.hasCheck = in.readByte() != 0;
            this.mutexCouponTypeList = in.createTypedArrayList(MutexCouponType.CREATOR);
            this.repeatedUse = in.readString();
            this.startTime = in.readString();
            this.unavailableReazon = in.readString();
            this.unavailableDescription = in.readString();
            this.unavailableReazonID = in.readString();
            // Each typed list is rebuilt with the element CREATOR that matches its writeTypedList
            // call.
            this.useCouponCommodityList = in.createTypedArrayList(UseCouponCommodity
                    .CREATOR);
            this.usefulFlag = in.readString();
            this.isSelect = in.readByte() != 0;
            this.couponName = in.readString();
            this.bonusTrigerId = in.readString();
            this.isClash = in.readByte() != 0;
            this.couponDiscount = in.readString();
            this.couponShowType = in.readString();
        }

        public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }

    /**
     * Holds the order amounts and coupons for one query. Its strings are parcelled first, then
     * couponList, then bestCouponList.
     */
    public static class Data implements Parcelable {

        /**
         * Amounts are kept as strings as received; no arithmetic is done on them here.
         */
        public String couponAmount;
        public String flag;
        public String payAmount;
        public String totalAmount;
        public String transportFee;
        public String voucherTotalAmount;
        public String cart2No;
        public String payOrderId;
        public ArrayList<Coupon> couponList;
        public List<String> bestCouponList;

        public Data() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponAmount);
            dest.writeString(this.flag);
            dest.writeString(this.payAmount);
            dest.writeString(this.totalAmount);
            dest.writeString(this.transportFee);
            dest.writeString(this.voucherTotalAmount);
            dest.writeString(this.cart2No);
            dest.writeString(this.payOrderId);
            dest.writeTypedList(this.couponList);
            // Written as a string list and read back with createStringArrayList, so after a round
            // trip bestCouponList is an ArrayList.
            dest.writeStringList(this.bestCouponList);
        }

        protected Data(Parcel in) {
            this.couponAmount = in.readString();
            this.flag = in.readString();
            this.payAmount = in.readString();
            this.totalAmount = in.readString();
            this.transportFee = in.readString();
            this.voucherTotalAmount = in.readString();
            this.cart2No = in.readString();
            this.payOrderId = in.readString();
            this.couponList = in.createTypedArrayList(Coupon.CREATOR);
            this.bestCouponList = in.createStringArrayList();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
