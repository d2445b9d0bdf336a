/*
 * Carries a serial number and a store code for a scan-pay polling request. It travels as JSON
 * through the @SerializedName keys and as a Parcelable built with chaining setters.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述: 扫码支付轮询参数
 */
public class ScanPayLoopParams implements Parcelable {
    @SerializedName("serialNo")
    private String serialNo;
    @SerializedName("storeCode")
    private String storeCode;

    public ScanPayLoopParams() {
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public ScanPayLoopParams setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    public ScanPayLoopParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    /**
     * Prints storeCode before serialNo, the reverse of the Parcel order; only writeToParcel and
     * the constructor have to agree.
     */
    @Override
    public String toString() {
        return "ScanPayLoopParams{" +
                "storeCode='" + storeCode + '\'' +
                ", serialNo='" + serialNo + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * serialNo is written first and storeCode second, and the Parcel constructor reads them in
     * that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNo);
        dest.writeString(this.storeCode);
    }

    protected ScanPayLoopParams(Parcel in) {
        this.serialNo = in.readString();
        this.storeCode = in.readString();
    }

    public static final Parcelable.Creator<ScanPayLoopParams> CREATOR = new Parcelable.Creator<ScanPayLoopParams>() {
        @Override
        public ScanPayLoopParams createFromParcel(Parcel source) {
            return new ScanPayLoopParams(source);
        }

        @Override
        public ScanPayLoopParams[] newArray(int size) {
            return new ScanPayLoopParams[size];
        }
    };
}
