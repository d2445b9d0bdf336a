/*
 * Response body for a trade-status poll: the JSON "data" object maps to a nested bean holding
 * serialNo, tradeStatus and eppPayFailedTips, and both classes are Parcelable so the result can be
 * passed between Android components. The outer object parcels only its nested bean, through
 * writeParcelable and readParcelable. The bean writes its three strings in a fixed order that its
 * Parcel constructor reads back in the same order. MSTCashCollectionPresenter reads tradeStatus to
 * choose between the success page, another poll or failure.
 */
package com.mivaro.mobile.lsy.posscan.bean;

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

    /**
     * Returns this so setter calls can be chained.
     */
    public LoopResult setData(LoopResultBean data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "ScanPayLoopResult{" +
                "data=" + data +
                '}';
    }


    /** 实现Parcelable */

    /* 将内存对象内容映射为Parcel对象 */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also handles a null data, and readParcelable in the Parcel constructor
        // then reads it back as null.
        dest.writeParcelable(this.data, flags);
    }

    /* 创建Parcelable.Creator对象*/
    public static final Parcelable.Creator<LoopResult> CREATOR
            = new Parcelable.Creator<LoopResult>() {

        /* 实现Parcelable.Creator接口中的 public T createFromParcel(Parcel source)，实例化T并将对象内容从Parcel对象中读取出来 */
        public LoopResult createFromParcel(Parcel in) {

            // Delegates to the protected Parcel constructor, which restores the data field.
            return new LoopResult(in);
        }

        /* 实现Parcelable.Creator接口中的 public T[] newArray(int size)用于创建对象数组 */
        public LoopResult[] newArray(int size) {

            return new LoopResult[size];
        }
    };

    /* 从还原对象内容的Parcel对象读取数据 */
    protected LoopResult(Parcel in) {
        // Passing the bean's class loader lets the nested CREATOR be found when unparceling; this
        // read must mirror the single write in writeToParcel.
        this.data = in.readParcelable(LoopResultBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }


    /**
     * Payload under "data" in the poll reply; it parcels its three string fields directly.
     */
    public static class LoopResultBean implements Parcelable {

        @SerializedName("serialNo")
        private String serialNo;
        /**
         * Kept as a string: the presenter treats "1" as paid, "0" as still pending, and any other
         * value, including null, as failed.
         */
        @SerializedName("tradeStatus")
        private String tradeStatus;
        /**
         * Has a getter but no setter, so it is set only by deserialization or by unparceling.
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
            return "LoopResultBean{" +
                    "serialNo='" + serialNo + '\'' +
                    ", tradeStatus='" + tradeStatus + '\'' +
                    '}';
        }

        /* 将内存对象内容映射为Parcel对象 */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order serialNo, tradeStatus, eppPayFailedTips must match the reads in the
            // Parcel constructor; reordering either side would swap values after a round trip.
            dest.writeString(this.serialNo);
            dest.writeString(this.tradeStatus);
            dest.writeString(this.eppPayFailedTips);
        }

        /* 创建Parcelable.Creator对象*/
        public static final Parcelable.Creator<LoopResultBean> CREATOR
                = new Parcelable.Creator<LoopResultBean>() {

            /* 实现Parcelable.Creator接口中的 public T createFromParcel(Parcel source)，实例化T并将对象内容从Parcel对象中读取出来 */
            public LoopResultBean createFromParcel(Parcel in) {

                return new LoopResultBean(in);
            }

            /* 实现Parcelable.Creator接口中的 public T[] newArray(int size)用于创建对象数组 */
            public LoopResultBean[] newArray(int size) {

                return new LoopResultBean[size];
            }
        };

        /* 从还原对象内容的Parcel对象读取数据 */
        protected LoopResultBean(Parcel in) {
            // The reads follow the same order as writeToParcel.
            this.serialNo = in.readString();
            this.tradeStatus = in.readString();
            this.eppPayFailedTips = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
