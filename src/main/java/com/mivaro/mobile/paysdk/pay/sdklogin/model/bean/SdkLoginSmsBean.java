package com.mivaro.mobile.paysdk.pay.sdklogin.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录短信返回
 */
public class SdkLoginSmsBean implements Parcelable {
    private String phoneNo;

    public SdkLoginSmsBean() {
    }

    protected SdkLoginSmsBean(Parcel in) {
        phoneNo = in.readString();
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNo);
    }

    public static final Creator<SdkLoginSmsBean> CREATOR = new Creator<SdkLoginSmsBean>() {
        @Override
        public SdkLoginSmsBean createFromParcel(Parcel in) {
            return new SdkLoginSmsBean(in);
        }

        @Override
        public SdkLoginSmsBean[] newArray(int size) {
            return new SdkLoginSmsBean[size];
        }
    };
}
