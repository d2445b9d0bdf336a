/*
 * Describes one goods line of an order and carries it between components as a Parcel. The line has
 * a name, code, quantity, price, local order number, invoice type, sales type, a list of
 * DealTypeItem entries and an OrderListResult.ReserveInfo. The seven strings are written first,
 * then the list as a typed list, then the reserve info as a nested parcelable. The Parcel
 * constructor, reached through CREATOR, reads them back in that order, and both nested types must
 * themselves be Parcelable for these calls to compile.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.entity.DealTypeItem;
import com.mivaro.payment.processor.result.OrderListResult;

import java.util.List;

/**
 * 商品详情
 */


public class PayOrderDetailVos implements Parcelable {

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品编码
     */
    private String goodsCode;

    /**
     * 商品数量
     */
    private String goodsQty;

    /**
     * 商品售价
     */
    private String goodsPrice;

    /**
     * 本地赊销单号
     */
    private String posOrderId;

    private String invoiceType;

    private String sapOrderType;

    /**
     * May be null: a null list is written as null and read back as null, not as an empty list.
     */
    private List<DealTypeItem> activitys;

    private OrderListResult.ReserveInfo reserveOrderItemDetail;

    /**
     * Android looks up this factory by name; each parcel it reads is turned into an instance by
     * the protected Parcel constructor.
     */
    public static final Creator<PayOrderDetailVos> CREATOR = new Creator<PayOrderDetailVos>() {
        @Override
        public PayOrderDetailVos createFromParcel(Parcel source) {
            return new PayOrderDetailVos(source);
        }

        @Override
        public PayOrderDetailVos[] newArray(int size) {
            return new PayOrderDetailVos[size];
        }
    };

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsQty);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.posOrderId);
        dest.writeString(this.invoiceType);
        dest.writeString(this.sapOrderType);
        // writeTypedList writes the element count and then each element without its class name, so
        // reading needs DealTypeItem.CREATOR rather than a class loader.
        dest.writeTypedList(this.activitys);
        // writeParcelable records the concrete class name ahead of the object, and flags are
        // passed on to the nested object.
        dest.writeParcelable(this.reserveOrderItemDetail, flags);
    }

    protected PayOrderDetailVos(Parcel in) {
        this.goodsName = in.readString();
        this.goodsCode = in.readString();
        this.goodsQty = in.readString();
        this.goodsPrice = in.readString();
        this.posOrderId = in.readString();
        this.invoiceType = in.readString();
        this.sapOrderType = in.readString();
        // Each element is rebuilt with DealTypeItem.CREATOR into a new ArrayList.
        this.activitys = in.createTypedArrayList(DealTypeItem.CREATOR);
        // The class loader of ReserveInfo is used to resolve the class name stored in the parcel;
        // if null was written, null is returned.
        this.reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
    }
}
