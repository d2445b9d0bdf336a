/*
 * Describes a physical store by code, name and cash type, plus a selection flag, and can be
 * parceled. Identity is the store code alone: equals and hashCode both look only at phyStoreCode.
 * Two entries with the same code but different names or selection state therefore count as equal
 * in sets, maps and list lookups.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

public class PhyStoreInfo implements Parcelable {

    @JsonIgnore
    private boolean selected;
    private String phyStoreCode;
    private String phyStoreName;
    private String cashType;

    public PhyStoreInfo() {
    }

    @Override
    public boolean equals(Object o) {
        // Returns true only when o is non-null, is exactly the same class, and this instance has a
        // non-null phyStoreCode equal to o's code. For example, two stores that both have a null
        // code compare unequal, and a subclass instance never equals a PhyStoreInfo.
        if (null != o) {
            if (getClass() == o.getClass()) {
                PhyStoreInfo temp = (PhyStoreInfo) o;
                if (null != phyStoreCode) {
                    return phyStoreCode.equals(temp.getPhyStoreCode());
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0; like equals, the hash depends only on the code.
        return null != phyStoreCode ? phyStoreCode.hashCode() : 0;
    }

    public String getCashType() {
        return cashType;
    }

    public String getPhyStoreCode() {
        return phyStoreCode;
    }

    public String getPhyStoreName() {
        return phyStoreName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setPhyStoreCode(String phyStoreCode) {
        this.phyStoreCode = phyStoreCode;
    }

    public void setPhyStoreName(String phyStoreName) {
        this.phyStoreName = phyStoreName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(this.phyStoreCode);
        dest.writeString(this.phyStoreName);
        dest.writeString(this.cashType);
    }

    protected PhyStoreInfo(Parcel in) {
        this.selected = in.readByte() != 0;
        this.phyStoreCode = in.readString();
        this.phyStoreName = in.readString();
        this.cashType = in.readString();
    }

    public static final Creator<PhyStoreInfo> CREATOR = new Creator<PhyStoreInfo>() {
        @Override
        public PhyStoreInfo createFromParcel(Parcel source) {
            return new PhyStoreInfo(source);
        }

        @Override
        public PhyStoreInfo[] newArray(int size) {
            return new PhyStoreInfo[size];
        }
    };
}
