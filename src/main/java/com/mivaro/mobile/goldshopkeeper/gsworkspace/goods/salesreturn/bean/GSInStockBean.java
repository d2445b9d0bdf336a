/*
 * Holds one sales-return stock-in record as string fields plus an isLast flag, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order, because the parcel stores values by position and not by
 * name. CREATOR is the entry point the framework uses to rebuild a record, or an array of records,
 * from a parcel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Description: 销售退货入库item
 */

public class GSInStockBean implements Parcelable {
    private String outInId;
    private String businessType;
    private String receiverPhone;
    private String outInStatus;
    private String outInStatusName;
    private String createTime;
    private String num;
    private String productCode;
    private String prodctName;
    private String imageUrl;
    private String inventoryType;
    private String inventoryTypeName;
    private String goodsCode;
    private String orderTypeCode;
    private String orderTypeName;
    /**
     * Not part of the record data: it is false after either constructor and changes only through
     * setLast, but it is still carried through the parcel.
     */
    private boolean isLast;

    public GSInStockBean() {
        this.isLast = false;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public String getInventoryTypeName() {
        return inventoryTypeName;
    }

    public String getNum() {
        return num;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getOutInId() {
        return outInId;
    }

    public String getOutInStatus() {
        return outInStatus;
    }

    public String getOutInStatusName() {
        return outInStatusName;
    }

    public String getProdctName() {
        return prodctName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setInventoryTypeName(String inventoryTypeName) {
        this.inventoryTypeName = inventoryTypeName;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    /**
     * Writes the same field as setOrderTypeName, so whichever of the two is called last decides
     * the stored value.
     */
    public void setOrderTypename(String orderTypename) {
        this.orderTypeName = orderTypename;
    }

    public void setOutInId(String outInId) {
        this.outInId = outInId;
    }

    public void setOutInStatus(String outInStatus) {
        this.outInStatus = outInStatus;
    }

    public void setOutInStatusName(String outInStatusName) {
        this.outInStatusName = outInStatusName;
    }

    public void setProdctName(String prodctName) {
        this.prodctName = prodctName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    @Override
    public String toString() {
        // Prints only ten of the sixteen fields; outInStatusName, inventoryTypeName, goodsCode,
        // orderTypeCode, orderTypeName and isLast do not appear.
        return "GSInStockBean{" +
                "outInId='" + outInId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", outInStatus='" + outInStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", num='" + num + '\'' +
                ", productCode='" + productCode + '\'' +
                ", prodctName='" + prodctName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", ='" + inventoryType + '\'' +
                '}';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel layout: outInId through inventoryTypeName, then the
     * isLast byte, then goodsCode, orderTypeCode and orderTypeName. Adding, removing or reordering
     * a field here without the same change in the Parcel constructor shifts every later read onto
     * the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outInId);
        dest.writeString(this.businessType);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.outInStatus);
        dest.writeString(this.outInStatusName);
        dest.writeString(this.createTime);
        dest.writeString(this.num);
        dest.writeString(this.productCode);
        dest.writeString(this.prodctName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.inventoryType);
        dest.writeString(this.inventoryTypeName);
        // Parcel has no boolean write in this code path, so the flag goes out as one byte: 1 for
        // true, 0 for false.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
        dest.writeString(this.goodsCode);
        dest.writeString(this.orderTypeCode);
        dest.writeString(this.orderTypeName);
    }

    /**
     * Reads values back in the same order writeToParcel wrote them; each readString consumes the
     * next slot whether or not it matches the field name.
     */
    protected GSInStockBean(Parcel in) {
        this.isLast = false;
        this.outInId = in.readString();
        this.businessType = in.readString();
        this.receiverPhone = in.readString();
        this.outInStatus = in.readString();
        this.outInStatusName = in.readString();
        this.createTime = in.readString();
        this.num = in.readString();
        this.productCode = in.readString();
        this.prodctName = in.readString();
        this.imageUrl = in.readString();
        this.inventoryType = in.readString();
        this.inventoryTypeName = in.readString();
        // Any nonzero byte reads back as true, so a written 1 gives isLast true and 0 gives false.
        this.isLast = in.readByte() != 0;
        this.goodsCode = in.readString();
        this.orderTypeCode = in.readString();
        this.orderTypeName = in.readString();
    }

    /**
     * Parcelable requires a public static CREATOR; createFromParcel delegates to the protected
     * Parcel constructor and newArray only allocates an array of nulls.
     */
    public static final Creator<GSInStockBean> CREATOR = new Creator<GSInStockBean>() {
        @Override
        public GSInStockBean createFromParcel(Parcel source) {
            return new GSInStockBean(source);
        }

        @Override
        public GSInStockBean[] newArray(int size) {
            return new GSInStockBean[size];
        }
    };
}
