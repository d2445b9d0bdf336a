package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户授权信息
 */
public class UserAuthorizeInfo implements Parcelable {
    private String authorizeInfoContent;
    private String authorizeInfoTitle;
    private String locationInfo;
    private String maxPopUpTimes;

    public UserAuthorizeInfo() {
    }

    protected UserAuthorizeInfo(Parcel in) {
        authorizeInfoContent = in.readString();
        authorizeInfoTitle = in.readString();
        locationInfo = in.readString();
        maxPopUpTimes = in.readString();
    }

    public String getAuthorizeInfoContent() {
        return authorizeInfoContent;
    }

    public void setAuthorizeInfoContent(String authorizeInfoContent) {
        this.authorizeInfoContent = authorizeInfoContent;
    }

    public String getAuthorizeInfoTitle() {
        return authorizeInfoTitle;
    }

    public void setAuthorizeInfoTitle(String authorizeInfoTitle) {
        this.authorizeInfoTitle = authorizeInfoTitle;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getMaxPopUpTimes() {
        return maxPopUpTimes;
    }

    public void setMaxPopUpTimes(String maxPopUpTimes) {
        this.maxPopUpTimes = maxPopUpTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorizeInfoContent);
        dest.writeString(authorizeInfoTitle);
        dest.writeString(locationInfo);
        dest.writeString(maxPopUpTimes);
    }

    public static final Creator<UserAuthorizeInfo> CREATOR = new Creator<UserAuthorizeInfo>() {
        @Override
        public UserAuthorizeInfo createFromParcel(Parcel in) {
            return new UserAuthorizeInfo(in);
        }

        @Override
        public UserAuthorizeInfo[] newArray(int size) {
            return new UserAuthorizeInfo[size];
        }
    };
}
