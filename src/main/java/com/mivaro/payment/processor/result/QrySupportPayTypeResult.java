/*
 * Carries a list of OrderDetailResult.PayInfo entries as data and moves it through an Android
 * Parcel. writeToParcel hands the parcel to BaseResult first and then appends the list, and
 * CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.List;

public class QrySupportPayTypeResult extends BaseResult implements Parcelable {
    public List<OrderDetailResult.PayInfo> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList accepts a null list, and createTypedArrayList returns null for it when
        // reading.
        dest.writeTypedList(this.data);
    }

    protected QrySupportPayTypeResult(Parcel in) {
        this.data = in.createTypedArrayList(OrderDetailResult.PayInfo.CREATOR);
    }

    public static final Creator<QrySupportPayTypeResult> CREATOR = new Creator<QrySupportPayTypeResult>() {
        @Override
        public QrySupportPayTypeResult createFromParcel(Parcel source) {
            return new QrySupportPayTypeResult(source);
        }

        @Override
        public QrySupportPayTypeResult[] newArray(int size) {
            return new QrySupportPayTypeResult[size];
        }
    };
}
