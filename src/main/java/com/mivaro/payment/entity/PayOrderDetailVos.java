/*
 * Carries one goods line of a payment order and moves it between Android components as a Parcel.
 * The line holds name, code, quantity, price, order ids, invoice and order type, a picture URL, a
 * promotion list and reservation deposit info, with quantity and price kept as strings. The Parcel
 * constructor and writeToParcel must handle the ten fields in the same order, and the two nested
 * values are read back through their own CREATOR or class loader.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.payment.processor.result.OrderListResult;

import java.util.List;

public class PayOrderDetailVos implements Parcelable {

    /**
     * The Android Parcel machinery uses this to recreate instances and typed arrays;
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<PayOrderDetailVos> CREATOR = new Creator<PayOrderDetailVos>() {
        @Override
        public PayOrderDetailVos createFromParcel(Parcel in) {
            return new PayOrderDetailVos(in);
        }

        @Override
        public PayOrderDetailVos[] newArray(int size) {
            return new PayOrderDetailVos[size];
        }
    };
    private String goodsName;
    private String goodsCode;
    private String goodsQty;
    private String goodsPrice;
    private String posOrderId;
    private String invoiceType;
    private String sapOrderType;
    /**
     * The framework's JsonIgnore annotation marks only picUrl, yet the field is still written to
     * and read from the Parcel like the others.
     */
    @JsonIgnore
    private String picUrl;
    private List<DealTypeItem> activitys;
    private OrderListResult.ReserveInfo reserveOrderItemDetail; // 预约定金信息

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. The reads follow the same
     * sequence: eight strings, the typed list, then the parcelable. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected PayOrderDetailVos(Parcel in) {
        goodsName = in.readString();
        goodsCode = in.readString();
        goodsQty = in.readString();
        goodsPrice = in.readString();
        posOrderId = in.readString();
        invoiceType = in.readString();
        sapOrderType = in.readString();
        picUrl = in.readString();
        // DealTypeItem.CREATOR rebuilds each element; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        activitys = in.createTypedArrayList(DealTypeItem.CREATOR);
        // The ReserveInfo class loader lets the Parcel resolve that nested class; a null written
        // by writeParcelable reads back as null.
        reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
    }

    public List<DealTypeItem> getActivitys() {
        return activitys;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsQty() {
        return goodsQty;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public OrderListResult.ReserveInfo getReserveOrderItemDetail() {
        return reserveOrderItemDetail;
    }

    public String getSapOrderType() {
        return sapOrderType;
    }

    public void setActivitys(List<DealTypeItem> activitys) {
        this.activitys = activitys;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsQty(String goodsQty) {
        this.goodsQty = goodsQty;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setReserveOrderItemDetail(OrderListResult.ReserveInfo reserveOrderItemDetail) {
        this.reserveOrderItemDetail = reserveOrderItemDetail;
    }

    public void setSapOrderType(String sapOrderType) {
        this.sapOrderType = sapOrderType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsName);
        dest.writeString(goodsCode);
        dest.writeString(goodsQty);
        dest.writeString(goodsPrice);
        dest.writeString(posOrderId);
        dest.writeString(invoiceType);
        dest.writeString(sapOrderType);
        dest.writeString(picUrl);
        dest.writeTypedList(activitys);
        dest.writeParcelable(reserveOrderItemDetail, flags);
    }
}
