/*
 * Maps the response of a repeated scan-pay status query: ScanPayLoopResult wraps, under the JSON
 * key data, a ScanPayLoopResultBean holding a serial number and a trade status as strings. Both
 * types implement Parcelable. The outer writeToParcel delegates to the bean through
 * writeParcelable, and its Parcel constructor reads the bean back with the bean's class loader, so
 * the two layers must keep matching write and read order.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Gson builds it from JSON, and the Parcelable side lets it cross Android component boundaries.
 * The parcel carries only the data field, so a copy rebuilt from a parcel has no BaseRespBean
 * values set.
 */
public class ScanPayLoopResult extends BaseRespBean implements Parcelable {


    @SerializedName("data")
    private ScanPayLoopResultBean data;

    public ScanPayLoopResult() {
    }

    public ScanPayLoopResultBean getData() {
        return data;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public ScanPayLoopResult setData(ScanPayLoopResultBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ScanPayLoopResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the bean's class name followed by its two strings. A null data is written as a
        // null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected ScanPayLoopResult(Parcel in) {
        // The class loader resolves the class name that writeParcelable stored. The bean's own
        // CREATOR then rebuilds serialNo and tradeStatus.
        this.data = in.readParcelable(ScanPayLoopResultBean.class.getClassLoader());
    }

    public static final Creator<ScanPayLoopResult> CREATOR = new Creator<ScanPayLoopResult>() {
        @Override
        public ScanPayLoopResult createFromParcel(Parcel source) {
            return new ScanPayLoopResult(source);
        }

        @Override
        public ScanPayLoopResult[] newArray(int size) {
            return new ScanPayLoopResult[size];
        }
    };


    /**
     * Payload of one status query. Both values are left as the server's strings, so any comparison
     * against a status value is done by the caller.
     */
    public static class ScanPayLoopResultBean implements Parcelable {


        @SerializedName("serialNo")
        private String serialNo;
        @SerializedName("tradeStatus")
        private String tradeStatus;

        public ScanPayLoopResultBean() {
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public ScanPayLoopResultBean setSerialNo(String serialNo) {
            this.serialNo = serialNo;
            return this;
        }

        public ScanPayLoopResultBean setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
            return this;
        }

        @Override
        public String toString() {
            return "ScanPayLoopResultBean{" +
                    "serialNo='" + serialNo + '\'' +
                    ", tradeStatus='" + tradeStatus + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // serialNo first, then tradeStatus. The Parcel constructor reads them in that order.
            dest.writeString(this.serialNo);
            dest.writeString(this.tradeStatus);
        }

        /**
         * Mirrors writeToParcel: the first string read is serialNo and the second is tradeStatus.
         */
        protected ScanPayLoopResultBean(Parcel in) {
            this.serialNo = in.readString();
            this.tradeStatus = in.readString();
        }

        public static final Creator<ScanPayLoopResultBean> CREATOR = new Creator<ScanPayLoopResultBean>() {
            @Override
            public ScanPayLoopResultBean createFromParcel(Parcel source) {
                return new ScanPayLoopResultBean(source);
            }

            @Override
            public ScanPayLoopResultBean[] newArray(int size) {
                return new ScanPayLoopResultBean[size];
            }
        };
    }
}
