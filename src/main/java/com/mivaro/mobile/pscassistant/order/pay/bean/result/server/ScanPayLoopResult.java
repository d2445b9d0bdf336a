/*
 * Models the server's status reply for a scan payment: the JSON "data" object maps to a
 * ScanPayLoopResultBean holding a serial number and a trade status, both as strings. The envelope
 * and the bean are both Parcelable. The envelope writes its bean with writeParcelable and reads it
 * back through the bean's class loader, while the bean writes and reads its two strings in a fixed
 * order. setData and both bean setters return this, so calls can be chained.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @类描述: 主扫付款状态结果
 */
public class ScanPayLoopResult extends BaseRespBean implements Parcelable {

    /**
     * Bound to the JSON key "data"; null when the reply omits it.
     */
    @SerializedName("data")
    private ScanPayLoopResultBean data;

    public ScanPayLoopResultBean getData() {
        return data;
    }

    /**
     * Returns this so the call can be chained, as in new ScanPayLoopResult().setData(bean).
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

    /**
     * Gson-mapped and Parcelable. tradeStatus is kept as the raw server string, and this class
     * does not interpret or validate its values.
     */
    public static class ScanPayLoopResultBean implements Parcelable {

        @SerializedName("serialNo")
        private String serialNo;
        @SerializedName("tradeStatus")
        private String tradeStatus;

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
            // Writes serialNo first, then tradeStatus. The Parcel constructor reads them in the
            // same order, and null strings round-trip as null.
            dest.writeString(this.serialNo);
            dest.writeString(this.tradeStatus);
        }

        public ScanPayLoopResultBean() {
        }

        protected ScanPayLoopResultBean(Parcel in) {
            this.serialNo = in.readString();
            this.tradeStatus = in.readString();
        }

        /**
         * Found by readParcelable in ScanPayLoopResult through the class name that writeParcelable
         * stored.
         */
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

    /**
     * Zero because neither this envelope nor its bean writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the bean's class name ahead of its two strings, or a null marker
        // when data is null.
        dest.writeParcelable(this.data, flags);
    }

    public ScanPayLoopResult() {
    }

    protected ScanPayLoopResult(Parcel in) {
        // The bean's class loader lets readParcelable locate ScanPayLoopResultBean's CREATOR from
        // the stored class name; a null marker gives data == null.
        this.data = in.readParcelable(ScanPayLoopResultBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild a ScanPayLoopResult from a Parcel, with newArray supplying typed arrays
     * of the requested size.
     */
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
}
