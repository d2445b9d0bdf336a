/*
 * Describes one promoted product (its code, name and image address) and can be passed between
 * Android components as a Parcelable. It is the data payload of CouponGoodsResp.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @class CouponSingleGoodsBean 推广商品bean
 */
public class CouponSingleGoodsBean implements Parcelable {
    private String cmmdtyCode;
    private String cmmdtyName;
    /**
     * This field is named imageUrl, whereas the list item CouponGoodsBean uses imgUrl, so copying
     * between the two must map the names by hand.
     */
    private String imageUrl;

    public CouponSingleGoodsBean() {
    }


    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code, name, image. The constructor below reads in exactly this order, so
        // both must change together.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.imageUrl);
    }

    protected CouponSingleGoodsBean(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Static creator that Android uses to rebuild the bean from a parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<CouponSingleGoodsBean> CREATOR = new Parcelable.Creator<CouponSingleGoodsBean>() {
        @Override
        public CouponSingleGoodsBean createFromParcel(Parcel source) {
            return new CouponSingleGoodsBean(source);
        }

        @Override
        public CouponSingleGoodsBean[] newArray(int size) {
            return new CouponSingleGoodsBean[size];
        }
    };
}
