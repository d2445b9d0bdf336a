/*
 * Models a polling response whose "data" JSON object carries a serial number, a trade status and a
 * failure message, which Gson reads through the @SerializedName keys. Both the outer class and its
 * nested bean implement Parcelable so the result can pass through an Android Parcel. The outer
 * writeToParcel hands the nested bean to writeParcelable, which calls the bean's own
 * writeToParcel. Each Parcel constructor reads fields back in the same order they were written.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LoopResult extends BaseRespBean implements Parcelable {

    @SerializedName("data")
    private LoopResultBean data;

    public LoopResult() {
    }

    public LoopResultBean getData() {
        return data;
    }

    public LoopResult setData(LoopResultBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ScanPayLoopResult{" + "data=" + data + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the data bean, or a null marker when data is null, and the Parcel
        // constructor below reads it back with LoopResultBean's class loader so the nested class
        // can be found.
        dest.writeParcelable(this.data, flags);
    }

    protected LoopResult(Parcel in) {
        this.data = in.readParcelable(LoopResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild LoopResult objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<LoopResult> CREATOR = new Parcelable.Creator<LoopResult>() {
        @Override
        public LoopResult createFromParcel(Parcel source) {
            return new LoopResult(source);
        }

        @Override
        public LoopResult[] newArray(int size) {
            return new LoopResult[size];
        }
    };

    /**
     * Payload of the polling response; its setters return this so calls can be chained, while
     * eppPayFailedTips has only a getter and is filled by Gson or by the Parcel constructor.
     */
    public static class LoopResultBean implements Parcelable {

        @SerializedName("serialNo")
        private String serialNo;                // 流水号
        @SerializedName("tradeStatus")
        private String tradeStatus;             // 交易状态
        @SerializedName("eppPayFailedTips")
        private String eppPayFailedTips; // 支付失败文案

        public LoopResultBean() {
        }

        public String getEppPayFailedTips() {
            return eppPayFailedTips;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public LoopResultBean setSerialNo(String serialNo) {
            this.serialNo = serialNo;
            return this;
        }

        public LoopResultBean setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
            return this;
        }

        @Override
        public String toString() {
            return "LoopResultBean{" +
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
            // The three strings are written in a fixed order that the Parcel constructor reads
            // back one for one; reordering either side would silently swap field values.
            dest.writeString(this.serialNo);
            dest.writeString(this.tradeStatus);
            dest.writeString(this.eppPayFailedTips);
        }

        protected LoopResultBean(Parcel in) {
            this.serialNo = in.readString();
            this.tradeStatus = in.readString();
            this.eppPayFailedTips = in.readString();
        }

        public static final Parcelable.Creator<LoopResultBean> CREATOR = new Parcelable.Creator<LoopResultBean>() {
            @Override
            public LoopResultBean createFromParcel(Parcel source) {
                return new LoopResultBean(source);
            }

            @Override
            public LoopResultBean[] newArray(int size) {
                return new LoopResultBean[size];
            }
        };
    }
}
