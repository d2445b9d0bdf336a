package com.mivaro.mobile.paysdk.kernel.password.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 权限配置项
 */
public class PermissionConfigInfo implements Parcelable {
    private String key;
    private String value;

    public PermissionConfigInfo() {
    }

    protected PermissionConfigInfo(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final Creator<PermissionConfigInfo> CREATOR = new Creator<PermissionConfigInfo>() {
        @Override
        public PermissionConfigInfo createFromParcel(Parcel in) {
            return new PermissionConfigInfo(in);
        }

        @Override
        public PermissionConfigInfo[] newArray(int size) {
            return new PermissionConfigInfo[size];
        }
    };
}
