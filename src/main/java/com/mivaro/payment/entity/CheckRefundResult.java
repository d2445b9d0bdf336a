/*
 * Holds the result of a refund check (risk level, original payment number and date, order status
 * and a list of OrderInfos) and moves it between Android components as a Parcelable. The four
 * strings go first and the typed list last, both in writeToParcel and in the Parcel constructor.
 * The two sequences must stay identical, or values land in the wrong fields.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CheckRefundResult implements Parcelable {

    private String riskLevel;
    private String originalPayNo;
    private String originalDate;
    private String orderStatus;
    private List<OrderInfos> orderInfos;

    /**
     * Mirrors writeToParcel field by field. The constructor is protected, so code outside this
     * package and its subclasses obtains instances through CREATOR.
     */
    protected CheckRefundResult(Parcel in) {
        riskLevel = in.readString();
        originalPayNo = in.readString();
        originalDate = in.readString();
        orderStatus = in.readString();
        orderInfos = in.createTypedArrayList(OrderInfos.CREATOR);
    }

    public List<OrderInfos> getOrderInfos() {
        return orderInfos;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOriginalDate() {
        return originalDate;
    }

    public String getOriginalPayNo() {
        return originalPayNo;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setOrderInfos(List<OrderInfos> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginalDate(String originalDate) {
        this.originalDate = originalDate;
    }

    public void setOriginalPayNo(String originalPayNo) {
        this.originalPayNo = originalPayNo;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public static final Creator<CheckRefundResult> CREATOR = new Creator<CheckRefundResult>() {
        @Override
        public CheckRefundResult createFromParcel(Parcel in) {
            return new CheckRefundResult(in);
        }

        @Override
        public CheckRefundResult[] newArray(int size) {
            return new CheckRefundResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(riskLevel);
        parcel.writeString(originalPayNo);
        parcel.writeString(originalDate);
        parcel.writeString(orderStatus);
        // The list is written after the fixed string fields. A null orderInfos is written as a
        // marker and is read back as null.
        parcel.writeTypedList(orderInfos);
    }
}
