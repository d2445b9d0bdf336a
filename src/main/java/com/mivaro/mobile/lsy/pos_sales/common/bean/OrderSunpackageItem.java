/*
 * Describes one goods item inside an order package: code, name, price, count, imeiCode, image, and
 * the item codes that tie it to its order line, along with two return/exchange view strings. It
 * extends CommonOrderItemBean and implements IOrderItem, so it can be handled wherever that base
 * type or interface is expected. It also implements Parcelable so it can be passed between Android
 * components. Setters return this so values can be set in a chain. writeToParcel and the Parcel
 * constructor must agree on the field order.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des 订单 套包 商品项
 */

public class OrderSunpackageItem extends CommonOrderItemBean implements IOrderItem,Parcelable {

    //套包 内的商品信息
    private String spGoodsCode;
    private String spGoodsName;
    /**
     * Price and count are text, and nothing here multiplies or validates them. For example,
     * spPrice "12.50" with spNum "2" simply stays two strings.
     */
    private String spPrice;
    private String spNum;
    private String imeiCode;

    private String spGoodsImageUrl;
    /**
     * orderItemCode and spOrderItemCode are separate codes. Both are stored and parceled
     * independently, with no check that they relate to each other.
     */
    private String orderItemCode;
    private String spOrderItemCode;

    /**
     * Stored and parceled as given. Nothing in this class interprets these values.
     */
    private String returnExchangeView;
    private String returnExchangeRecordView;



    /**
     * The public no-argument constructor leaves every field of this class null, for callers that
     * fill the item through the chained setters.
     */
    public OrderSunpackageItem() {

    }



    public String getImeiCode() {
        return imeiCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getReturnExchangeRecordView() {
        return returnExchangeRecordView;
    }

    public String getReturnExchangeView() {
        return returnExchangeView;
    }

    public String getSpGoodsCode() {
        return spGoodsCode;
    }

    public String getSpGoodsImageUrl() {
        return spGoodsImageUrl;
    }

    public String getSpGoodsName() {
        return spGoodsName;
    }

    public String getSpNum() {
        return spNum;
    }

    public String getSpOrderItemCode() {
        return spOrderItemCode;
    }

    public String getSpPrice() {
        return spPrice;
    }

    /**
     * Each setter in this class returns this, so calls can be chained, as in new
     * OrderSunpackageItem().setSpGoodsCode(c).setSpNum("1").
     */
    public OrderSunpackageItem setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
        return this;
    }

    public OrderSunpackageItem setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
        return this;
    }

    public OrderSunpackageItem setReturnExchangeRecordView(String returnExchangeRecordView) {
        this.returnExchangeRecordView = returnExchangeRecordView;
        return this;
    }

    public OrderSunpackageItem setReturnExchangeView(String returnExchangeView) {
        this.returnExchangeView = returnExchangeView;
        return this;
    }

    public OrderSunpackageItem setSpGoodsCode(String spGoodsCode) {
        this.spGoodsCode = spGoodsCode;
        return this;
    }

    public OrderSunpackageItem setSpGoodsImageUrl(String spGoodsImageUrl) {
        this.spGoodsImageUrl = spGoodsImageUrl;
        return this;
    }

    public OrderSunpackageItem setSpGoodsName(String spGoodsName) {
        this.spGoodsName = spGoodsName;
        return this;
    }

    public OrderSunpackageItem setSpNum(String spNum) {
        this.spNum = spNum;
        return this;
    }

    public OrderSunpackageItem setSpOrderItemCode(String spOrderItemCode) {
        this.spOrderItemCode = spOrderItemCode;
        return this;
    }

    public OrderSunpackageItem setSpPrice(String spPrice) {
        this.spPrice = spPrice;
        return this;
    }

    /**
     * Lists only the ten fields declared in this class and does not call super.toString.
     */
    @Override
    public String toString() {
        return "OrderSunpackageItem{" +
                "spGoodsCode='" + spGoodsCode + '\'' +
                ", spGoodsName='" + spGoodsName + '\'' +
                ", spPrice='" + spPrice + '\'' +
                ", spNum='" + spNum + '\'' +
                ", imeiCode='" + imeiCode + '\'' +
                ", spGoodsImageUrl='" + spGoodsImageUrl + '\'' +
                ", orderItemCode='" + orderItemCode + '\'' +
                ", spOrderItemCode='" + spOrderItemCode + '\'' +
                ", returnExchangeView='" + returnExchangeView + '\'' +
                ", returnExchangeRecordView='" + returnExchangeRecordView + '\'' +
                '}';
    }

    /**
     * Writes the ten strings declared in this class in declaration order. Fields inherited from
     * CommonOrderItemBean are not written by this method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spGoodsCode);
        dest.writeString(this.spGoodsName);
        dest.writeString(this.spPrice);
        dest.writeString(this.spNum);
        dest.writeString(this.imeiCode);
        dest.writeString(this.spGoodsImageUrl);
        dest.writeString(this.orderItemCode);
        dest.writeString(this.spOrderItemCode);
        dest.writeString(this.returnExchangeView);
        dest.writeString(this.returnExchangeRecordView);
    }

    /**
     * Reads the same ten strings in the same order. There is no explicit super call, so the
     * no-argument constructor of CommonOrderItemBean runs first.
     */
    protected OrderSunpackageItem(Parcel in) {
        this.spGoodsCode = in.readString();
        this.spGoodsName = in.readString();
        this.spPrice = in.readString();
        this.spNum = in.readString();
        this.imeiCode = in.readString();
        this.spGoodsImageUrl = in.readString();
        this.orderItemCode = in.readString();
        this.spOrderItemCode = in.readString();
        this.returnExchangeView = in.readString();
        this.returnExchangeRecordView = in.readString();
    }

    /**
     * Rebuilds items through the protected Parcel constructor. newArray supplies arrays of this
     * type.
     */
    public static final Creator<OrderSunpackageItem> CREATOR = new Creator<OrderSunpackageItem>() {
        @Override
        public OrderSunpackageItem createFromParcel(Parcel source) {
            return new OrderSunpackageItem(source);
        }

        @Override
        public OrderSunpackageItem[] newArray(int size) {
            return new OrderSunpackageItem[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
