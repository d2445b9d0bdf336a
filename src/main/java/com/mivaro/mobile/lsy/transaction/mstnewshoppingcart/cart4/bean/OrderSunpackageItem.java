/*
 * Represents one sub-item of a package in an order: package goods code, name, price, purchase
 * count, IMEI, image URL, the order item code and the sub-item order code, plus two strings the
 * field comments call return/exchange display flags. It extends CommonOrderItemBean, also
 * implements IOrderItem, and is Parcelable. writeToParcel writes its ten strings in a fixed order
 * that the Parcel constructor, reached through CREATOR, reads back identically. Unlike the other
 * beans here, its setters return this so calls can be chained.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSunpackageItem extends CommonOrderItemBean implements Parcelable, IOrderItem {
    /**
     * 套餐商品编码
     */
    private String spGoodsCode;
    /**
     * 套餐商品名称
     */
    private String spGoodsName;
    /**
     * 套餐商品价格
     */
    private String spPrice;
    /**
     * 套餐商品购买数量
     */
    private String spNum;
    /**
     * IMEI编码
     */
    private String imeiCode;
    /**
     * 套餐商品图片url
     */
    private String spGoodsImageUrl;

    /**
     * The order item code, a separate field from spOrderItemCode; both travel through the parcel
     * and toString.
     */
    private String orderItemCode;
    /**
     * 套餐子项订单号
     */
    private String spOrderItemCode;



    /**
     * 退换货展示标识
     */
    private String returnExchangeView;
    /**
     * 退换货记录展示标识
     */
    private String returnExchangeRecordView;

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
     * Every setter here returns this, so an item can be built in one expression, e.g. new
     * OrderSunpackageItem().setSpGoodsCode(code).setSpNum("2").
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
     * Lists the ten fields declared in this class in the same order they are parcelled.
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
     * Returns 0: only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the ten writes below define the layout the Parcel constructor must read in
     * the same order, with spGoodsCode first and returnExchangeRecordView last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spGoodsCode);
        dest.writeString(spGoodsName);
        dest.writeString(spPrice);
        dest.writeString(spNum);
        dest.writeString(imeiCode);
        dest.writeString(spGoodsImageUrl);
        dest.writeString(orderItemCode);
        dest.writeString(spOrderItemCode);
        dest.writeString(returnExchangeView);
        dest.writeString(returnExchangeRecordView);
    }

    /**
     * Declared after writeToParcel but used the same way: Android finds it by the name CREATOR,
     * and createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<OrderSunpackageItem> CREATOR = new Creator<OrderSunpackageItem>() {
        @Override
        public OrderSunpackageItem createFromParcel(Parcel in) {
            return new OrderSunpackageItem(in);
        }

        @Override
        public OrderSunpackageItem[] newArray(int size) {
            return new OrderSunpackageItem[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read; moving any line here without the matching write puts
     * later values into the wrong fields, e.g. swapping the spPrice and spNum reads would show the
     * count as the price.
     */
    protected OrderSunpackageItem(Parcel in) {
        spGoodsCode = in.readString();
        spGoodsName = in.readString();
        spPrice = in.readString();
        spNum = in.readString();
        imeiCode = in.readString();
        spGoodsImageUrl = in.readString();
        orderItemCode = in.readString();
        spOrderItemCode = in.readString();
        returnExchangeView = in.readString();
        returnExchangeRecordView = in.readString();
    }


    /**
     * Leaves every field null so the chained setters can fill it.
     */
    public OrderSunpackageItem() {

    }
}
