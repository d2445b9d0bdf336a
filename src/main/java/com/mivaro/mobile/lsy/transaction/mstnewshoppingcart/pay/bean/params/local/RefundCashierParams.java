/*
 * Bundles the local data for a refund: an array of PrePayValidateParams, one PaymentValidateParams
 * and an array of RefundParams, each itself Parcelable. writeToParcel flattens them in that order
 * and the Parcel constructor rebuilds them in the same order. The nested classes must also keep
 * their own write and read orders in step, because their bytes sit inline in this Parcel.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;

/**
 * 本地信息
 */
public class RefundCashierParams implements Parcelable {
    /**
     * The setters assign the array references without copying, so later changes to an array the
     * caller passed in show through here.
     */
    private PrePayValidateParams[] prePayValidateParams;
    private PaymentValidateParams paymentValidateParams;
    private RefundParams[] refundParams;

    public PaymentValidateParams getPaymentValidateParams() {
        return paymentValidateParams;
    }

    public PrePayValidateParams[] getPrePayValidateParams() {
        return prePayValidateParams;
    }

    public RefundParams[] getRefundParams() {
        return refundParams;
    }

    public RefundCashierParams setPaymentValidateParams(PaymentValidateParams paymentValidateParams) {
        this.paymentValidateParams = paymentValidateParams;
        return this;
    }

    public RefundCashierParams setPrePayValidateParams(PrePayValidateParams[] prePayValidateParams) {
        this.prePayValidateParams = prePayValidateParams;
        return this;
    }

    public RefundCashierParams setRefundParams(RefundParams[] refundParams) {
        this.refundParams = refundParams;
        return this;
    }

    @Override
    public String toString() {
        return "RefundCashierParams{" +
                "prePayValidateParams=" + prePayValidateParams +
                ", paymentValidateParams=" + paymentValidateParams +
                ", refundParams=" + refundParams +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray writes the length, then each element's fields, without class names. That
        // is why the reader must name PrePayValidateParams.CREATOR explicitly. A null array is
        // written as length -1 and read back as null.
        dest.writeTypedArray(this.prePayValidateParams, flags);
        // writeParcelable, unlike the typed-array calls, records the class name first. The reader
        // therefore finds the class through a class loader rather than a fixed CREATOR. The flags
        // are passed on to the nested writes.
        dest.writeParcelable(this.paymentValidateParams, flags);
        dest.writeTypedArray(this.refundParams, flags);
    }

    public RefundCashierParams() {
    }

    protected RefundCashierParams(Parcel in) {
        this.prePayValidateParams = in.createTypedArray(PrePayValidateParams.CREATOR);
        this.paymentValidateParams = in.readParcelable(PaymentValidateParams.class.getClassLoader());
        this.refundParams = in.createTypedArray(RefundParams.CREATOR);
    }

    public static final Parcelable.Creator<RefundCashierParams> CREATOR = new Parcelable.Creator<RefundCashierParams>() {
        @Override
        public RefundCashierParams createFromParcel(Parcel source) {
            return new RefundCashierParams(source);
        }

        @Override
        public RefundCashierParams[] newArray(int size) {
            return new RefundCashierParams[size];
        }
    };
}
