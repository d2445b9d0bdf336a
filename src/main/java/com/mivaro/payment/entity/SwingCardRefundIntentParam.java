/*
 * Bundles what a card swipe refund passes to the intermediate page: merge number, refund order
 * number, a JSON string of refund order parameters, and a QueryMissAdapter.MissFromType. It is
 * Parcelable so it can travel inside an Intent. writeToParcel and the Parcel constructor keep the
 * same four-value order, and CREATOR rebuilds the object on the receiving side.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.adapter.QueryMissAdapter;

/**
 *
 * 刷卡退款跳转中介页intent参数
 *
 */
public class SwingCardRefundIntentParam implements Parcelable{

    /**
     * Key string for passing this object; sender and receiver must use this same constant, or the
     * lookup finds nothing.
     */
    public static final String SWING_CARD_REFUND_PARAM="swing_card_refund_param";

    /**
     * 合单号
     */
    private String mergeNo;

    /**
     * 退款单号
     */
    private String refundOrderNo;

    /**
     * 退货单一些参数
     */
    private String orderBodyJson;

    /**
     * 退款成功后校验pos支付单需要
     */
    private QueryMissAdapter.MissFromType missFromType;

    public String getMergeNo() {
        return mergeNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public QueryMissAdapter.MissFromType getMissFromType() {
        return missFromType;
    }

    public void setMissFromType(QueryMissAdapter.MissFromType missFromType) {
        this.missFromType = missFromType;
    }

    public String getOrderBodyJson() {
        return orderBodyJson;
    }

    /**
     * Stored as raw JSON text; it is not parsed or checked here.
     */
    public void setOrderBodyJson(String orderBodyJson) {
        this.orderBodyJson = orderBodyJson;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public SwingCardRefundIntentParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mergeNo);
        dest.writeString(this.refundOrderNo);
        dest.writeString(this.orderBodyJson);
        // writeParcelable records MissFromType's class name, so that type must implement
        // Parcelable. A null value is written as a null marker and read back as null.
        dest.writeParcelable(this.missFromType, flags);
    }

    protected SwingCardRefundIntentParam(Parcel in) {
        this.mergeNo = in.readString();
        this.refundOrderNo = in.readString();
        this.orderBodyJson = in.readString();
        this.missFromType = in.readParcelable(QueryMissAdapter.MissFromType.class.getClassLoader());
    }

    public static final Parcelable.Creator<SwingCardRefundIntentParam> CREATOR = new Parcelable.Creator<SwingCardRefundIntentParam>() {
        @Override
        public SwingCardRefundIntentParam createFromParcel(Parcel source) {
            return new SwingCardRefundIntentParam(source);
        }

        @Override
        public SwingCardRefundIntentParam[] newArray(int size) {
            return new SwingCardRefundIntentParam[size];
        }
    };
}
