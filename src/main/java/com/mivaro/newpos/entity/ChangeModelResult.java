/*
 * Carries a calculation result between Android components as a Parcelable. It holds a success
 * flag, an integral amount (string) and quantity (int), a couponUsedAmount total and a list of
 * UsedCoupon entries. The outer class and the nested UsedCoupon each have a protected Parcel
 * constructor, a matching writeToParcel and a CREATOR. The outer list is rebuilt with
 * UsedCoupon.CREATOR, so the nested layout must stay stable for the outer one to be readable.
 * Nothing here checks that couponUsedAmount matches the entries' usedAmount values.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 计算转换模式返回的结果
 */
public class ChangeModelResult implements Parcelable {
    /**
     * integralAmount is a string and integralQuantity is an int, so they are parceled with
     * different calls. Swapping their order on only one side would misread the parcel.
     */
    private String integralAmount;
    private int integralQuantity;
    private String couponUsedAmount;

    private List<UsedCoupon> usedCoupones;

    private boolean success;


    /**
     * Reads integralAmount, integralQuantity, couponUsedAmount, success, then usedCoupones;
     * writeToParcel must write them in this same order.
     */
    protected ChangeModelResult(Parcel in) {
        integralAmount = in.readString();
        integralQuantity = in.readInt();
        couponUsedAmount = in.readString();
        // success travels as one byte. true writes 1 and false writes 0, and on reading any
        // nonzero byte gives true, so 1 != 0 yields true and 0 yields false.
        success = in.readByte() != 0;
        usedCoupones = in.createTypedArrayList(UsedCoupon.CREATOR);
    }

    public String getCouponUsedAmount() {
        return couponUsedAmount;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public int getIntegralQuantity() {
        return integralQuantity;
    }

    public List<UsedCoupon> getUsedCoupones() {
        return usedCoupones;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCouponUsedAmount(String couponUsedAmount) {
        this.couponUsedAmount = couponUsedAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralQuantity(int integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUsedCoupones(List<UsedCoupon> usedCoupones) {
        this.usedCoupones = usedCoupones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(integralAmount);
        dest.writeInt(integralQuantity);
        dest.writeString(couponUsedAmount);
        dest.writeByte((byte) (success ? 1 : 0));
        // The list goes last. writeTypedList writes its size first, or -1 for null, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(usedCoupones);
    }

    public static final Creator<ChangeModelResult> CREATOR = new Creator<ChangeModelResult>() {
        @Override
        public ChangeModelResult createFromParcel(Parcel in) {
            return new ChangeModelResult(in);
        }

        @Override
        public ChangeModelResult[] newArray(int size) {
            return new ChangeModelResult[size];
        }
    };

    /**
     * One coupon applied in the result. All five fields are strings and are parceled in
     * declaration order.
     */
    public static class UsedCoupon implements Parcelable {
        /**
         * 券类型：现金券   CASH，折扣券（代金券）   DISCOUNT
         */
        private String couponType;
        /**
         * 旧券账户类型,在累计支付中使用:
         * 1:代金券
         * 2:折扣券
         * 3:组合赠送退货组组合券
         * 4:组合赠送退货组赠送券
         * 5:大小件转赠
         * 6:优购会员券
         * 7:百货工会券
         * 8:甜橙券
         * 9:到家券
         * <p>
         * 10:积分转赠
         * 11:站外转赠
         * 12:站外转赠(礼券)
         * 13:WLAN转赠
         * 14:WALN转赠(礼券)
         * 17:订单取消方式
         */
        private String oldAccountType;

        /**
         * couponNo and couponName are copied through as given, and nothing checks that either is
         * present.
         */
        private String couponNo;

        private String couponName;

        /**
         * 优惠券使用的金额
         */
        private String usedAmount;


        /**
         * Reads the five strings in the same order writeToParcel writes them. If a field were
         * added to only one of the two, every later field would shift. For example, an extra write
         * before couponType alone would make couponType read that new value.
         */
        protected UsedCoupon(Parcel in) {
            couponType = in.readString();
            oldAccountType = in.readString();
            couponNo = in.readString();
            couponName = in.readString();
            usedAmount = in.readString();
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public String getCouponType() {
            return couponType;
        }

        /**
         * Returns the code as stored. It is not checked against the codes listed in the field
         * comment, so unknown values pass through.
         */
        public String getOldAccountType() {
            return oldAccountType;
        }

        public String getUsedAmount() {
            return usedAmount;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setOldAccountType(String oldAccountType) {
            this.oldAccountType = oldAccountType;
        }

        public void setUsedAmount(String usedAmount) {
            this.usedAmount = usedAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(couponType);
            dest.writeString(oldAccountType);
            dest.writeString(couponNo);
            dest.writeString(couponName);
            dest.writeString(usedAmount);
        }

        /**
         * The outer class's createTypedArrayList calls this to rebuild each element of
         * usedCoupones.
         */
        public static final Creator<UsedCoupon> CREATOR = new Creator<UsedCoupon>() {
            @Override
            public UsedCoupon createFromParcel(Parcel in) {
                return new UsedCoupon(in);
            }

            @Override
            public UsedCoupon[] newArray(int size) {
                return new UsedCoupon[size];
            }
        };
    }
}
