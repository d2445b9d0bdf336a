/*
 * Carries one out-stock order row and lets it cross Android component boundaries as a Parcel. It
 * holds the in-stock row's fields except inventoryType, so nine strings in all. writeToParcel and
 * the Parcel constructor, reached through CREATOR, must keep those nine in the same order, while
 * isLast stays out of both the parcel and toString.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：我的库存出库单（出库单列表查询返回类）
 */

public class MSTOutStockBean implements Parcelable {
    /**
     * Changed only through setLast; neither the parcel writer nor the parcel constructor touches
     * it, so an object recreated from a Parcel has it false.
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

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Used when filling the row through the setters rather than from a Parcel.
     */
    public MSTOutStockBean() {
        super();
    }

    /**
     * Reads nine strings by position; the order must match writeToParcel exactly, or every field
     * after a mismatch receives the neighbouring value.
     */
    protected MSTOutStockBean(Parcel in) {
        outInId = in.readString();
        businessType = in.readString();
        receiverPhone = in.readString();
        outInStatus = in.readString();
        createTime = in.readString();
        num = in.readString();
        productCode = in.readString();
        prodctName = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Parcelable requires this static field; createFromParcel delegates to the protected
     * constructor, and newArray allocates an array of null slots.
     */
    public static final Creator<MSTOutStockBean> CREATOR = new Creator<MSTOutStockBean>() {
        @Override
        public MSTOutStockBean createFromParcel(Parcel in) {
            return new MSTOutStockBean(in);
        }

        @Override
        public MSTOutStockBean[] newArray(int size) {
            return new MSTOutStockBean[size];
        }
    };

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


    /**
     * Lists the nine parcelled fields and leaves out isLast.
     */
    @Override
    public String toString() {
        return "MSTOutStockBean{" +
                "outInId='" + outInId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", outInStatus='" + outInStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", num='" + num + '\'' +
                ", productCode='" + productCode + '\'' +
                ", prodctName='" + prodctName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine fields in the order the Parcel constructor reads them; a new field must be added
     * to both methods at the same position. The flags argument is ignored.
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
    }
}
