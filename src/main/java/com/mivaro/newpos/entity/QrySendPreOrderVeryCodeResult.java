/*
 * Carries a single boolean result across Android's Parcel, written after the base class's own
 * fields.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QrySendPreOrderVeryCodeResult extends BaseResult implements Parcelable {

    /**
     * data defaults to false when no value is set.
     */
    public boolean data;

    protected QrySendPreOrderVeryCodeResult(Parcel in) {
        data = in.readByte() != 0;
    }

    public static final Creator<QrySendPreOrderVeryCodeResult> CREATOR = new Creator<QrySendPreOrderVeryCodeResult>() {
        @Override
        public QrySendPreOrderVeryCodeResult createFromParcel(Parcel in) {
            return new QrySendPreOrderVeryCodeResult(in);
        }

        @Override
        public QrySendPreOrderVeryCodeResult[] newArray(int size) {
            return new QrySendPreOrderVeryCodeResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean travels as one byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte((byte) (data ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
