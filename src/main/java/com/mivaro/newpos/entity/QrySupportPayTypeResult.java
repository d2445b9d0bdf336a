/*
 * Parcelable result whose data is a list of OrderDetailResult.PayInfo entries, written after the
 * base-class fields and rebuilt with PayInfo's CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QrySupportPayTypeResult extends BaseResult implements Parcelable {

    protected QrySupportPayTypeResult(Parcel in) {
        // createTypedArrayList builds a new ArrayList by calling PayInfo.CREATOR for each element,
        // or returns null if a null list was written.
        data = in.createTypedArrayList(OrderDetailResult.PayInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(data);
    }

    public static final Parcelable.Creator<QrySupportPayTypeResult> CREATOR = new Parcelable.Creator<QrySupportPayTypeResult>() {

        @Override
        public QrySupportPayTypeResult createFromParcel(Parcel source) {
            return new QrySupportPayTypeResult(source);
        }

        @Override
        public QrySupportPayTypeResult[] newArray(int size) {
            return new QrySupportPayTypeResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<OrderDetailResult.PayInfo> data;

}
