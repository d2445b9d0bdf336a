/*
 * Holds one order line as strings: identifiers such as orderItemNo, orderNo and omsOrderNo, item
 * data such as cmmdtyCode, barCode and unitPrice, purchaseNum and inStockNum, status codes with
 * their descriptions, and store, operator and supplier details. It travels inside
 * GSInStockDetailVoBean as a single nested parcelable and inside GSPurchaseOrderVoBeanReq as a
 * typed list, and both paths rebuild it through CREATOR. isSelect is the one boolean and is
 * changed only through setSelect.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSOrderItemVoBean implements Parcelable {
    /**
     * This field comes first in both the write and the read sequences. A field appended at the end
     * of both lists leaves every existing position unchanged, while one inserted earlier shifts
     * all the values after it.
     */
    private String orderItemNo;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String imageUrl;
    private String desc1;
    private String desc2;
    private String specify;
    /**
     * Stored as text exactly as given. Nothing in this class rounds or parses it, so "12.50" stays
     * "12.50".
     */
    private String unitPrice;
    private String barCode;
    /**
     * Kept as a String alongside inStockNum, and this class never compares or subtracts the two.
     */
    private String purchaseNum;
    private String inStockNum;
    private String supplier;
    private String orderStatus;
    private String orderChannel;
    private String orderNo;
    /**
     * Kept as text, with no date parsing or time zone handling here.
     */
    private String createTime;
    private String storeName;
    private String operator;
    /**
     * goodsCode, cmmdtyCode and barCode are three independent strings, and no code here derives
     * one from another.
     */
    private String goodsCode;
    private String omsOrderNo;
    /**
     * The status code and its description are separate fields with separate setters. Nothing here
     * keeps them in step, so setting one leaves the other unchanged.
     */
    private String orderItemStatus;
    private String orderItemStatusDesc;
    /**
     * Set and parceled independently of supplier, and it takes the last of the parceled positions.
     */
    private String supplierCode;
    /**
     * Starts false in both constructors, since neither assigns it, and changes only through
     * setSelect.
     */
    private boolean isSelect;

    public String getBarCode() {
        return barCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInStockNum() {
        return inStockNum;
    }

    public String getOmsOrderNo() {
        return omsOrderNo;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderItemStatus() {
        return orderItemStatus;
    }

    public String getOrderItemStatusDesc() {
        return orderItemStatusDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public String getSpecify() {
        return specify;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInStockNum(String inStockNum) {
        this.inStockNum = inStockNum;
    }

    public void setOmsOrderNo(String omsOrderNo) {
        this.omsOrderNo = omsOrderNo;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderItemStatus(String orderItemStatus) {
        this.orderItemStatus = orderItemStatus;
    }

    public void setOrderItemStatusDesc(String orderItemStatusDesc) {
        this.orderItemStatusDesc = orderItemStatusDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    /**
     * The parameter name select differs from the field name isSelect, so the assignment needs no
     * this qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpecify(String specify) {
        this.specify = specify;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written. Parcel reads this mask to learn
        // whether the object carries special objects.
        return 0;
    }

    /**
     * Writes exactly 23 strings, starting with orderItemNo and ending with supplierCode. A
     * field appears after unparceling only if it is listed here and in the Parcel constructor at
     * the same position. Any other field keeps its Java default, for example false for a boolean
     * and null for a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderItemNo);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.desc1);
        dest.writeString(this.desc2);
        dest.writeString(this.specify);
        dest.writeString(this.unitPrice);
        dest.writeString(this.barCode);
        dest.writeString(this.purchaseNum);
        dest.writeString(this.inStockNum);
        dest.writeString(this.supplier);
        dest.writeString(this.orderStatus);
        dest.writeString(this.orderChannel);
        dest.writeString(this.orderNo);
        dest.writeString(this.createTime);
        dest.writeString(this.storeName);
        dest.writeString(this.operator);
        dest.writeString(this.goodsCode);
        dest.writeString(this.omsOrderNo);
        dest.writeString(this.orderItemStatus);
        dest.writeString(this.orderItemStatusDesc);
        dest.writeString(this.supplierCode);
    }

    /**
     * Needed alongside the Parcel constructor, because declaring that constructor removes Java's
     * implicit no-argument one. It leaves every String null and isSelect false.
     */
    public GSOrderItemVoBean() {
    }

    /**
     * Must read the same 23 strings in the same order that writeToParcel writes them. Every value
     * is a String, so no exception catches a mistake. For example, swapping the purchaseNum and
     * inStockNum reads would turn a line with 10 ordered and 4 in stock into one with 4 ordered
     * and 10 in stock.
     */
    protected GSOrderItemVoBean(Parcel in) {
        this.orderItemNo = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.imageUrl = in.readString();
        this.desc1 = in.readString();
        this.desc2 = in.readString();
        this.specify = in.readString();
        this.unitPrice = in.readString();
        this.barCode = in.readString();
        this.purchaseNum = in.readString();
        this.inStockNum = in.readString();
        this.supplier = in.readString();
        this.orderStatus = in.readString();
        this.orderChannel = in.readString();
        this.orderNo = in.readString();
        this.createTime = in.readString();
        this.storeName = in.readString();
        this.operator = in.readString();
        this.goodsCode = in.readString();
        this.omsOrderNo = in.readString();
        this.orderItemStatus = in.readString();
        this.orderItemStatusDesc = in.readString();
        this.supplierCode = in.readString();
    }

    /**
     * Parcel finds this static field by its exact name when readParcelable is used in
     * GSInStockDetailVoBean. GSPurchaseOrderVoBeanReq passes it directly to createTypedArrayList
     * for its list.
     */
    public static final Parcelable.Creator<GSOrderItemVoBean> CREATOR = new Parcelable.Creator<GSOrderItemVoBean>() {
        @Override
        public GSOrderItemVoBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor so that all the field reads stay in
            // one place.
            return new GSOrderItemVoBean(source);
        }

        @Override
        public GSOrderItemVoBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, which Parcel then fills
            // when it reads arrays of this type.
            return new GSOrderItemVoBean[size];
        }
    };
}
