/*
 * Holds thirteen String values, such as cart, store, goods, distributor and region codes, and
 * moves them between JSON and Android Parcels. Gson maps each field by its @SerializedName key,
 * and the fluent setters let a caller fill an instance in one chain. writeToParcel and the Parcel
 * constructor copy every field across process or activity boundaries through CREATOR. The Parcel
 * write and read sequences list the fields in the same order, and that shared order is the only
 * thing tying the two together.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Kotlintemp6052 implements Parcelable {
    @SerializedName("cartCode")
    private String cartCode;

    @SerializedName("storeCode")
    private String storeCode;

    @SerializedName("goodsCode")
    private String goodsCode;

    @SerializedName("goodsType")
    private String goodsType;

    /**
     * Quantity is a String, so a value like "2" must be parsed by the caller, and a missing key
     * leaves it null, not 0.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("distributorCode")
    private String distributorCode;

    @SerializedName("combinationFlag")
    private String combinationFlag;

    @SerializedName("superGuideFlag")
    private String superGuideFlag;

    @SerializedName("provinceCode")
    private String provinceCode;

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("districtCode")
    private String districtCode;

    @SerializedName("townCode")
    private String townCode;

    /**
     * Typed as String, so Gson expects a JSON string or null under this key; a JSON array here
     * would fail to deserialize into this field.
     */
    @SerializedName("spItemArray")
    private String spItemArray;

    public String getCartCode() {
        return this.cartCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCombinationFlag() {
        return this.combinationFlag;
    }

    public String getDistributorCode() {
        return this.distributorCode;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public String getGoodsType() {
        return this.goodsType;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getSpItemArray() {
        return this.spItemArray;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getSuperGuideFlag() {
        return this.superGuideFlag;
    }

    public String getTownCode() {
        return this.townCode;
    }

    /**
     * Each setter returns this, so new Kotlintemp6052().setGoodsCode(a).setQuantity(b) builds an
     * instance in one expression.
     */
    public Kotlintemp6052 setCartCode(String cartCode) {
        this.cartCode = cartCode;
        return this;
    }

    public Kotlintemp6052 setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public Kotlintemp6052 setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    public Kotlintemp6052 setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public Kotlintemp6052 setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public Kotlintemp6052 setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public Kotlintemp6052 setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    public Kotlintemp6052 setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public Kotlintemp6052 setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public Kotlintemp6052 setSpItemArray(String spItemArray) {
        this.spItemArray = spItemArray;
        return this;
    }

    public Kotlintemp6052 setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public Kotlintemp6052 setSuperGuideFlag(String superGuideFlag) {
        this.superGuideFlag = superGuideFlag;
        return this;
    }

    public Kotlintemp6052 setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    @Override
    public String toString() {
        // Quotes each value, so a null field prints as 'null' and cannot be told apart from the
        // literal text null.
        return "Kotlintemp527{cartCode=\'" + cartCode + '\'' +
                ", storeCode=\'" + storeCode + '\'' +
                ", goodsCode=\'" + goodsCode + '\'' +
                ", goodsType=\'" + goodsType + '\'' +
                ", quantity=\'" + quantity + '\'' +
                ", distributorCode=\'" + distributorCode + '\'' +
                ", combinationFlag=\'" + combinationFlag + '\'' +
                ", superGuideFlag=\'" + superGuideFlag + '\'' +
                ", provinceCode=\'" + provinceCode + '\'' +
                ", cityCode=\'" + cityCode + '\'' +
                ", districtCode=\'" + districtCode + '\'' +
                ", townCode=\'" + townCode + '\'' +
                ", spItemArray=\'" + spItemArray + '\'' +
                '}';
    }

    /**
     * Leaves every field null; Gson can use this constructor, and the setters fill the rest.
     */
    public Kotlintemp6052() {
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Kotlintemp6052> CREATOR = new Creator<Kotlintemp6052>() {
        @Override
        public Kotlintemp6052 createFromParcel(Parcel in) {
            return new Kotlintemp6052(in);
        }

        @Override
        public Kotlintemp6052[] newArray(int size) {
            return new Kotlintemp6052[size];
        }
    };

    /**
     * Returns 0 because only Strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. writeString accepts null and
        // the matching readString returns null, so unset fields survive the round trip.
        dest.writeString(cartCode);
        dest.writeString(storeCode);
        dest.writeString(goodsCode);
        dest.writeString(goodsType);
        dest.writeString(quantity);
        dest.writeString(distributorCode);
        dest.writeString(combinationFlag);
        dest.writeString(superGuideFlag);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(districtCode);
        dest.writeString(townCode);
        dest.writeString(spItemArray);
    }

    /**
     * Reads in the same order writeToParcel writes. Swapping two lines, say cityCode and townCode,
     * would silently swap their values with no error.
     */
    protected Kotlintemp6052(Parcel in) {
        cartCode = in.readString();
        storeCode = in.readString();
        goodsCode = in.readString();
        goodsType = in.readString();
        quantity = in.readString();
        distributorCode = in.readString();
        combinationFlag = in.readString();
        superGuideFlag = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        districtCode = in.readString();
        townCode = in.readString();
        spItemArray = in.readString();
    }
}
