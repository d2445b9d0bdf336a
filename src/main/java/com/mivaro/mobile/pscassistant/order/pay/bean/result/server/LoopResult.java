/*
 * Wraps a payment result's data object so that it can be read from JSON and passed between Android
 * components in a Parcel. Gson fills the data field from the "data" key, and the nested bean
 * carries a serial number, a trade status and a failure tip. Writing and reading a parcel must
 * follow the same order: the outer class writes only its bean, and the bean writes its three
 * strings in a fixed sequence that its Parcel constructor reads back. The setters return the
 * object, so calls can be chained.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LoopResult extends BaseRespBean implements Parcelable {

    @SerializedName("data")
    private LoopResultBean data;

    public LoopResultBean getData() {
        return data;
    }

    public LoopResult setData(LoopResultBean data) {
        this.data = data;
        return this;
    }

    public LoopResult() {
    }

    @Override
    public String toString() {
        return "ScanPayLoopResult{" + "data=" + data + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written here, and no superclass fields go into the parcel, so the Parcel
        // constructor below reads back just this one value; a null data is written as a null
        // marker and comes back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected LoopResult(Parcel in) {
        // The bean's class loader is passed so the reader can find LoopResultBean's CREATOR when
        // it rebuilds the nested object.
        this.data = in.readParcelable(
                LoopResultBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class LoopResultBean implements Parcelable {
        @SerializedName("serialNo")
        private String serialNo;
        @SerializedName("tradeStatus")
        private String tradeStatus;
        /**
         * This field has no setter, so it gets a value only from JSON or from a parcel.
         */
        @SerializedName("eppPayFailedTips")
        private String eppPayFailedTips;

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
            // eppPayFailedTips is left out of this text.
            return "LoopResultBean{" + "serialNo='" + serialNo + '\'' +
                    ", tradeStatus='" + tradeStatus + '\'' + '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order serialNo, tradeStatus, eppPayFailedTips must match the reads in the
            // Parcel constructor; swapping either side would put values into the wrong fields.
            dest.writeString(this.serialNo);
            dest.writeString(this.tradeStatus);
            dest.writeString(this.eppPayFailedTips);
        }

        protected LoopResultBean(Parcel in) {
            this.serialNo = in.readString();
            this.tradeStatus = in.readString();
            this.eppPayFailedTips = in.readString();
        }

        public static final Parcelable.Creator<LoopResultBean> CREATOR =
                new Parcelable.Creator<LoopResultBean>() {
                    @Override
                    public LoopResultBean createFromParcel(Parcel source) {
                        return new LoopResultBean(source);
                    }

                    @Override
                    public LoopResultBean[] newArray(int size) {
                        return new LoopResultBean[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Android looks up this static field to rebuild a LoopResult from a parcel, and it delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LoopResult> CREATOR =
            new Parcelable.Creator<LoopResult>() {
                @Override
                public LoopResult createFromParcel(Parcel source) {
                    return new LoopResult(source);
                }

                @Override
                public LoopResult[] newArray(int size) {
                    return new LoopResult[size];
                }
            };
}
