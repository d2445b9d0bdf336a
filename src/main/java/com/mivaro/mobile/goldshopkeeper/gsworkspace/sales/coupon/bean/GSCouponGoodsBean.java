/*
 * Holds one goods selection for a new coupon, which may be a single item, a category or a brand,
 * and carries it between Android components through a Parcel. Each kind has its own code and name
 * pair, and the class stores all three pairs without checking which one matches couponGoodsType.
 * The seven strings are written and read back in one fixed order, and CREATOR rebuilds instances
 * on the receiving side.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新增优惠券，选择商品的bean类
 */
public class GSCouponGoodsBean implements Parcelable {
    private String couponGoodsType;//"单品类型   1-品类   2-品牌   空-单品"
    private String goodsCode;//"单品商品码"
    private String goodsName;//"单品名称"
    private String brandCode;//"品牌码"
    private String brandName;//"品牌名称"
    private String saleCategoryCode;//"品类码"
    private String saleCategoryName;//"品类名称"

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
        return 0;
    }

    /**
     * Writes the seven strings in field declaration order. The Parcel constructor reads by
     * position, so any change here must be repeated there, or later values shift into the wrong
     * fields.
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

    public GSCouponGoodsBean() {
    }

    /**
     * Makes one read per write, in the same order as writeToParcel. The constructor is protected,
     * so code outside the package rebuilds instances through CREATOR.
     */
    protected GSCouponGoodsBean(Parcel in) {
        this.couponGoodsType = in.readString();
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.brandCode = in.readString();
        this.brandName = in.readString();
        this.saleCategoryCode = in.readString();
        this.saleCategoryName = in.readString();
    }

    /**
     * The platform looks up this field by the name CREATOR. createFromParcel calls the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<GSCouponGoodsBean> CREATOR = new Creator<GSCouponGoodsBean>() {
        @Override
        public GSCouponGoodsBean createFromParcel(Parcel source) {
            return new GSCouponGoodsBean(source);
        }

        @Override
        public GSCouponGoodsBean[] newArray(int size) {
            return new GSCouponGoodsBean[size];
        }
    };
}
