/*
 * Parcelable record for one component product of a kit, carrying identifiers, title, price and
 * count as strings plus stock information. writeToParcel and the Parcel constructor move the ten
 * strings, the inventory list and inventoryFlag in the same order. inventoryMsgMap is not written,
 * so a copy rebuilt from a Parcel has it null.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChildProduct implements Parcelable {

    public String count;
    public String isMain;
    public String returnType;
    public String seq;
    public String subCatalogId;
    public String subCategoryCode;
    public String subCmmdtyTitle;
    public String subPartName;
    public String subPartNumber;
    public String price;
    /**
     * Starts as the shared immutable empty list, so adding to it before a real list is assigned
     * throws UnsupportedOperationException. After a parcel round trip it becomes a new ArrayList,
     * or null if null was written.
     */
    public List<InventoryResult.Inventory> inventoryList = Collections.emptyList();
    public int inventoryFlag = -1;	//-1：默认 0：不可售 1：可售

    public HashMap<String, String> inventoryMsgMap;

    /**
     * No-arg constructor for building instances in code; every field starts null except the two
     * defaults above.
     */
    public ChildProduct() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(count);
        dest.writeString(isMain);
        dest.writeString(returnType);
        dest.writeString(seq);
        dest.writeString(subCatalogId);
        dest.writeString(subCategoryCode);
        dest.writeString(subCmmdtyTitle);
        dest.writeString(subPartName);
        dest.writeString(subPartNumber);
        dest.writeString(price);
        dest.writeTypedList(inventoryList);
        dest.writeInt(inventoryFlag);
    }

    protected ChildProduct(Parcel in) {
        count = in.readString();
        isMain = in.readString();
        returnType = in.readString();
        seq = in.readString();
        subCatalogId = in.readString();
        subCategoryCode = in.readString();
        subCmmdtyTitle = in.readString();
        subPartName = in.readString();
        subPartNumber = in.readString();
        price = in.readString();
        inventoryList = in.createTypedArrayList(InventoryResult.Inventory.CREATOR);
        inventoryFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildProduct> CREATOR = new Creator<ChildProduct>() {
        @Override
        public ChildProduct createFromParcel(Parcel source) {
            return new ChildProduct(source);
        }

        @Override
        public ChildProduct[] newArray(int size) {
            return new ChildProduct[size];
        }
    };
}
