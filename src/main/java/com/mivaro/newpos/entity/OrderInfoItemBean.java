/*
 * Groups an original order, a refund order and three lists (order items, pay details and external
 * pay details) into one Parcelable. The two single objects go through writeParcelable and
 * readParcelable, and the lists go through writeTypedList and createTypedArrayList. The parcel
 * puts payDetailLists before externalPayDetailLists, unlike the field declarations, and the
 * constructor reads them in that same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p/>
 * desc:  订单信息项目
 */
public class OrderInfoItemBean implements Parcelable {

    /**
     * 原始订单信息
     */
    private OriginalOrderInfoBean originalOrderInfo;
    /**
     * 退货订单信息
     */
    private RefundOrderInfoBean refundOrderInfo;
    /**
     * 订单项信息
     */
    private List<OrderItemBeans> orderItemLists;
    /**
     * 外部商品信息
     */
    private List<ExternalPayDetailBean> externalPayDetailLists;
    /**
     * 支付信息
     */
    private List<PayDetailBean> payDetailLists;

    protected OrderInfoItemBean(Parcel in) {
        // readParcelable uses the class loader of the expected type to find the stored class. A
        // null written here reads back as null.
        originalOrderInfo = in.readParcelable(OriginalOrderInfoBean.class.getClassLoader());
        refundOrderInfo = in.readParcelable(RefundOrderInfoBean.class.getClassLoader());
        // The lists follow the two single objects, with pay details read before external pay
        // details to match writeToParcel. Swapping the two reads alone would misread both lists
        // with the wrong CREATOR.
        orderItemLists = in.createTypedArrayList(OrderItemBeans.CREATOR);
        payDetailLists = in.createTypedArrayList(PayDetailBean.CREATOR);
        externalPayDetailLists = in.createTypedArrayList(ExternalPayDetailBean.CREATOR);
    }

    public List<ExternalPayDetailBean> getExternalPayDetailLists() {
        return externalPayDetailLists;
    }

    public List<OrderItemBeans> getOrderItemLists() {
        return orderItemLists;
    }

    public OriginalOrderInfoBean getOriginalOrderInfo() {
        return originalOrderInfo;
    }

    public List<PayDetailBean> getPayDetailLists() {
        return payDetailLists;
    }

    public RefundOrderInfoBean getRefundOrderInfo() {
        return refundOrderInfo;
    }

    public void setExternalPayDetailLists(List<ExternalPayDetailBean> externalPayDetailLists) {
        this.externalPayDetailLists = externalPayDetailLists;
    }

    public void setOrderItemLists(List<OrderItemBeans> orderItemLists) {
        this.orderItemLists = orderItemLists;
    }

    public void setOriginalOrderInfo(OriginalOrderInfoBean originalOrderInfo) {
        this.originalOrderInfo = originalOrderInfo;
    }

    public void setPayDetailLists(List<PayDetailBean> payDetailLists) {
        this.payDetailLists = payDetailLists;
    }

    public void setRefundOrderInfo(RefundOrderInfoBean refundOrderInfo) {
        this.refundOrderInfo = refundOrderInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on to each nested object's writeToParcel; the writeTypedList calls take
        // no flags.
        dest.writeParcelable(originalOrderInfo, flags);
        dest.writeParcelable(refundOrderInfo, flags);
        dest.writeTypedList(orderItemLists);
        dest.writeTypedList(payDetailLists);
        dest.writeTypedList(externalPayDetailLists);
    }

    public static final Creator<OrderInfoItemBean> CREATOR = new Creator<OrderInfoItemBean>() {
        @Override
        public OrderInfoItemBean createFromParcel(Parcel in) {
            return new OrderInfoItemBean(in);
        }

        @Override
        public OrderInfoItemBean[] newArray(int size) {
            return new OrderInfoItemBean[size];
        }
    };
}//END(class):OrderInfoItemBean
