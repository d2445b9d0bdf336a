/*
 * Describes a shop by name and code with its list of scenes, and parcels all three so a full shop,
 * scene and commodity tree travels together.
 */
package com.mivaro.newpos.entity.twiceshare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopModel implements Parcelable {

    private String shopName;    // 门店名称
    private String shopCode;    // 门店Code
    private List<SceneModel> sceneList;

    public ShopModel() {
    }

    public List<SceneModel> getSceneList() {
        return sceneList;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setSceneList(List<SceneModel> sceneList) {
        this.sceneList = sceneList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        dest.writeString(this.shopCode);
        // writeList writes each scene as a tagged value with its class name, unlike the typed
        // lists used by the nested models. The constructor must therefore read it with readList
        // and a class loader that can find SceneModel.
        dest.writeList(this.sceneList);
    }

    protected ShopModel(Parcel in) {
        this.shopName = in.readString();
        this.shopCode = in.readString();
        // A fresh list is filled in place, so sceneList is never null after unparceling, even if
        // the sender's list was null.
        this.sceneList = new ArrayList<SceneModel>();
        in.readList(this.sceneList, SceneModel.class.getClassLoader());
    }

    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel source) {
            return new ShopModel(source);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };
}
