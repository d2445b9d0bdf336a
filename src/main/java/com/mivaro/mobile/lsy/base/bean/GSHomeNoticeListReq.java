/*
 * Response type whose only payload of its own is one GSHomeNoticeListReqBean page of notices, made
 * Parcelable so the whole response can be passed between Android components.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 公告
 */
public class GSHomeNoticeListReq extends BaseRespBean  implements Parcelable{

    private GSHomeNoticeListReqBean data;

    public GSHomeNoticeListReq() {
    }

    public GSHomeNoticeListReqBean getData() {
        return data;
    }

    public void setData(GSHomeNoticeListReqBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written. writeParcelable records the class name before the content, so the
        // constructor supplies GSHomeNoticeListReqBean's class loader to resolve it; a null data
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected GSHomeNoticeListReq(Parcel in) {
        this.data = in.readParcelable(GSHomeNoticeListReqBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSHomeNoticeListReq> CREATOR = new Parcelable.Creator<GSHomeNoticeListReq>() {
        @Override
        public GSHomeNoticeListReq createFromParcel(Parcel source) {
            return new GSHomeNoticeListReq(source);
        }

        @Override
        public GSHomeNoticeListReq[] newArray(int size) {
            return new GSHomeNoticeListReq[size];
        }
    };
}
