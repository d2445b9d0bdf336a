/*
 * Carries one business unit (goods category, its description and the staff org code) together with
 * its StoreShop list, and moves between Android components as a Parcelable. writeToParcel emits
 * the three strings and then the typed shop list. The Parcel constructor reads them back in that
 * same order, so the two must always be changed together.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BusinessUnitOrg implements Parcelable {

    /**
     * 商品类型(品类)
     */
    private String businessUnit;
    /**
     * 商品类型描述
     */
    private String businessUnitDesc;
    /**
     * 员工管理机构Code
     */
    private String businessUnitOrgCode;
    /**
     * 门店集合
     */
    private List<StoreShop> shopList;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The first three are all strings,
     * so swapping two reads would not fail; it would silently swap the values.
     */
    protected BusinessUnitOrg(Parcel in) {
        businessUnit = in.readString();
        businessUnitDesc = in.readString();
        businessUnitOrgCode = in.readString();
        shopList = in.createTypedArrayList(StoreShop.CREATOR);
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

    public void setShopList(List<StoreShop> storeShopList) {
        this.shopList = storeShopList;
    }

    public static final Creator<BusinessUnitOrg> CREATOR = new Creator<BusinessUnitOrg>() {
        @Override
        public BusinessUnitOrg createFromParcel(Parcel in) {
            return new BusinessUnitOrg(in);
        }

        @Override
        public BusinessUnitOrg[] newArray(int size) {
            return new BusinessUnitOrg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(businessUnit);
        parcel.writeString(businessUnitDesc);
        parcel.writeString(businessUnitOrgCode);
        // The list is written with its element count, so createTypedArrayList can rebuild it with
        // StoreShop.CREATOR. A null list comes back as null, not as an empty list.
        parcel.writeTypedList(shopList);
    }
}
