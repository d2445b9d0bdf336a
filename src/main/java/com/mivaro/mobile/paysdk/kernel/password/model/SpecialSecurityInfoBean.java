package com.mivaro.mobile.paysdk.kernel.password.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 特殊安全信息
 */
public class SpecialSecurityInfoBean implements Parcelable {

    public SpecialSecurityInfoBean() {
    }

    protected SpecialSecurityInfoBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SpecialSecurityInfoBean> CREATOR = new Creator<SpecialSecurityInfoBean>() {
        @Override
        public SpecialSecurityInfoBean createFromParcel(Parcel in) {
            return new SpecialSecurityInfoBean(in);
        }

        @Override
        public SpecialSecurityInfoBean[] newArray(int size) {
            return new SpecialSecurityInfoBean[size];
        }
    };
}
