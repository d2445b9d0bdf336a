package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 添卡页的银行广告位
 */
public class BannerInfo implements Parcelable {
    private String applyUrl;
    private String bannerImage;
    private String signWithOutCardNoUnimark;

    public BannerInfo() {
    }

    protected BannerInfo(Parcel in) {
        applyUrl = in.readString();
        bannerImage = in.readString();
        signWithOutCardNoUnimark = in.readString();
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getSignWithOutCardNoUnimark() {
        return signWithOutCardNoUnimark;
    }

    public void setSignWithOutCardNoUnimark(String signWithOutCardNoUnimark) {
        this.signWithOutCardNoUnimark = signWithOutCardNoUnimark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyUrl);
        dest.writeString(bannerImage);
        dest.writeString(signWithOutCardNoUnimark);
    }

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };
}
