/*
 * Carries one warranty item with the commodity and order it belongs to, as plain strings plus a
 * list of CollectionInfo, and makes it Parcelable so it can be passed between Android components.
 * Every field has its own getter and setter, and none validates or converts its value, so prices,
 * quantities and flags such as ifSold stay strings. writeToParcel and the Parcel constructor form
 * a pair that must handle the fields in exactly the same order. CREATOR is the entry point Android
 * uses to rebuild an instance from a Parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

public class WarrantyInfosBean implements Parcelable {
    /**
     * No getter parses or defaults these values, so a field that was never set reads back as null,
     * both directly and after a parcel round trip.
     */
    private String ifSold;
    private String isPresent;
    private String sellPoint;
    private String supplierCode;
    private String warrantyPeriod;
    private String warrantyPrice;
    private String warrantyQty;
    private String warrantyTypeName;
    private String warrantyUnit;

    private String displayOrder;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String omsOrderItemNo;
    private String posOrderNo;
    private String orderSubmitTime;

    private String warrantyType;
    private String warrantyCode;
    private String warrantyName;
    private String warrantySupplierCode;
    private String storeCode;
    private String itemNo;

    /**
     * Written as a typed list, so a null list is sent as a length marker of -1 and comes back as
     * null, not as an empty list.
     */
    private List<CollectionInfo> collectionInfoList;
    /**
     * Declared last and also parceled last, after collectionInfoList, in both parcel methods; keep
     * it in that position on both sides.
     */
    private String isTicked;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean and
     * anything that parcels it later.
     */
    public List<CollectionInfo> getCollectionInfoList() {
        return collectionInfoList;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getIfSold() {
        return ifSold;
    }

    public String getIsPresent() {
        return isPresent;
    }

    public String getIsTicked() {
        return isTicked;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public String getOrderSubmitTime() {
        return orderSubmitTime;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getWarrantyCode() {
        return warrantyCode;
    }

    public String getWarrantyName() {
        return warrantyName;
    }

    public String getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public String getWarrantyPrice() {
        return warrantyPrice;
    }

    public String getWarrantyQty() {
        return warrantyQty;
    }

    public String getWarrantySupplierCode() {
        return warrantySupplierCode;
    }

    public String getWarrantyType() {
        return warrantyType;
    }

    public String getWarrantyTypeName() {
        return warrantyTypeName;
    }

    public String getWarrantyUnit() {
        return warrantyUnit;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    /**
     * Keeps the caller's list reference as it is; null is accepted and parcels as null.
     */
    public void setCollectionInfoList(List<CollectionInfo> collectionInfoList) {
        this.collectionInfoList = collectionInfoList;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setIfSold(String ifSold) {
        this.ifSold = ifSold;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    public void setIsTicked(String isTicked) {
        this.isTicked = isTicked;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public void setOrderSubmitTime(String orderSubmitTime) {
        this.orderSubmitTime = orderSubmitTime;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setWarrantyCode(String warrantyCode) {
        this.warrantyCode = warrantyCode;
    }

    public void setWarrantyName(String warrantyName) {
        this.warrantyName = warrantyName;
    }

    public void setWarrantyPeriod(String warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    public void setWarrantyPrice(String warrantyPrice) {
        this.warrantyPrice = warrantyPrice;
    }

    public void setWarrantyQty(String warrantyQty) {
        this.warrantyQty = warrantyQty;
    }

    public void setWarrantySupplierCode(String warrantySupplierCode) {
        this.warrantySupplierCode = warrantySupplierCode;
    }

    public void setWarrantyType(String warrantyType) {
        this.warrantyType = warrantyType;
    }

    public void setWarrantyTypeName(String warrantyTypeName) {
        this.warrantyTypeName = warrantyTypeName;
    }

    public void setWarrantyUnit(String warrantyUnit) {
        this.warrantyUnit = warrantyUnit;
    }

    /**
     * Creates an empty instance with every field null, which callers fill through the setters
     * before use or parceling.
     */
    public WarrantyInfosBean() {

    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form contains no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data holds no field names, only positions. The 21 strings from ifSold to itemNo
        // are written first in this fixed order, then the list, then isTicked. Adding, removing or
        // reordering a write here without the same change in the Parcel constructor shifts every
        // later value into the wrong field.
        dest.writeString(this.ifSold);
        dest.writeString(this.isPresent);
        dest.writeString(this.sellPoint);
        dest.writeString(this.supplierCode);
        dest.writeString(this.warrantyPeriod);
        dest.writeString(this.warrantyPrice);
        dest.writeString(this.warrantyQty);
        dest.writeString(this.warrantyTypeName);
        dest.writeString(this.warrantyUnit);
        dest.writeString(this.displayOrder);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.omsOrderItemNo);
        dest.writeString(this.posOrderNo);
        dest.writeString(this.orderSubmitTime);
        dest.writeString(this.warrantyType);
        dest.writeString(this.warrantyCode);
        dest.writeString(this.warrantyName);
        dest.writeString(this.warrantySupplierCode);
        dest.writeString(this.storeCode);
        dest.writeString(this.itemNo);
        // Requires CollectionInfo to be Parcelable; each entry is flattened through its own
        // writeToParcel.
        dest.writeTypedList(this.collectionInfoList);
        dest.writeString(this.isTicked);
    }

    /**
     * Reads values back in the exact write order. For example, the 11th string read lands in
     * cmmdtyCode only because cmmdtyCode is the 11th string written.
     */
    protected WarrantyInfosBean(Parcel in) {
        this.ifSold = in.readString();
        this.isPresent = in.readString();
        this.sellPoint = in.readString();
        this.supplierCode = in.readString();
        this.warrantyPeriod = in.readString();
        this.warrantyPrice = in.readString();
        this.warrantyQty = in.readString();
        this.warrantyTypeName = in.readString();
        this.warrantyUnit = in.readString();
        this.displayOrder = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.omsOrderItemNo = in.readString();
        this.posOrderNo = in.readString();
        this.orderSubmitTime = in.readString();
        this.warrantyType = in.readString();
        this.warrantyCode = in.readString();
        this.warrantyName = in.readString();
        this.warrantySupplierCode = in.readString();
        this.storeCode = in.readString();
        this.itemNo = in.readString();
        // Rebuilds each entry through CollectionInfo.CREATOR, and yields null when a null list was
        // written.
        this.collectionInfoList = in.createTypedArrayList(CollectionInfo.CREATOR);
        // Must stay after the list read, matching the write side; otherwise it would consume list
        // data as a string.
        this.isTicked = in.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR when unparceling this type,
     * including for the nested list in WarrantyTypesBean.
     */
    public static final Creator<WarrantyInfosBean> CREATOR = new Creator<WarrantyInfosBean>() {
        @Override
        public WarrantyInfosBean createFromParcel(Parcel source) {return new WarrantyInfosBean(source);}

        // Used to size arrays of this type; every slot starts out null.
        @Override
        public WarrantyInfosBean[] newArray(int size) {return new WarrantyInfosBean[size];}
    };
}
