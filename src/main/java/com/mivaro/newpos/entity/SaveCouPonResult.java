/*
 * Response wrapper that attaches one SaveCouPonData as data on a BaseResult and makes it
 * parcelable. Only data crosses a parcel. writeToParcel writes it with writeParcelable, and the
 * Parcel constructor reads it back with SaveCouPonData's class loader to find its CREATOR, so a
 * null data comes back as null.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券核销返回
 */

public class SaveCouPonResult extends BaseResult {

    private SaveCouPonData data;

    public SaveCouPonData getData() {
        return data;
    }

    public void setData(SaveCouPonData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // SaveCouPonData defines no toString, so this prints its class name and hash.
        return "SaveCouPonResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected SaveCouPonResult(Parcel in) {
        this.data = in.readParcelable(SaveCouPonData.class.getClassLoader());
    }

    public static final Parcelable.Creator<SaveCouPonResult> CREATOR = new Parcelable.Creator<SaveCouPonResult>() {
        @Override
        public SaveCouPonResult createFromParcel(Parcel source) {
            return new SaveCouPonResult(source);
        }

        @Override
        public SaveCouPonResult[] newArray(int size) {
            return new SaveCouPonResult[size];
        }
    };
}
