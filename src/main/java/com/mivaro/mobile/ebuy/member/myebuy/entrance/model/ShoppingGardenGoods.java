package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

import java.util.List;

/**
 * A recommended goods of the guess-you-like area. The price fields are filled later by the price
 * query when the recommendation came without them.
 */
public class ShoppingGardenGoods {
    private String sugGoodsCode;
    private String sugGoodsName;
    private String shopCode;
    private String pictureUrl;
    private String price;
    private String priceStr;
    private String vipPrice;
    private String priceVipStr;
    private String recordId;
    private String liveTitle;
    private String promotionInfo;
    private String specialType;
    private List<String> promotionList;

    public ShoppingGardenGoods(JSONObject json) {
        sugGoodsCode = json.optString("sugGoodsCode");
        sugGoodsName = json.optString("sugGoodsName");
        shopCode = json.optString("shopCode");
        pictureUrl = json.optString("pictureUrl");
    }

    public String getSugGoodsCode() {
        return sugGoodsCode;
    }

    public String getSugGoodsName() {
        return sugGoodsName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getPriceVipStr() {
        return priceVipStr;
    }

    public void setPriceVipStr(String priceVipStr) {
        this.priceVipStr = priceVipStr;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(String promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public List<String> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<String> promotionList) {
        this.promotionList = promotionList;
    }
}
