/*
 * Groups warranty items under one warranty type: a type code and name, an amount string and the
 * WarrantyInfosBean entries that belong to it. It is Parcelable and nests each WarrantyInfosBean
 * through that class's own CREATOR. Its parcel layout therefore also depends on
 * WarrantyInfosBean's write and read order staying in step.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WarrantyTypesBean implements Parcelable {
    private String amount;
    private String warrantyTypeName;
    private String warrantyType;
    /**
     * May be null; a null list round-trips through the parcel as null rather than as an empty
     * list.
     */
    private List<WarrantyInfosBean> warrantyInfos;

    public String getAmount() {
        return amount;
    }

    public List<WarrantyInfosBean> getWarrantyInfos() {
        return warrantyInfos;
    }

    public String getWarrantyType() {
        return warrantyType;
    }

    public String getWarrantyTypeName() {
        return warrantyTypeName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setWarrantyInfos(List<WarrantyInfosBean> warrantyInfos) {
        this.warrantyInfos = warrantyInfos;
    }

    public void setWarrantyType(String warrantyType) {
        this.warrantyType = warrantyType;
    }

    public void setWarrantyTypeName(String warrantyTypeName) {
        this.warrantyTypeName = warrantyTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.warrantyTypeName);
        dest.writeString(this.warrantyType);
        // The order is amount, warrantyTypeName, warrantyType and then the list; the Parcel
        // constructor reads them back in that order.
        dest.writeTypedList(this.warrantyInfos);
    }

    /**
     * This is the only declared constructor, so no no-argument constructor exists.
     */
    protected WarrantyTypesBean(Parcel in) {
        this.amount = in.readString();
        this.warrantyTypeName = in.readString();
        this.warrantyType = in.readString();
        this.warrantyInfos = in.createTypedArrayList(WarrantyInfosBean.CREATOR);
    }

    public static final Parcelable.Creator<WarrantyTypesBean> CREATOR = new Parcelable.Creator<WarrantyTypesBean>() {
        @Override
        public WarrantyTypesBean createFromParcel(Parcel source) {return new WarrantyTypesBean(source);}

        @Override
        public WarrantyTypesBean[] newArray(int size) {return new WarrantyTypesBean[size];}
    };
}
