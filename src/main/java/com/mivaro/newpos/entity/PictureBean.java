/*
 * Pairs a picture location string with a picture URL and carries the pair through a Parcel.
 * writeToParcel and the Parcel constructor handle the two strings in the same order, location
 * first.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单详情图片数据
 */


public class PictureBean implements Parcelable{
    /**
     * 商品代码
     */
    private String pictureLocation;
    /**
     * 商品url
     */
    private String pictureUrl;

    /**
     * Public construction requires both values up front; there is no no-argument constructor, so
     * the setters only change an existing instance.
     */
    public PictureBean(String pictureLocation, String pictureUrl) {
        this.pictureLocation = pictureLocation;
        this.pictureUrl = pictureUrl;
    }

    public String getPictureLocation() {
        return pictureLocation;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureLocation(String pictureLocation) {
        this.pictureLocation = pictureLocation;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pictureLocation);
        dest.writeString(this.pictureUrl);
    }

    /**
     * Reads the location and then the URL, matching writeToParcel; a null written for either one
     * comes back as null.
     */
    protected PictureBean(Parcel in) {
        this.pictureLocation = in.readString();
        this.pictureUrl = in.readString();
    }

    /**
     * Android looks up this factory by name; createFromParcel hands each parcel to the protected
     * constructor above.
     */
    public static final Parcelable.Creator<PictureBean> CREATOR = new Parcelable.Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
