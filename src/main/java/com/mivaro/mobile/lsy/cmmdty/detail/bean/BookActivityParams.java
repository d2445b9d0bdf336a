/*
 * Bundles product and price details into one Parcelable value. Every setter returns this, so the
 * object can be built in one chained expression, e.g. new
 * BookActivityParams().setGoodsCode(c).setBookPrice(p). writeToParcel and the Parcel constructor
 * must stay in step field by field, and CREATOR connects that constructor to Android's Parcelable
 * mechanism. All ten fields, prices and flags included, are plain Strings with no parsing or
 * validation.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约 启动Activity 传参
 */

public class BookActivityParams implements Parcelable {
    private String imageUrl; // 商品图
    private String goodsName; // 标题
    private String goodsCode; // 商品编码
    private String distributorCode; // 供应商
    private String goodsPrice; // 当前价格
    private String bookPrice; // 预约价
    private String limitQty; // 限量
    private String combinationFlag; // 是否组合套装
    private String prototypeFlag; // 是否样机
    /**
     * Kept as raw text; nothing in this class parses it, and toString leaves it out, so toString
     * output never shows it.
     */
    private String activityRestrictionJson; // 活动限制

    public String getActivityRestrictionJson() {
        return activityRestrictionJson;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLimitQty() {
        return limitQty;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    /**
     * Each setter stores its argument unchanged, null included, and returns this for chaining.
     */
    public BookActivityParams setActivityRestrictionJson(String activityRestrictionJson) {
        this.activityRestrictionJson = activityRestrictionJson;
        return this;
    }

    public BookActivityParams setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
        return this;
    }

    public BookActivityParams setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    public BookActivityParams setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public BookActivityParams setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public BookActivityParams setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public BookActivityParams setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
        return this;
    }

    public BookActivityParams setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public BookActivityParams setLimitQty(String limitQty) {
        this.limitQty = limitQty;
        return this;
    }

    public BookActivityParams setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
        return this;
    }

    /**
     * Prints nine of the ten fields and omits activityRestrictionJson; a null field prints as the
     * text null inside the quotes, e.g. goodsName='null'.
     */
    @Override
    public String toString() {
        return "BookActivityParams{" +
                "imageUrl='" + imageUrl + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", bookPrice='" + bookPrice + '\'' +
                ", limitQty='" + limitQty + '\'' +
                ", combinationFlag='" + combinationFlag + '\'' +
                ", prototypeFlag='" + prototypeFlag + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the Parcel layout: imageUrl is written first and activityRestrictionJson
     * tenth, and the Parcel constructor must read in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsCode);
        dest.writeString(this.distributorCode);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.bookPrice);
        dest.writeString(this.limitQty);
        dest.writeString(this.combinationFlag);
        dest.writeString(this.prototypeFlag);
        dest.writeString(this.activityRestrictionJson);
    }

    public BookActivityParams() {
    }

    /**
     * Mirrors writeToParcel; one missing or extra read shifts every later field by one, e.g.
     * bookPrice would receive the value written for limitQty.
     */
    protected BookActivityParams(Parcel in) {
        this.imageUrl = in.readString();
        this.goodsName = in.readString();
        this.goodsCode = in.readString();
        this.distributorCode = in.readString();
        this.goodsPrice = in.readString();
        this.bookPrice = in.readString();
        this.limitQty = in.readString();
        this.combinationFlag = in.readString();
        this.prototypeFlag = in.readString();
        this.activityRestrictionJson = in.readString();
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the protected
     * constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BookActivityParams> CREATOR = new Parcelable.Creator<BookActivityParams>() {
        @Override
        public BookActivityParams createFromParcel(Parcel source) {
            return new BookActivityParams(source);
        }

        @Override
        public BookActivityParams[] newArray(int size) {
            return new BookActivityParams[size];
        }
    };
}
