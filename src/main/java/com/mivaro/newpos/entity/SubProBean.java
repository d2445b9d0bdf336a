/*
 * Carries one commodity code for a subscription-product submission and parcels it as a single
 * string, so writeToParcel and the Parcel constructor match trivially.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提交订阅商品参数实体对象
 */
public class SubProBean implements Parcelable {
    /**
     * 商品货号
     */
    private String commdtyCode;

    /**
     * Reads the one string that writeToParcel wrote, so a null code comes back as null.
     */
    protected SubProBean(Parcel in) {
        commdtyCode = in.readString();
    }

    public static final Creator<SubProBean> CREATOR = new Creator<SubProBean>() {
        @Override
        public SubProBean createFromParcel(Parcel in) {
            return new SubProBean(in);
        }

        @Override
        public SubProBean[] newArray(int size) {
            return new SubProBean[size];
        }
    };

    public String getCommdtyCode() {
        return commdtyCode;
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(commdtyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
