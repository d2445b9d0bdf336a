/*
 * Holds seven values for an item's detail section: six strings and one list of strings,
 * pictureList. Gson maps them from JSON, and the class is Parcelable so it can pass between
 * Android components. Fields are set through Gson, the void setters or the Parcel constructor,
 * with no checks, so each may be null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemDetailVOBean implements Parcelable {

    @SerializedName("promotionDesc")
    private String promotionDesc;
    @SerializedName("detailParkingList")
    private String detailParkingList;
    @SerializedName("detailUrl")
    private String detailUrl;
    @SerializedName("paramUrl")
    private String paramUrl;
    @SerializedName("serverUrl")
    private String serverUrl;
    @SerializedName("detailPartVedio")
    private String detailPartVedio;
    @SerializedName("pictureList")
    private List<String> pictureList;

    /**
     * Leaves every field null, so the bean can be filled by Gson or by the setters.
     */
    public ItemDetailVOBean() {
    }

    public String getDetailParkingList() {
        return detailParkingList;
    }

    public String getDetailPartVedio() {
        return detailPartVedio;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getParamUrl() {
        return paramUrl;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setDetailParkingList(String detailParkingList) {
        this.detailParkingList = detailParkingList;
    }

    public void setDetailPartVedio(String detailPartVedio) {
        this.detailPartVedio = detailPartVedio;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setParamUrl(String paramUrl) {
        this.paramUrl = paramUrl;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Override
    public String toString() {
        return "ItemDetailVOBean{" +
                "promotionDesc='" + promotionDesc + '\'' +
                ", detailParkingList='" + detailParkingList + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", paramUrl='" + paramUrl + '\'' +
                ", serverUrl='" + serverUrl + '\'' +
                ", pictureList=" + pictureList +
                ", detailPartVedio='" + detailPartVedio + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promotionDesc);
        dest.writeString(this.detailParkingList);
        dest.writeString(this.detailUrl);
        dest.writeString(this.paramUrl);
        dest.writeString(this.serverUrl);
        // pictureList is written with writeStringList between serverUrl and detailPartVedio, so
        // the constructor must call createStringArrayList at exactly that point; a null list is
        // read back as null.
        dest.writeStringList(this.pictureList);
        dest.writeString(this.detailPartVedio);
    }

    protected ItemDetailVOBean(Parcel in) {
        this.promotionDesc = in.readString();
        this.detailParkingList = in.readString();
        this.detailUrl = in.readString();
        this.paramUrl = in.readString();
        this.serverUrl = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt bean does not share a list
        // object with the bean that was written.
        this.pictureList = in.createStringArrayList();
        this.detailPartVedio = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and to allocate arrays when it reads them
     * from a Parcel.
     */
    public static final Creator<ItemDetailVOBean> CREATOR = new Creator<ItemDetailVOBean>() {
        @Override
        public ItemDetailVOBean createFromParcel(Parcel source) {
            return new ItemDetailVOBean(source);
        }

        @Override
        public ItemDetailVOBean[] newArray(int size) {
            return new ItemDetailVOBean[size];
        }
    };
}
