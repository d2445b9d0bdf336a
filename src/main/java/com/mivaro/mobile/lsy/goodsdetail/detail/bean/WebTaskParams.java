/*
 * Holds seven string codes that Gson maps from JSON keys of the same names and that Android can
 * pass between components as a Parcelable. The setters return the instance, so calls can be
 * chained. writeToParcel and the Parcel constructor must list the fields in the same order,
 * because a Parcel carries values by position, not by name.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WebTaskParams implements Parcelable {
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
    @SerializedName("goodsCode")
    private String goodsCode;
    @SerializedName("townCode")
    private String townCode;

    /**
     * The no-argument constructor lets Gson and callers create an empty instance with every field
     * null, to be filled by the setters.
     */
    public WebTaskParams() {
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getGoodsCode() {
        return goodsCode;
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
     * Each setter returns this, so calls chain, for example new
     * WebTaskParams().setCityCode(a).setTownCode(b).
     */
    public WebTaskParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public WebTaskParams setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is supplierCode, partNumber, storeCode, provCode, cityCode, goodsCode,
        // townCode. Null strings survive the round trip through writeString and readString.
        dest.writeString(this.supplierCode);
        dest.writeString(this.partNumber);
        dest.writeString(this.storeCode);
        dest.writeString(this.provCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.goodsCode);
        dest.writeString(this.townCode);
    }

    /**
     * Reads must follow the write order exactly. Reading cityCode before provCode, for example,
     * would put the province code into cityCode with no error.
     */
    protected WebTaskParams(Parcel in) {
        this.supplierCode = in.readString();
        this.partNumber = in.readString();
        this.storeCode = in.readString();
        this.provCode = in.readString();
        this.cityCode = in.readString();
        this.goodsCode = in.readString();
        this.townCode = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild instances from a Parcel. newArray lets it
     * allocate typed arrays.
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
