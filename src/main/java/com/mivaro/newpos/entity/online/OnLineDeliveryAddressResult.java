/*
 * Pairs a value string with a province code as one delivery-address result, and passes it between
 * components as a Parcel of those two strings.
 */
package com.mivaro.newpos.entity.online;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLineDeliveryAddressResult implements Parcelable {
    private String value;
    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getValue() {
        return value;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public OnLineDeliveryAddressResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * value is written before provinceCode and the Parcel constructor reads them in that same
     * order; swapping either side would swap the two fields on the receiving end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.provinceCode);
    }

    protected OnLineDeliveryAddressResult(Parcel in) {
        this.value = in.readString();
        this.provinceCode = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances; null strings come back as null.
     */
    public static final Parcelable.Creator<OnLineDeliveryAddressResult> CREATOR = new Parcelable.Creator<OnLineDeliveryAddressResult>() {
        @Override
        public OnLineDeliveryAddressResult createFromParcel(Parcel source) {
            return new OnLineDeliveryAddressResult(source);
        }

        @Override
        public OnLineDeliveryAddressResult[] newArray(int size) {
            return new OnLineDeliveryAddressResult[size];
        }
    };
}
