/*
 * Holds one deposit record as seven strings, covering posOrderId, the order and batch amounts,
 * eventTS, isrReturn, orderSource and the order item id, and moves it across Android parcels as a
 * Parcelable. Amounts are stored as text, not numbers. writeToParcel and the parcel constructor
 * walk the fields in declaration order, and CREATOR rebuilds instances from that stream.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositStruct implements Parcelable{

    private String posOrderId;
    private String orderAmt;
    private String batchAmt;
    private String eventTS;
    private String isrReturn;
    private String orderSource;
    // 订单行号
    private String orderItemId;

    /**
     * Only declared constructor; it reads the seven strings in declaration order, so orderItemId,
     * declared last, is also read last.
     */
    protected DepositStruct(Parcel in) {
        posOrderId = in.readString();
        orderAmt = in.readString();
        batchAmt = in.readString();
        eventTS = in.readString();
        isrReturn = in.readString();
        orderSource = in.readString();
        orderItemId = in.readString();
    }

    public static final Creator<DepositStruct> CREATOR = new Creator<DepositStruct>() {
        @Override
        public DepositStruct createFromParcel(Parcel in) {
            return new DepositStruct(in);
        }

        @Override
        public DepositStruct[] newArray(int size) {
            return new DepositStruct[size];
        }
    };

    public String getBatchAmt() {
        return batchAmt;
    }

    public String getEventTS() {
        return eventTS;
    }

    public String getIsrReturn() {
        return isrReturn;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setBatchAmt(String batchAmt) {
        this.batchAmt = batchAmt;
    }

    public void setEventTS(String eventTS) {
        this.eventTS = eventTS;
    }

    public void setIsrReturn(String isrReturn) {
        this.isrReturn = isrReturn;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay posOrderId through orderItemId to match the constructor; inserting
        // a field in one place only would shift every later value into the wrong field.
        dest.writeString(posOrderId);
        dest.writeString(orderAmt);
        dest.writeString(batchAmt);
        dest.writeString(eventTS);
        dest.writeString(isrReturn);
        dest.writeString(orderSource);
        dest.writeString(orderItemId);
    }
}
