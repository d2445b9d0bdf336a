/*
 * Holds one sub-item of an order line as ten string fields, covering codes, name, price, quantity,
 * image URL and return or exchange view values, and moves it between Android components through
 * Parcel. Setters return the same instance, so several values can be set in one chained
 * expression. The Parcel constructor reads values back in the same sequence that writeToParcel
 * writes them, so the two must always be edited together.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:  子商品信息
 */
public class OrderSunpackageItem extends CommonOrderItemBean implements IOrderItem, Parcelable {
    private String spGoodsCode;
    private String spGoodsName;
    /**
     * Price and quantity are plain strings, and nothing in this class parses or validates them, so
     * callers must handle null or non-numeric text themselves.
     */
    private String spPrice;
    private String spNum;
    private String imeiCode;
    private String spGoodsImageUrl;
    private String orderItemCode;
    private String spOrderItemCode;


    private String returnExchangeView;
    private String returnExchangeRecordView;

    /**
     * Leaves every field null until the chained setters fill it.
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
     * Each setter assigns its field and returns this, which allows chains such as new
     * OrderSunpackageItem().setSpGoodsCode(a).setSpNum(b).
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
     * Prints all ten fields, and string concatenation shows a null field as the text null rather
     * than throwing.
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
     * Returns 0 because no field holds a file descriptor; the content is only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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
     * Rebuilds an instance by reading the strings in exactly the order writeToParcel wrote them.
     * It is protected, so it is reachable from CREATOR and from subclasses.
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
     * Android finds this field by name when unmarshalling the type, so it must stay public,
     * static, final and named CREATOR.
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
}
