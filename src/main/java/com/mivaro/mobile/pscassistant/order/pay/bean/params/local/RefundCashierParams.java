/*
 * Bundles the inputs of a refund cashier step into one Parcelable: an array of
 * PrePayValidateParams, one PaymentValidateParams and an array of RefundParams. Parceling
 * delegates to each element type's own writeToParcel and CREATOR. Because of that delegation,
 * writeToParcel and the Parcel constructor must handle the three parts in the same order: array,
 * single object, array.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;

/**
 * 功能描述: 退款区收银参数
 */
public class RefundCashierParams implements Parcelable {
    private PrePayValidateParams[] prePayValidateParams;
    private PaymentValidateParams paymentValidateParams;
    private RefundParams[] refundParams;

    public RefundCashierParams() {
    }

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

    /**
     * The array is stored as passed, not copied, so later changes the caller makes to its elements
     * are visible here.
     */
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

    /**
     * writeTypedArray records the array length and then each element through its own
     * writeToParcel, without class names; a null array is recorded so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.prePayValidateParams, flags);
        // writeParcelable stores the concrete class name ahead of the contents, which is why the
        // reading side needs a class loader.
        dest.writeParcelable(this.paymentValidateParams, flags);
        dest.writeTypedArray(this.refundParams, flags);
    }

    protected RefundCashierParams(Parcel in) {
        // createTypedArray rebuilds each element through PrePayValidateParams.CREATOR, and returns
        // null when a null array was written.
        this.prePayValidateParams = in.createTypedArray(PrePayValidateParams.CREATOR);
        // The class loader of PaymentValidateParams lets the class name written by writeParcelable
        // be resolved back to that type; a null written there reads back as null.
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
