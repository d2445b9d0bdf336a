/*
 * Carries the four string inputs of a goods supply detail request and lets the object cross
 * Android component boundaries as a Parcelable. Callers build it with chained setters, each of
 * which returns the same instance. writeToParcel writes the fields in one order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 供货详情接口入参
 */
public class CpsGoodsDetailParam implements Parcelable {

    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 商品类型
     */
    private String goodsType;
    /**
     * 供应商编码(门店编码)
     */
    private String supplierCode;
    /**
     * 行业返点查询
     */
    private String ygCmmdtyType;

    public CpsGoodsDetailParam() {
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getYgCmmdtyType() {
        return ygCmmdtyType;
    }

    /**
     * Returning this lets one expression such as new
     * CpsGoodsDetailParam().setGoodsCode(a).setGoodsType(b) fill the request; the value is stored
     * unchecked, so null or empty codes pass straight through.
     */
    public CpsGoodsDetailParam setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public CpsGoodsDetailParam setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    public CpsGoodsDetailParam setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public CpsGoodsDetailParam setYgCmmdtyType(String ygCmmdtyType) {
        this.ygCmmdtyType = ygCmmdtyType;
        return this;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as goodsCode='null'.
        return "CpsGoodsDetailParam{" +
                "goodsCode='" + goodsCode + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", ygCmmdtyType='" + ygCmmdtyType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is goodsCode, goodsType, supplierCode, ygCmmdtyType; swapping any two writes
        // without changing the constructor would put each value into the other field.
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsType);
        dest.writeString(this.supplierCode);
        dest.writeString(this.ygCmmdtyType);
    }

    protected CpsGoodsDetailParam(Parcel in) {
        this.goodsCode = in.readString();
        this.goodsType = in.readString();
        this.supplierCode = in.readString();
        this.ygCmmdtyType = in.readString();
    }

    public static final Parcelable.Creator<CpsGoodsDetailParam> CREATOR = new Parcelable.Creator<CpsGoodsDetailParam>() {
        @Override
        public CpsGoodsDetailParam createFromParcel(Parcel source) {
            return new CpsGoodsDetailParam(source);
        }

        @Override
        public CpsGoodsDetailParam[] newArray(int size) {
            return new CpsGoodsDetailParam[size];
        }
    };
}
