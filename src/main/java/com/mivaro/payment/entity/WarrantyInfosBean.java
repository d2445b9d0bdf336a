/*
 * Holds one warranty or service offer attached to a main product order line, and moves it between
 * Android components through a Parcel. All fields are strings except collectionInfoList, which
 * nests CollectionInfo objects. writeToParcel and the Parcel constructor must read and write the
 * fields in exactly the same order. CREATOR is the entry point Android uses to rebuild an
 * instance. Getters and setters only store and return references, with no checks, defaults or
 * conversions.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Nullable everywhere: no field is initialised, so every getter returns null until its setter runs
 * or a Parcel supplies a value.
 */
public class WarrantyInfosBean implements Parcelable {
    /**
     * 是否已销售
     */
    private String           ifSold;
    /**
     * 选中状态("1"选中,其他为未选中)
     */
    private String           isPresent;
    private String           sellPoint;
    /**
     * 供应商编码
     */
    private String           supplierCode;
    /**
     * 延保有效期
     */
    private String           warrantyPeriod;
    /**
     * 延保单价
     */
    private String           warrantyPrice;
    /**
     * 延保商品数量
     */
    private String           warrantyQty;
    /**
     * 延保类型
     */
    private String           warrantyTypeName;
    private String           warrantyUnit;
    /**
     * 商品展示顺序
     */
    private String           displayOrder;
    /**
     * 延保商品编码
     */
    private String           cmmdtyCode;
    /**
     * 延保商品名称
     */
    private String           cmmdtyName;
    /**
     * 主品订单行项目号
     */
    private String           omsOrderItemNo;
    /**
     * 父订单号
     */
    private String           posOrderNo;
    /**
     * 主品(产品)创建下单时间
     */
    private String           orderSubmitTime;
    /**
     * 延保类型编码
     * 1. 延长保修
     * 2. 家电安装
     * 3. 增值服务
     * 4. 服务补贴
     * 5. 耗材券
     * 6. 优惠券
     */
    private String           warrantyType;
    /**
     * 延保商品编码
     */
    private String           warrantyCode;
    /**
     * 延保商品名称
     */
    private String           warrantyName;
    /**
     * 卖场编号
     */
    private String           warrantySupplierCode;
    /**
     * 门店编号
     */
    private String           storeCode;
    private String           itemNo;
    /**
     * 延保商品组合关系
     */
    private List<CollectionInfo> collectionInfoList;
    /**
     * 是否打勾（主页面的打勾）
     */
    private String           isTicked;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean and in anything parceled from it afterwards.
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

    /**
     * Price and quantity are kept as text exactly as received, so any arithmetic on them must
     * parse the string and handle null or non-numeric values itself.
     */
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
     * Keeps the caller's list reference; null is accepted and survives a parcel round trip as
     * null.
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

    @Override
    public int describeContents() {
        // Zero because nothing written below is a file descriptor or other special object.
        return 0;
    }

    /**
     * The write order here is the wire format; adding or moving a field means changing the Parcel
     * constructor at the same position, or every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeTypedList writes a count and then each element through its own writeToParcel; a
        // null list is written as a -1 count, so it comes back as null rather than empty.
        dest.writeTypedList(this.collectionInfoList);
        // isTicked comes after the list, so a reader has to consume the whole list before it can
        // reach this value.
        dest.writeString(this.isTicked);
    }

    /**
     * Lets callers build an empty instance and fill it through the setters.
     */
    public WarrantyInfosBean() {
    }

    /**
     * Reads values back in the same sequence writeToParcel wrote them; Parcel has no field names,
     * so the position alone decides which field gets which value.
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
        // Rebuilds each nested item with CollectionInfo.CREATOR; a -1 count written for a null
        // list gives null here.
        this.collectionInfoList = in.createTypedArrayList(CollectionInfo.CREATOR);
        this.isTicked = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<WarrantyInfosBean> CREATOR = new Parcelable.Creator<WarrantyInfosBean>() {
        @Override
        public WarrantyInfosBean createFromParcel(Parcel source) {
            return new WarrantyInfosBean(source);
        }

        @Override
        public WarrantyInfosBean[] newArray(int size) {
            // Returns an array of nulls, which the caller fills with elements created by
            // createFromParcel.
            return new WarrantyInfosBean[size];
        }
    };
}
