package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An area (province, city, district or street) by code and name.
 */
public class MSTBaseAreaBean implements Parcelable {

    private String code;
    private String name;

    public MSTBaseAreaBean() {
    }

    protected MSTBaseAreaBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<MSTBaseAreaBean> CREATOR = new Creator<MSTBaseAreaBean>() {
        @Override
        public MSTBaseAreaBean createFromParcel(Parcel in) {
            return new MSTBaseAreaBean(in);
        }

        @Override
        public MSTBaseAreaBean[] newArray(int size) {
            return new MSTBaseAreaBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }
}
