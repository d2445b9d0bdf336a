package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DescriptionBean implements Parcelable {
    private String title;
    private String content;
    private String remarks;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRemarks() {
        return remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.remarks);
    }

    public DescriptionBean() {
    }

    protected DescriptionBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.remarks = in.readString();
    }

    public static final Parcelable.Creator<DescriptionBean> CREATOR = new Parcelable.Creator<DescriptionBean>() {
        @Override
        public DescriptionBean createFromParcel(Parcel source) {
            return new DescriptionBean(source);
        }

        @Override
        public DescriptionBean[] newArray(int size) {
            return new DescriptionBean[size];
        }
    };
}
