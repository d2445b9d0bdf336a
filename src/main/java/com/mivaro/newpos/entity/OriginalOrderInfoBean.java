/*
 * Holds details of an original order as ten strings: merge number, order id, channel, order types,
 * date, invoice type, sales person, item id and reference number. It makes them Parcelable.
 * writeToParcel and the protected constructor behind CREATOR share one field sequence. That
 * sequence starts with originalMergeNo and ends with refOrderNo, and differs from the alphabetical
 * declaration order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OriginalOrderInfoBean implements Parcelable {

    private String createOrderType;
    private String distChannel;
    private String invoiceType;
    private String orderDate;
    private String orderItemId;
    private String originalMergeNo;
    private String posOrderId;
    private String refOrderNo;
    private String salesPerson;
    private String sapOrderType;

    /**
     * Each readString consumes the next string slot in the parcel, so this sequence must stay
     * identical to writeToParcel. Because every field is a String, a mismatch raises no error and
     * only misplaces values; for example, swapping the reads of distChannel and createOrderType
     * gives each the other's value.
     */
    protected OriginalOrderInfoBean(Parcel in) {
        originalMergeNo = in.readString();
        posOrderId = in.readString();
        distChannel = in.readString();
        createOrderType = in.readString();
        orderDate = in.readString();
        invoiceType = in.readString();
        salesPerson = in.readString();
        orderItemId = in.readString();
        sapOrderType = in.readString();
        refOrderNo = in.readString();
    }

    public static final Creator<OriginalOrderInfoBean> CREATOR = new Creator<OriginalOrderInfoBean>() {
        @Override
        public OriginalOrderInfoBean createFromParcel(Parcel in) {
            return new OriginalOrderInfoBean(in);
        }

        @Override
        public OriginalOrderInfoBean[] newArray(int size) {
            return new OriginalOrderInfoBean[size];
        }
    };
    public String getCreateOrderType() {
        return createOrderType;
    }

    public String getDistChannel() {
        return distChannel;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOriginalMergeNo() {
        return originalMergeNo;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getRefOrderNo() {
        return refOrderNo;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public String getSapOrderType() {
        return sapOrderType;
    }

    public void setCreateOrderType(String createOrderType) {
        this.createOrderType = createOrderType;
    }

    public void setDistChannel(String distChannel) {
        this.distChannel = distChannel;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOriginalMergeNo(String originalMergeNo) {
        this.originalMergeNo = originalMergeNo;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setRefOrderNo(String refOrderNo) {
        this.refOrderNo = refOrderNo;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public void setSapOrderType(String sapOrderType) {
        this.sapOrderType = sapOrderType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parceled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalMergeNo);
        dest.writeString(posOrderId);
        dest.writeString(distChannel);
        dest.writeString(createOrderType);
        dest.writeString(orderDate);
        dest.writeString(invoiceType);
        dest.writeString(salesPerson);
        dest.writeString(orderItemId);
        dest.writeString(sapOrderType);
        // Last value written, matching refOrderNo being read last in the constructor.
        dest.writeString(refOrderNo);
    }
}
