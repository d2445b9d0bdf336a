/*
 * Holds eight strings, from supplier through omsOrderNo, plus one nested GSOrderItemVoBean, and
 * flattens them into an Android Parcel. writeToParcel and the Parcel constructor walk the same
 * order: the strings first, then the nested bean. CREATOR uses that constructor to rebuild a copy
 * with the same values. Setters store values as given, with no checks, so null stays null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSInStockDetailVoBean implements Parcelable {
    private String supplier;
    private String purchaseOrdNo;
    private String orderChannel;
    private String createTime;
    private String storeName;
    private String operator;
    private String inStockOperator;
    private String omsOrderNo;
    /**
     * Parceled last through writeParcelable, which records the class name so the reader can find
     * the matching CREATOR. It may be null.
     */
    private GSOrderItemVoBean orderItemVo;

    public String getCreateTime() {
        return createTime;
    }

    public String getInStockOperator() {
        return inStockOperator;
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

    public GSOrderItemVoBean getOrderItemVo() {
        return orderItemVo;
    }

    public String getPurchaseOrdNo() {
        return purchaseOrdNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInStockOperator(String inStockOperator) {
        this.inStockOperator = inStockOperator;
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

    public void setOrderItemVo(GSOrderItemVoBean orderItemVo) {
        this.orderItemVo = orderItemVo;
    }

    public void setPurchaseOrdNo(String purchaseOrdNo) {
        this.purchaseOrdNo = purchaseOrdNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, because each read in the Parcel constructor simply takes
        // the next string. Adding a field to one list but not the other shifts every later value;
        // for example, createTime would land in storeName.
        dest.writeString(this.supplier);
        dest.writeString(this.purchaseOrdNo);
        dest.writeString(this.orderChannel);
        dest.writeString(this.createTime);
        dest.writeString(this.storeName);
        dest.writeString(this.operator);
        dest.writeString(this.inStockOperator);
        dest.writeString(this.omsOrderNo);
        dest.writeParcelable(this.orderItemVo, flags);
    }

    public GSInStockDetailVoBean() {
    }

    protected GSInStockDetailVoBean(Parcel in) {
        this.supplier = in.readString();
        this.purchaseOrdNo = in.readString();
        this.orderChannel = in.readString();
        this.createTime = in.readString();
        this.storeName = in.readString();
        this.operator = in.readString();
        this.inStockOperator = in.readString();
        this.omsOrderNo = in.readString();
        // Read with this class's loader so the stored class name resolves. A null written by
        // writeParcelable reads back as null.
        this.orderItemVo = in.readParcelable(GSOrderItemVoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSInStockDetailVoBean> CREATOR = new Parcelable.Creator<GSInStockDetailVoBean>() {
        @Override
        public GSInStockDetailVoBean createFromParcel(Parcel source) {
            return new GSInStockDetailVoBean(source);
        }

        @Override
        public GSInStockDetailVoBean[] newArray(int size) {
            return new GSInStockDetailVoBean[size];
        }
    };
}
