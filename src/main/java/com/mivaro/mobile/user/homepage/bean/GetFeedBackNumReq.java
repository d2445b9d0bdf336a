/*
 * Parcelable response wrapper that extends BaseRespBean with a single string data field; its
 * Creator builds instances through the protected Parcel constructor.
 */
package com.mivaro.mobile.user.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GetFeedBackNumReq extends BaseRespBean implements Parcelable {

    private String data;

    public GetFeedBackNumReq() {

    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are involved, so the content flags bitmask
        // is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    protected GetFeedBackNumReq(Parcel in) {

    }
    public static final Creator<GetFeedBackNumReq> CREATOR = new Creator<GetFeedBackNumReq>() {
        @Override
        public GetFeedBackNumReq createFromParcel(Parcel in) {
            return new GetFeedBackNumReq(in);
        }

        @Override
        public GetFeedBackNumReq[] newArray(int size) {
            // Array factory that Parcel uses when unmarshalling arrays of this type; every slot
            // starts null.
            return new GetFeedBackNumReq[size];
        }
    };
}
