/*
 * Request parameters for marking a product as a favorite or not, built by chaining setters that
 * each return this. Four fields give explicit SerializedName keys equal to their own names.
 * favorite has no annotation, so Gson uses the field name as its key. toString prints favorite
 * first, followed by the string fields.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏 请求参数
 */

public class CmmdtyFavoriteParams {
    @SerializedName("cmmdtyCode")
    private String cmmdtyCode;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("distributorPrice")
    private String distributorPrice;
    /**
     * A primitive, so it is false until setFavorite is called and is never null when serialized.
     */
    private boolean favorite;
    @SerializedName("storeCode")
    private String storeCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorPrice() {
        return distributorPrice;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public CmmdtyFavoriteParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public CmmdtyFavoriteParams setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    /**
     * The price stays a String and is not checked, so any text, e.g. "abc", is stored as given.
     */
    public CmmdtyFavoriteParams setDistributorPrice(String distributorPrice) {
        this.distributorPrice = distributorPrice;
        return this;
    }

    public CmmdtyFavoriteParams setFavorite(boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    public CmmdtyFavoriteParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        return "CmmdtyFavoriteParams{" +
                "favorite=" + favorite +
                ", distributorCode='" + distributorCode + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", distributorPrice='" + distributorPrice + '\'' +
                '}';
    }
}
