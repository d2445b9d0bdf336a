/*
 * Models the server's reply to a scan payment. Gson maps the JSON "data" object into
 * ScanPayResultBean. Both classes implement Parcelable, so the reply can be passed between Android
 * components. The outer parcel carries only `data`, as a nested Parcelable. The bean writes its
 * three strings in a fixed order, and its Parcel constructor reads them back in that same order.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Only `data` goes into the parcel, so whatever BaseRespBean holds is not restored by
 * createFromParcel.
 */
public class ScanPayResult extends BaseRespBean implements Parcelable {
    @SerializedName("data")
    private ScanPayResultBean data;

    public ScanPayResultBean getData() {
        return data;
    }

    /**
     * Returns this so calls can be chained, e.g. new ScanPayResult().setData(bean).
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class name before its fields, and a null `data` is
        // written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.data, flags);
    }

    public ScanPayResult() {
    }

    protected ScanPayResult(Parcel in) {
        // Must read exactly what writeToParcel wrote; the bean's class loader lets Parcel find the
        // nested class's CREATOR.
        this.data = (ScanPayResultBean) in.readParcelable(ScanPayResultBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android looks up this static field by name to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<ScanPayResult> CREATOR = new Parcelable.Creator<ScanPayResult>() {
        @Override
        public ScanPayResult createFromParcel(Parcel source) {
            return new ScanPayResult(source);
        }

        @Override
        public ScanPayResult[] newArray(int size) {
            return new ScanPayResult[size];
        }
    };

    public static class ScanPayResultBean implements Parcelable {
        /**
         * 支付流水号
         */
        @SerializedName("serialNo")
        private String serialNo;
        /**
         * 订单号
         */
        @SerializedName("orderCode")
        private String orderCode;
        /**
         * 门店号
         */
        @SerializedName("storeCode")
        private String storeCode;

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

        public ScanPayResultBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout: the Parcel constructor reads serialNo, orderCode,
            // storeCode in the same sequence, so reordering one side alone would put values into
            // the wrong fields.
            dest.writeString(this.serialNo);
            dest.writeString(this.orderCode);
            dest.writeString(this.storeCode);
        }

        protected ScanPayResultBean(Parcel in) {
            this.serialNo = in.readString();
            this.orderCode = in.readString();
            this.storeCode = in.readString();
        }

        public static final Creator<ScanPayResultBean> CREATOR = new Creator<ScanPayResultBean>() {
            @Override
            public ScanPayResultBean createFromParcel(Parcel source) {
                return new ScanPayResultBean(source);
            }

            @Override
            public ScanPayResultBean[] newArray(int size) {
                return new ScanPayResultBean[size];
            }
        };
    }
}
