/*
 * Parcelable description of a business unit with its description, its org code and the StoreShop
 * entries under it. The fields are public and also have getters and setters. writeToParcel sends
 * the three strings and then the shop list as a typed list. The protected constructor reads them
 * back in that order and rebuilds each shop through StoreShop.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BusinessUnitOrg implements Parcelable{

    public String businessUnit;
    public String businessUnitDesc;
    public String businessUnitOrgCode;
    public List<StoreShop> shopList;

    public BusinessUnitOrg() {
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public String getBusinessUnitDesc() {
        return businessUnitDesc;
    }

    public String getBusinessUnitOrgCode() {
        return businessUnitOrgCode;
    }

    public List<StoreShop> getShopList() {
        return shopList;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setBusinessUnitDesc(String businessUnitDesc) {
        this.businessUnitDesc = businessUnitDesc;
    }

    public void setBusinessUnitOrgCode(String businessUnitOrgCode) {
        this.businessUnitOrgCode = businessUnitOrgCode;
    }

    public void setShopList(List<StoreShop> shopList) {
        this.shopList = shopList;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessUnit);
        dest.writeString(this.businessUnitDesc);
        dest.writeString(this.businessUnitOrgCode);
        // A null shop list survives the round trip as null, and an empty list comes back as an
        // empty ArrayList.
        dest.writeTypedList(this.shopList);
    }

    protected BusinessUnitOrg(Parcel in) {
        this.businessUnit = in.readString();
        this.businessUnitDesc = in.readString();
        this.businessUnitOrgCode = in.readString();
        // StoreShop must be Parcelable, with a CREATOR whose read order matches its own
        // writeToParcel.
        this.shopList = in.createTypedArrayList(StoreShop.CREATOR);
    }

    public static final Creator<BusinessUnitOrg> CREATOR = new Creator<BusinessUnitOrg>() {
        @Override
        public BusinessUnitOrg createFromParcel(Parcel source) {
            return new BusinessUnitOrg(source);
        }

        @Override
        public BusinessUnitOrg[] newArray(int size) {
            return new BusinessUnitOrg[size];
        }
    };
}
