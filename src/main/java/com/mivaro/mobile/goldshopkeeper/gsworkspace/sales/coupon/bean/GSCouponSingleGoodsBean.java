package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
* A goods a coupon applies to.
*/
public class GSCouponSingleGoodsBean implements Parcelable {
    private String cmmdtyCode;
    private String cmmdtyName;
    private String imageUrl;

    public GSCouponSingleGoodsBean() {
    }

    protected GSCouponSingleGoodsBean(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.imageUrl);
    }

    public static final Creator<GSCouponSingleGoodsBean> CREATOR = new Creator<GSCouponSingleGoodsBean>() {
        @Override
        public GSCouponSingleGoodsBean createFromParcel(Parcel source) {
            return new GSCouponSingleGoodsBean(source);
        }

        @Override
        public GSCouponSingleGoodsBean[] newArray(int size) {
            return new GSCouponSingleGoodsBean[size];
        }
    };

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
