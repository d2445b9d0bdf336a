/*
 * Holds the return-insurance data for one cart item as six strings: item number, goods id, name,
 * unit price, supplier id and quantity. It is Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor share one field order that forms the parcel
 * layout.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 退货险信息
 */

public class ShoppingCartReturnInsuranceVo implements Parcelable {

    /**项号*/
    private String itemNo;
    /**商品id*/
    private String goodsId;
    /**商品名称*/
    private String cmmdtyName;
    /**商品单价*/
    private String goodsPrice;
    /**供应商id*/
    private String supplierId;
    /**商品数量*/
    private String cmmdtyQty;

    public ShoppingCartReturnInsuranceVo() {
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * goodsPrice and cmmdtyQty print unquoted while the other four are quoted, and the fields
     * appear in parcel order rather than getter order.
     */
    @Override
    public String toString() {
        return "ShoppingCartReturnInsuranceVo{" +
                "itemNo='" + itemNo + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", supplierId='" + supplierId + '\'' +
                ", cmmdtyQty=" + cmmdtyQty +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed and read back as null, so a partly filled object comes through
        // the round trip unchanged.
        dest.writeString(this.itemNo);
        dest.writeString(this.goodsId);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.supplierId);
        dest.writeString(this.cmmdtyQty);
    }

    /**
     * Reads in the same six-step order as the writes. goodsPrice and cmmdtyQty come back as the
     * same text, never as numbers, so whoever needs them as numbers must parse them.
     */
    protected ShoppingCartReturnInsuranceVo(Parcel in) {
        this.itemNo = in.readString();
        this.goodsId = in.readString();
        this.cmmdtyName = in.readString();
        this.goodsPrice = in.readString();
        this.supplierId = in.readString();
        this.cmmdtyQty = in.readString();
    }

    /**
     * Public, static and named CREATOR, as Parcelable requires, so the framework can rebuild
     * instances and typed arrays.
     */
    public static final Creator<ShoppingCartReturnInsuranceVo> CREATOR = new Creator<ShoppingCartReturnInsuranceVo>() {
        @Override
        public ShoppingCartReturnInsuranceVo createFromParcel(Parcel source) {
            return new ShoppingCartReturnInsuranceVo(source);
        }

        @Override
        public ShoppingCartReturnInsuranceVo[] newArray(int size) {
            return new ShoppingCartReturnInsuranceVo[size];
        }
    };
}
