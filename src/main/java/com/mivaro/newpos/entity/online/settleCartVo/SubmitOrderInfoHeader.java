/*
 * Holds five string identifiers and payment values for one order and copies them to and from a
 * Parcel in a fixed order.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderInfoHeader implements Parcelable {
    private String preOrderId;
    private String orderId;
    private String payCode;
    /**
     * Kept as text; nothing here converts or checks it, so a caller that needs arithmetic must
     * parse it and handle null or malformed input.
     */
    private String payAmount;
    private String omsId;

    /**
     * Reads preOrderId, orderId, payCode, payAmount and omsId, the same order writeToParcel uses.
     * The values carry no names, so if the two orders differed, the orderId text could land in
     * preOrderId.
     */
    protected SubmitOrderInfoHeader(Parcel in) {
        preOrderId = in.readString();
        orderId = in.readString();
        payCode = in.readString();
        payAmount = in.readString();
        omsId = in.readString();
    }

    public static final Creator<SubmitOrderInfoHeader> CREATOR = new Creator<SubmitOrderInfoHeader>() {
        @Override
        public SubmitOrderInfoHeader createFromParcel(Parcel in) {
            return new SubmitOrderInfoHeader(in);
        }

        @Override
        public SubmitOrderInfoHeader[] newArray(int size) {
            return new SubmitOrderInfoHeader[size];
        }
    };

    public String getOmsId() {
        return omsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public void setOmsId(String omsId) {
        this.omsId = omsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    /**
     * Each value is wrapped in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "SubmitOrderInfoHeader{" +
                "preOrderId='" + preOrderId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payCode='" + payCode + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", omsId='" + omsId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields come back
        // unset after a round trip.
        dest.writeString(preOrderId);
        dest.writeString(orderId);
        dest.writeString(payCode);
        dest.writeString(payAmount);
        dest.writeString(omsId);
    }
}
