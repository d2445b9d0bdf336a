/*
 * Response whose data holds the feedback red dot count as text. It implements Parcelable, but
 * writeToParcel writes nothing and the Parcel constructor reads nothing, so an instance rebuilt
 * through CREATOR has data null.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 首页反馈红点
 */

public class GetFeedBackNumReq extends BaseRespBean implements Parcelable {

    /**
     * No parsing happens here; a caller must convert the text before testing it against 0.
     */
    private String data;//0或大于1,如果为0不显示，大于1显示。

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GetFeedBackNumReq(Parcel in) {

    }

    public static final Parcelable.Creator<GetFeedBackNumReq> CREATOR = new Parcelable.Creator<GetFeedBackNumReq>() {
        @Override
        public GetFeedBackNumReq createFromParcel(Parcel source) {
            return new GetFeedBackNumReq(source);
        }

        @Override
        public GetFeedBackNumReq[] newArray(int size) {
            return new GetFeedBackNumReq[size];
        }
    };
}
