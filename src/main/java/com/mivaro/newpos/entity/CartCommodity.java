/*
 * Describes one commodity inside a gift or package bundle through its code, name, bundle flag,
 * count and picture link, all as strings. It moves between Android components through Parcel:
 * writeToParcel writes the five strings, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

public class CartCommodity implements Parcelable {
    /**
     * 商品编码
     */
    private String commodityCode;
    /**
     * 商品名称
     */
    private String commodityName;
    /**
     * 赠品套包标识
     */
    private String packageFlag;
    /**
     * 商品购买数量
     */
    private String itemCount;
    /**
     * 套包內商品图片
     */
    @JsonIgnore
    private String picLink;

    /**
     * 商品编码。
     */
    public String getCommodityCode() {
        return commodityCode;
    }

    /**
     * 商品名称。
     */
    public String getCommodityName() {
        return commodityName;
    }

    /**
     * 商品购买数量。
     */
    public String getItemCount() {
        return itemCount;
    }

    /**
     * 赠品套包标识。
     */
    public String getPackageFlag() {
        return packageFlag;
    }

    /**
     * 套包內商品图片。
     */
    public String getPicLink() {
        return picLink;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * The count is a string, so no numeric check happens here, and parsing is up to the reader.
     */
    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setPackageFlag(String packageFlag) {
        this.packageFlag = packageFlag;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    /**
     * The text lists code, name, count and picture link; packageFlag is left out.
     */
    @Override
    public String toString() {
        return "CartCommodity [commodityCode=" + commodityCode + ", commodityName=" + commodityName + ", itemCount="
                + itemCount + ", picLink=" + picLink;
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them. A null field survives
     * because writeString and readString both carry null.
     */
    protected CartCommodity(Parcel in) {
        commodityCode = in.readString();
        commodityName = in.readString();
        packageFlag = in.readString();
        itemCount = in.readString();
        picLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commodityCode);
        dest.writeString(commodityName);
        dest.writeString(packageFlag);
        dest.writeString(itemCount);
        dest.writeString(picLink);
    }

    public static final Creator<CartCommodity> CREATOR = new Creator<CartCommodity>() {
        @Override
        public CartCommodity createFromParcel(Parcel in) {
            return new CartCommodity(in);
        }

        @Override
        public CartCommodity[] newArray(int size) {
            return new CartCommodity[size];
        }
    };
}
