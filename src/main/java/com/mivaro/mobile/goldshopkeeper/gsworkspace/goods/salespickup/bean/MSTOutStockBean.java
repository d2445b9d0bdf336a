/*
 * Holds one outbound stock row as ten String fields plus an isLast flag, with getters and setters,
 * a toString for logging, and Parcelable support. writeToParcel and the Parcel constructor pass
 * the ten strings in one shared fixed order. CREATOR is the entry point the framework uses to
 * rebuild an instance from that stream. isLast is not part of the parcel stream, so it stays local
 * to each object.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTOutStockBean implements Parcelable {

    private String outInId;
    private String businessType;
    private String receiverPhone;
    private String outInStatus;
    private String createTime;
    private String num;
    private String productCode;
    private String prodctName;
    private String imageUrl;
    private String goodsCode;
    /**
     * Starts false and changes only through setLast. Because writeToParcel skips it, a copy
     * rebuilt from a Parcel always has isLast false, whatever the source object held.
     */
    private boolean isLast = false;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public MSTOutStockBean() {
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

    public String getNum() {
        return num;
    }

    public String getOutInId() {
        return outInId;
    }

    public String getOutInStatus() {
        return outInStatus;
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

    public void setNum(String num) {
        this.num = num;
    }

    public void setOutInId(String outInId) {
        this.outInId = outInId;
    }

    public void setOutInStatus(String outInStatus) {
        this.outInStatus = outInStatus;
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

    /**
     * Android looks up this public static CREATOR field to unparcel the type. It passes the Parcel
     * to the protected constructor, which must read in write order.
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

    @Override
    public String toString() {
        // Lists nine of the ten string fields; goodsCode and isLast are left out, so two rows
        // differing only in those values log identically.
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

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is shared with the Parcel constructor: outInId is written first and goodsCode
        // tenth. A field added here must be read at the same position there; otherwise every later
        // string shifts into the wrong field.
        dest.writeString(this.outInId);
        dest.writeString(this.businessType);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.outInStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.num);
        dest.writeString(this.productCode);
        dest.writeString(this.prodctName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.goodsCode);
    }

    protected MSTOutStockBean(Parcel in) {
        // Reads back in write order. For example, the sixth string lands in num because num was
        // the sixth write.
        this.outInId = in.readString();
        this.businessType = in.readString();
        this.receiverPhone = in.readString();
        this.outInStatus = in.readString();
        this.createTime = in.readString();
        this.num = in.readString();
        this.productCode = in.readString();
        this.prodctName = in.readString();
        this.imageUrl = in.readString();
        this.goodsCode = in.readString();
    }
}
