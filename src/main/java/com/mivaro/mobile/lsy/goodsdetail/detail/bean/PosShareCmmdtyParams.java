/*
 * Carries store and product parameters for a POS scan: store name and code, image URL, sale price,
 * product codes, distributor code and product name, all as strings. Gson fills the fields by the
 * keys given in SerializedName. The object can also travel in an Android Parcel, where
 * writeToParcel and the protected Parcel constructor share one field order that CREATOR relies on.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Pos扫码，门店传递的商品相关参数bean类
 */

public class PosShareCmmdtyParams implements Parcelable {

    /**
     * The key strings equal the field names, but Gson reads the annotation value. A Java rename
     * alone therefore keeps parsing intact, while editing a key stops it from matching the
     * incoming JSON.
     */
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("imgUrl")
    private String imgUrl;

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The price comes back as text exactly as stored; no parsing or formatting happens here.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings in a fixed order that differs from where the fields are declared.
     * The Parcel constructor must read in exactly this order, since a Parcel holds no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeName);
        dest.writeString(this.storeCode);
        dest.writeString(this.imgUrl);
        dest.writeString(this.salePrice);
        dest.writeString(this.snCmmdtyCode);
        dest.writeString(this.distributorCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.goodsCode);
    }

    public PosShareCmmdtyParams() {
    }

    /**
     * Each readString takes the next value written, so one read too few or too many shifts every
     * later field.
     */
    protected PosShareCmmdtyParams(Parcel in) {
        this.storeName = in.readString();
        this.storeCode = in.readString();
        this.imgUrl = in.readString();
        this.salePrice = in.readString();
        this.snCmmdtyCode = in.readString();
        this.distributorCode = in.readString();
        this.cmmdtyName = in.readString();
        this.goodsCode = in.readString();
    }

    public static final Parcelable.Creator<PosShareCmmdtyParams> CREATOR = new Parcelable.Creator<PosShareCmmdtyParams>() {
        @Override
        public PosShareCmmdtyParams createFromParcel(Parcel source) {
            return new PosShareCmmdtyParams(source);
        }

        @Override
        public PosShareCmmdtyParams[] newArray(int size) {
            return new PosShareCmmdtyParams[size];
        }
    };

    /**
     * These fields are declared after CREATOR. That has no effect on Gson or on the Parcel, since
     * Gson goes by the annotation keys and the Parcel by the explicit order in writeToParcel.
     */
    @SerializedName("salePrice")
    private String salePrice;
    @SerializedName("snCmmdtyCode")
    private String snCmmdtyCode;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("cmmdtyName")
    private String cmmdtyName;
    @SerializedName("goodsCode")
    private String goodsCode;
}
