package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment line. All four fields, the amount included, are kept as strings and parcelled in
 * declaration order.
 */
public class PaymentInfoBean implements Parcelable {


    /**
     * Parcelable needs this static CREATOR, which Android looks up by name when unparcelling.
     */
    public static final Creator<PaymentInfoBean> CREATOR = new Creator<PaymentInfoBean>() {
        @Override
        public PaymentInfoBean createFromParcel(Parcel source) {
            return new PaymentInfoBean(source);
        }

        @Override
        public PaymentInfoBean[] newArray(int size) {
            return new PaymentInfoBean[size];
        }
    };
    private String payId;
    private String paymentName;
    private String paymentAmount;
    private String returnVoucher;

    /**
     * Reads back in the order writeToParcel writes. A new field must go in at the same position in
     * both.
     */
    protected PaymentInfoBean(Parcel in) {
        payId = in.readString();
        paymentName = in.readString();
        paymentAmount = in.readString();
        returnVoucher = in.readString();
    }

    public String getPayId() {
        return payId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getReturnVoucher() {
        return returnVoucher;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setReturnVoucher(String returnVoucher) {
        this.returnVoucher = returnVoucher;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel,
     * int)}, the return value of this method must include the {@link
     * #CONTENTS_FILE_DESCRIPTOR} bit.
     * <p>
     * 描述包含在Parcelable对象排列信息中的特殊对象的类型表示。 参见 {@link #CONTENTS_FILE_DESCRIPTOR} 和
     * {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     * <p>
     * 一个用来描述Parcelable对象标识的位掩码。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     * <p>
     * 将此对象转换为Parcel。
     *
     * @param dest  The Parcel in which the object should be written.
     *              <p>
     *              要把对象写进来的序列。
     * @param flags Additional flags about how the object should be written. May be 0 or
     *              {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     *              <p>
     *              关于怎么写这个对象的附加标识。可能是0或者 {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used, since nothing written here is a nested Parcelable. Null strings
        // round-trip as null.
        dest.writeString(payId);
        dest.writeString(paymentName);
        dest.writeString(paymentAmount);
        dest.writeString(returnVoucher);
    }
}
