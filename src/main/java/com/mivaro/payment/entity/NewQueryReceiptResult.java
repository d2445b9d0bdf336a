/*
 * Parcelable wrapper of a flag, an error message and a nested ReceiptOrderBean. writeToParcel
 * writes the two strings and then the bean, and the Parcel constructor, via CREATOR, reads them
 * back in that order.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewQueryReceiptResult implements Parcelable {
    private String flag;
    private String errMsg;
    private ReceiptOrderBean receiptOrder;

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public ReceiptOrderBean getReceiptOrder() {
        return receiptOrder;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setReceiptOrder(ReceiptOrderBean receiptOrder) {
        this.receiptOrder = receiptOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flag);
        dest.writeString(this.errMsg);
        // writeParcelable records the bean's class name before its contents and also handles a
        // null receiptOrder, so a result with no receipt still round-trips.
        dest.writeParcelable(this.receiptOrder, flags);
    }

    protected NewQueryReceiptResult(Parcel in) {
        this.flag = in.readString();
        this.errMsg = in.readString();
        // ReceiptOrderBean's class loader is passed so that the class name written above can be
        // resolved; a null written there reads back as null.
        this.receiptOrder = in.readParcelable(ReceiptOrderBean.class.getClassLoader());
    }

    public static final Creator<NewQueryReceiptResult> CREATOR = new Creator<NewQueryReceiptResult>() {
        @Override
        public NewQueryReceiptResult createFromParcel(Parcel source) {
            return new NewQueryReceiptResult(source);
        }

        @Override
        public NewQueryReceiptResult[] newArray(int size) {
            return new NewQueryReceiptResult[size];
        }
    };
}
