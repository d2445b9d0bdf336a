/*
 * Carries one in-stock order row and lets it travel between Android components as a Parcel.
 * writeToParcel writes ten string fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The isLast flag is kept out of both the
 * parcel and toString.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：我的库存入库单（入库单列表查询返回类）
 */

public class MSTInStockBean implements Parcelable {
    /**
     * Per-row flag changed only through setLast; neither the parcel writer nor the parcel
     * constructor touches it, so an object rebuilt from a Parcel always starts with false.
     */
    private boolean isLast = false;
    private String outInId;
    private String businessType;
    private String receiverPhone;
    private String outInStatus;
    private String createTime;
    private String num;
    private String productCode;
    private String prodctName;//商品名称
    private String imageUrl;
    private String inventoryType;

    /**
     * Reads fields by position: each readString here must line up with the writeString at the same
     * position in writeToParcel, or every later field receives its neighbour's value.
     */
    protected MSTInStockBean(Parcel in) {
        outInId = in.readString();
        businessType = in.readString();
        receiverPhone = in.readString();
        outInStatus = in.readString();
        createTime = in.readString();
        num = in.readString();
        productCode = in.readString();
        prodctName = in.readString();
        imageUrl = in.readString();
        inventoryType = in.readString();
    }

    /**
     * Parcelable requires this field so the platform can rebuild objects; createFromParcel
     * delegates to the protected constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<MSTInStockBean> CREATOR = new Creator<MSTInStockBean>() {
        @Override
        public MSTInStockBean createFromParcel(Parcel in) {
            return new MSTInStockBean(in);
        }

        @Override
        public MSTInStockBean[] newArray(int size) {
            return new MSTInStockBean[size];
        }
    };

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * No-argument constructor for building a row field by field through the setters.
     */
    public MSTInStockBean() {
        super();
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOutInId() {
        return outInId;
    }

    public void setOutInId(String outInId) {
        this.outInId = outInId;
    }

    public String getOutInStatus() {
        return outInStatus;
    }

    public void setOutInStatus(String outInStatus) {
        this.outInStatus = outInStatus;
    }

    public String getProdctName() {
        return prodctName;
    }

    public void setProdctName(String prodctName) {
        this.prodctName = prodctName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }


    @Override
    public String toString() {
        return "MSTInStockBean{" +
                "outInId='" + outInId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", outInStatus='" + outInStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", num='" + num + '\'' +
                ", productCode='" + productCode + '\'' +
                ", prodctName='" + prodctName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", inventoryType='" + inventoryType + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in the order the Parcel constructor reads them; a new field must be
     * added to both methods at the same position. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outInId);
        dest.writeString(this.businessType);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.outInStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.num);
        dest.writeString(this.productCode);
        dest.writeString(this.prodctName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.inventoryType);
    }


}
