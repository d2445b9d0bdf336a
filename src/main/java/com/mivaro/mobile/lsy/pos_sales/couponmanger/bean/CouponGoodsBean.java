/*
 * Holds one goods-range entry for a coupon: the range type plus goods, brand and sales-category
 * codes and names. It implements Parcelable so entries can pass between Android components.
 * writeToParcel and the Parcel constructor handle all seven string fields in one shared order, so
 * a round trip keeps every value, nulls included.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No field has an initializer, so a bean made with the no-argument constructor starts with every
 * field null.
 */
public class CouponGoodsBean implements Parcelable {
    //商品范围类型
    private String couponGoodsType;
    //商品编码
    private String goodsCode;
    //商品名称
    private String goodsName;
    //品牌ID
    private String brandCode;
    //品牌名称
    private String brandName;
    //分类ID
    private String saleCategoryCode;
    //分类名称
    private String saleCategoryName;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCouponGoodsType() {
        return couponGoodsType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSaleCategoryCode() {
        return saleCategoryCode;
    }

    public String getSaleCategoryName() {
        return saleCategoryName;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCouponGoodsType(String couponGoodsType) {
        this.couponGoodsType = couponGoodsType;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSaleCategoryCode(String saleCategoryCode) {
        this.saleCategoryCode = saleCategoryCode;
    }

    public void setSaleCategoryName(String saleCategoryName) {
        this.saleCategoryName = saleCategoryName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Must write in exactly the order the Parcel constructor reads. A mismatch moves values into
     * neighbouring fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponGoodsType);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.brandCode);
        dest.writeString(this.brandName);
        dest.writeString(this.saleCategoryCode);
        dest.writeString(this.saleCategoryName);
    }

    public CouponGoodsBean() {
    }

    /**
     * Reads the seven strings back in the order writeToParcel wrote them; a field written as null
     * comes back null.
     */
    protected CouponGoodsBean(Parcel in) {
        this.couponGoodsType = in.readString();
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.brandCode = in.readString();
        this.brandName = in.readString();
        this.saleCategoryCode = in.readString();
        this.saleCategoryName = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds CouponGoodsBean objects, or arrays
     * of them, from a Parcel.
     */
    public static final Creator<CouponGoodsBean> CREATOR = new Creator<CouponGoodsBean>() {
        @Override
        public CouponGoodsBean createFromParcel(Parcel source) {
            return new CouponGoodsBean(source);
        }

        @Override
        public CouponGoodsBean[] newArray(int size) {
            return new CouponGoodsBean[size];
        }
    };
}
