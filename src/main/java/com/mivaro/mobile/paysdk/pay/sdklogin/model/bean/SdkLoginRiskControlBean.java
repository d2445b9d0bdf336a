package com.mivaro.mobile.paysdk.pay.sdklogin.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录风控返回
 */
public class SdkLoginRiskControlBean implements Parcelable {
    private String message;
    private String status;

    public SdkLoginRiskControlBean() {
    }

    protected SdkLoginRiskControlBean(Parcel in) {
        message = in.readString();
        status = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(status);
    }

    public static final Creator<SdkLoginRiskControlBean> CREATOR = new Creator<SdkLoginRiskControlBean>() {
        @Override
        public SdkLoginRiskControlBean createFromParcel(Parcel in) {
            return new SdkLoginRiskControlBean(in);
        }

        @Override
        public SdkLoginRiskControlBean[] newArray(int size) {
            return new SdkLoginRiskControlBean[size];
        }
    };
}
