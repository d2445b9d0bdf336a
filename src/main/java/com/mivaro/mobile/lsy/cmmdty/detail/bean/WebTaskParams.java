/*
 * Carries six codes (supplier, part number, store, province, city and town), and each Gson
 * SerializedName key is the same as its field name. Setters return this for chaining. The object
 * is Parcelable: it writes the six strings in the order they are declared and reads them back in
 * that same order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WebTaskParams implements Parcelable {
    /**
     * Each code is a String and stays null when it is missing from the JSON or never set.
     */
    @SerializedName("supplierCode")
    private String supplierCode;
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("provCode")
    private String provCode;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("townCode")
    private String townCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTownCode() {
        return townCode;
    }

    /**
     * Returns this, so new WebTaskParams().setCityCode("c").setTownCode("t") builds one object in
     * a single expression.
     */
    public WebTaskParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public WebTaskParams setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public WebTaskParams setProvCode(String provCode) {
        this.provCode = provCode;
        return this;
    }

    public WebTaskParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public WebTaskParams setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public WebTaskParams setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    /**
     * Each value is wrapped in single quotes, so a null code prints as 'null'.
     */
    @Override
    public String toString() {
        return "WebTaskParams{" +
                "supplierCode='" + supplierCode + '\'' +
                ", partNumber='" + partNumber + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", provCode='" + provCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", townCode='" + townCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor one to one, so a new field has to be added
     * at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.supplierCode);
        dest.writeString(this.partNumber);
        dest.writeString(this.storeCode);
        dest.writeString(this.provCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.townCode);
    }

    public WebTaskParams() {
    }

    /**
     * Reads the codes in the order they were written, and a null written by writeString reads back
     * as null.
     */
    protected WebTaskParams(Parcel in) {
        this.supplierCode = in.readString();
        this.partNumber = in.readString();
        this.storeCode = in.readString();
        this.provCode = in.readString();
        this.cityCode = in.readString();
        this.townCode = in.readString();
    }

    /**
     * Creator needed by the Parcelable contract: it rebuilds objects through the protected
     * constructor and makes arrays of null slots.
     */
    public static final Parcelable.Creator<WebTaskParams> CREATOR = new Parcelable.Creator<WebTaskParams>() {
        @Override
        public WebTaskParams createFromParcel(Parcel source) {
            return new WebTaskParams(source);
        }

        @Override
        public WebTaskParams[] newArray(int size) {
            return new WebTaskParams[size];
        }
    };
}
