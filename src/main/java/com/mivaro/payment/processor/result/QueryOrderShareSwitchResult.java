/*
 * Carries a single string as data and moves it through an Android Parcel. writeToParcel appends
 * the string after the BaseResult part, and CREATOR turns a Parcel back into an instance through
 * the protected constructor.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

public class QueryOrderShareSwitchResult extends BaseResult implements Parcelable {
    public String data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString also stores null, so a missing value comes back as null.
        dest.writeString(this.data);
    }

    protected QueryOrderShareSwitchResult(Parcel in) {
        this.data = in.readString();
    }

    public static final Creator<QueryOrderShareSwitchResult> CREATOR = new Creator<QueryOrderShareSwitchResult>() {
        @Override
        public QueryOrderShareSwitchResult createFromParcel(Parcel source) {
            return new QueryOrderShareSwitchResult(source);
        }

        @Override
        public QueryOrderShareSwitchResult[] newArray(int size) {
            return new QueryOrderShareSwitchResult[size];
        }
    };
}
