/*
 * Holds one service tag parsed by Gson: a name, detail text and a PC show flag, all strings. It is
 * Parcelable, so single tags and lists of tags can be carried in Android Intents or Bundles.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and the
 * framework rebuilds instances through CREATOR.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 标签数组
 */
public class ServiceTagListBean implements Parcelable {
    @SerializedName("serviceTagName")
    private String serviceTagName;

    @SerializedName("serviceTagDetail")
    private String serviceTagDetail ;

    @SerializedName("pcTagShowFlag")
    private String pcTagShowFlag;

    public String getPcTagShowFlag() {
        return pcTagShowFlag;
    }

    public String getServiceTagDetail() {
        return serviceTagDetail;
    }

    public String getServiceTagName() {
        return serviceTagName;
    }

    public void setPcTagShowFlag(String pcTagShowFlag) {
        this.pcTagShowFlag = pcTagShowFlag;
    }

    public void setServiceTagDetail(String serviceTagDetail) {
        this.serviceTagDetail = serviceTagDetail;
    }

    public void setServiceTagName(String serviceTagName) {
        this.serviceTagName = serviceTagName;
    }

    /**
     * Prints only the name and the detail; pcTagShowFlag does not appear here even though it is
     * parcelled.
     */
    @Override
    public String toString() {
        return "ServiceTagListBean{" +
                "serviceTagName='" + serviceTagName + '\'' +
                ", serviceTagDetail='" + serviceTagDetail + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings are written in a fixed order. Parcel.writeString accepts null and the
        // reader gets null back, so unset fields survive the round trip as null.
        dest.writeString(serviceTagName);
        dest.writeString(serviceTagDetail);
        dest.writeString(pcTagShowFlag);
    }

    /**
     * The empty constructor leaves all three fields null until the setters or Gson fill them.
     */
    public ServiceTagListBean() {
    }

    /**
     * Read order mirrors writeToParcel: name first, then detail, then show flag.
     */
    protected ServiceTagListBean(Parcel in) {
        this.serviceTagName = in.readString();
        this.serviceTagDetail = in.readString();
        this.pcTagShowFlag = in.readString();
    }

    /**
     * Parcel finds this through the public static field named CREATOR. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ServiceTagListBean> CREATOR = new Parcelable.Creator<ServiceTagListBean>() {
        @Override
        public ServiceTagListBean createFromParcel(Parcel source) {
            return new ServiceTagListBean(source);
        }

        @Override
        public ServiceTagListBean[] newArray(int size) {
            return new ServiceTagListBean[size];
        }
    };
}
