/*
 * Holds four codes as strings: plant, location, standard location and supplier. Gson maps them
 * from JSON, and Android can pass them through a Parcel. Values come in through Gson, the void
 * setters or the Parcel constructor, and none are checked, so each may be null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FindSourceInfoDtoBean implements Parcelable {

    @SerializedName("plantCode")
    private String plantCode;
    @SerializedName("locatCode")
    private String locatCode;
    @SerializedName("stdLocatCode")
    private String stdLocatCode;
    @SerializedName("supplierCode")
    private String supplierCode;

    public FindSourceInfoDtoBean() {
    }

    public String getLocatCode() {
        return locatCode;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public String getStdLocatCode() {
        return stdLocatCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setLocatCode(String locatCode) {
        this.locatCode = locatCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public void setStdLocatCode(String stdLocatCode) {
        this.stdLocatCode = stdLocatCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String toString() {
        return "FindSourceInfoDtoBean{" +
                "plantCode='" + plantCode + '\'' +
                ", locatCode='" + locatCode + '\'' +
                ", stdLocatCode='" + stdLocatCode + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings in declaration order, and the Parcel constructor reads them back
        // in that same order; since all four are strings, a mismatch would quietly swap values
        // instead of raising an error.
        dest.writeString(this.plantCode);
        dest.writeString(this.locatCode);
        dest.writeString(this.stdLocatCode);
        dest.writeString(this.supplierCode);
    }

    protected FindSourceInfoDtoBean(Parcel in) {
        this.plantCode = in.readString();
        this.locatCode = in.readString();
        this.stdLocatCode = in.readString();
        this.supplierCode = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel and to create arrays of them.
     */
    public static final Creator<FindSourceInfoDtoBean> CREATOR = new Creator<FindSourceInfoDtoBean>() {
        @Override
        public FindSourceInfoDtoBean createFromParcel(Parcel source) {
            return new FindSourceInfoDtoBean(source);
        }

        @Override
        public FindSourceInfoDtoBean[] newArray(int size) {
            return new FindSourceInfoDtoBean[size];
        }
    };
}
