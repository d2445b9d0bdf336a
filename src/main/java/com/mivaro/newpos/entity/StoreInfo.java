/*
 * Represents one store with its code, name, business type, linked physical stores and a selection
 * flag. Identity rests on storeCode alone through equals and hashCode. The object travels between
 * components as a Parcelable whose write order and read order must match.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

import java.util.List;

/**
 * @see #getBizzType()  店铺类别
 */
public class StoreInfo implements Parcelable {
    /** 店铺类别*/
    private String bizzType;
    /** 是否选中*/
    @JsonIgnore
    private boolean selected;
    private List<PhyStoreInfo> phyStoreInfoList;

    private String storeCode;
    private String storeName;

    /**
     * Two stores are equal when they have the same class and share a non-null storeCode. A store
     * with a null storeCode equals only itself. Name, type and selected play no part,
     * so list lookups such as indexOf and contains match by code alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a StoreInfo
        // even when the codes match.
        if (getClass() == obj.getClass()) {
            StoreInfo storeInfo = (StoreInfo) obj;
            if (storeCode != null) {
                return storeCode.equals(storeInfo.getStoreCode());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: stores with the same code hash alike, and every store with a null
        // code hashes to 0. Changing storeCode while the object is held in a HashSet, or used as a
        // HashMap key, strands it under its old hash.
        return storeCode != null ? storeCode.hashCode() : 0;
    }

    public String getBizzType() {
        return this.bizzType;
    }

    public List<PhyStoreInfo> getPhyStoreInfoList() {
        return this.phyStoreInfoList;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setBizzType(String bizzType) {
        this.bizzType = bizzType;
    }

    public void setPhyStoreInfoList(List<PhyStoreInfo> phyStoreInfoList) {
        this.phyStoreInfoList = phyStoreInfoList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is selected, storeCode, storeName, bizzType, then the list, and the Parcel
        // constructor reads in this same order. selected is written as one byte, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.bizzType);
        // writeTypedList marks a null list with -1, and createTypedArrayList turns that back into
        // null, so a missing list survives the round trip as null.
        dest.writeTypedList(this.phyStoreInfoList);
    }

    public StoreInfo() {
    }

    protected StoreInfo(Parcel in) {
        this.selected = in.readByte() != 0;
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.bizzType = in.readString();
        // Each element is rebuilt through PhyStoreInfo.CREATOR.
        this.phyStoreInfoList = in.createTypedArrayList(PhyStoreInfo.CREATOR);
    }

    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel source) {
            return new StoreInfo(source);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };
}
