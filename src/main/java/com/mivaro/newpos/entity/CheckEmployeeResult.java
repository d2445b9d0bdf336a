/*
 * Parcelable response whose payload is one boolean in data, placed after the inherited isOK and
 * error fields. writeToParcel lets BaseResult write the base fields and then appends data as a
 * single byte, and the Parcel constructor reads all three back in that order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckEmployeeResult extends BaseResult implements Parcelable{

    public static final Creator<CheckEmployeeResult> CREATOR = new Creator<CheckEmployeeResult>() {
        @Override
        public CheckEmployeeResult createFromParcel(Parcel in) {
            return new CheckEmployeeResult(in);
        }

        @Override
        public CheckEmployeeResult[] newArray(int size) {
            return new CheckEmployeeResult[size];
        }
    };
    public boolean data;

    protected CheckEmployeeResult(Parcel in) {
        isOK = in.readByte() != 0;
        error = in.readParcelable(Error.class.getClassLoader());
        data = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // true becomes 1 and false becomes 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (data ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
