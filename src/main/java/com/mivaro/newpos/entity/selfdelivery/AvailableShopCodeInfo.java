/*
 * Holds one shop code string, gives it value equality, and moves it through Android Parcels.
 * writeToParcel writes the single string, and both the Parcel constructor used by CREATOR and
 * readFromParcel read it back, so all three must change together.
 */
package com.mivaro.newpos.entity.selfdelivery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可用门店选项信息
 */

public class AvailableShopCodeInfo implements Parcelable {
    private String availableShopCode;

    public String getAvailableShopCode() {
        return availableShopCode;
    }

    public void setAvailableShopCode(String availableShopCode) {
        this.availableShopCode = availableShopCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }

        if (!(obj instanceof AvailableShopCodeInfo)){
            return false;
        }

        AvailableShopCodeInfo info = (AvailableShopCodeInfo) obj;

        // Equal when both codes are null or the codes match by String.equals: "A1" and "A1" give
        // true, null and "A1" give false.
        return availableShopCode != null ? availableShopCode.equals(info.availableShopCode) : info.availableShopCode == null;
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, which keeps hashCode consistent with equals for null-coded
        // instances.
        return availableShopCode != null ? availableShopCode.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.availableShopCode);
    }

    public AvailableShopCodeInfo() {
    }

    /**
     * Overwrites the code on this existing instance from the parcel's current position, whereas
     * the constructor below builds a new one.
     */
    public void readFromParcel(Parcel dest){
        availableShopCode = dest.readString();
    }

    protected AvailableShopCodeInfo(Parcel in) {
        this.availableShopCode = in.readString();
    }

    public static final Parcelable.Creator<AvailableShopCodeInfo> CREATOR = new Parcelable.Creator<AvailableShopCodeInfo>() {
        @Override
        public AvailableShopCodeInfo createFromParcel(Parcel source) {
            return new AvailableShopCodeInfo(source);
        }

        @Override
        public AvailableShopCodeInfo[] newArray(int size) {
            return new AvailableShopCodeInfo[size];
        }
    };
}
