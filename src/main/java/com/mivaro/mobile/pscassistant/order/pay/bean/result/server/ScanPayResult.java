/*
 * Holds a scan-pay server response. Gson fills the data field from the JSON key "data" into a
 * nested bean carrying a serial number, an order code and a store code. Both classes implement
 * Parcelable so the result can be placed in an Android Parcel. Each class writes its fields in a
 * fixed order, and its Parcel constructor reads them back in that same order. The outer object
 * hands its single field to the nested bean's CREATOR.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 作为一个记录生成流水号的bean
 */
public class ScanPayResult extends BaseRespBean implements Parcelable {
    @SerializedName("data")
    private ScanPayResultBean data;

    public ScanPayResult() {
    }

    public ScanPayResultBean getData() {
        return data;
    }

    /**
     * Returns this so calls can be chained; null is accepted and is what getData then returns.
     */
    public ScanPayResult setData(ScanPayResultBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ScanPayResult{" +
                "data=" + data +
                '}';
    }

    /**
     * Nested payload; its three strings may be null, since Parcel.writeString and readString carry
     * null values through.
     */
    public static class ScanPayResultBean implements Parcelable {
        @SerializedName("serialNo") private String serialNo;
        @SerializedName("orderCode") private String orderCode;  //订单号
        @SerializedName("storeCode") private String storeCode;  //门店号

        public ScanPayResultBean() {
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public ScanPayResultBean setOrderCode(String orderCode) {
            this.orderCode = orderCode;
            return this;
        }

        public ScanPayResultBean setSerialNo(String serialNo) {
            this.serialNo = serialNo;
            return this;
        }

        public ScanPayResultBean setStoreCode(String storeCode) {
            this.storeCode = storeCode;
            return this;
        }

        @Override
        public String toString() {
            return "ScanPayResultBean{" +
                    "serialNo='" + serialNo + '\'' +
                    ", orderCode='" + orderCode + '\'' +
                    ", storeCode='" + storeCode + '\'' +
                    '}';
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * The write order serialNo, orderCode, storeCode must stay identical to the read order in
         * the Parcel constructor below, because Parcel fields are read back by position.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.serialNo);
            dest.writeString(this.orderCode);
            dest.writeString(this.storeCode);
        }

        protected ScanPayResultBean(Parcel in) {
            this.serialNo = in.readString();
            this.orderCode = in.readString();
            this.storeCode = in.readString();
        }

        /**
         * Android looks up this static field by name when unparcelling, so it must stay public,
         * static and named CREATOR.
         */
        public static final Parcelable.Creator<ScanPayResultBean> CREATOR =
                new Parcelable.Creator<ScanPayResultBean>() {
                    @Override public ScanPayResultBean createFromParcel(Parcel source) {
                        return new ScanPayResultBean(source);
                    }

                    @Override public ScanPayResultBean[] newArray(int size) {
                        return new ScanPayResultBean[size];
                    }
                };
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; a null data is recorded as null and comes back null from
        // readParcelable.
        dest.writeParcelable(this.data, flags);
    }

    protected ScanPayResult(Parcel in) {
        // The nested class's loader is passed so readParcelable can resolve ScanPayResultBean and
        // its CREATOR.
        this.data = in.readParcelable(ScanPayResultBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ScanPayResult> CREATOR = new Parcelable.Creator<ScanPayResult>() {
        @Override public ScanPayResult createFromParcel(Parcel source) {
            return new ScanPayResult(source);
        }

        @Override public ScanPayResult[] newArray(int size) {
            return new ScanPayResult[size];
        }
    };
}
