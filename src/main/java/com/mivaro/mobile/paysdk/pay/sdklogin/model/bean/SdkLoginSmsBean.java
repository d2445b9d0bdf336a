package com.mivaro.mobile.paysdk.pay.sdklogin.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录短信返回
 */
public class SdkLoginSmsBean implements Parcelable {

    public SdkLoginSmsBean() {
    }

    protected SdkLoginSmsBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
