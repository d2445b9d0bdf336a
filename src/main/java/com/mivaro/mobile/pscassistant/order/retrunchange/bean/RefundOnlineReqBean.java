/*
 * Carries an online refund request: store, order and original order codes, trade origin, terminal,
 * and a list of refund amounts keyed by pay type code. It implements Parcelable so Android
 * components can pass it to each other. RefundInfo does the same for each list entry.
 * writeToParcel and the Parcel constructor must write and read fields in the same order. The
 * nested list is written with writeTypedList and rebuilt through RefundInfo.CREATOR.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RefundOnlineReqBean implements Parcelable {

    private String storeCode;
    private String orderCode;
    private String origOrderCode;
    private String tradeOriginal;
    private String terminal;

    /**
     * Each entry pairs a pay type code with the amount refunded through it; amounts stay strings.
     */
    private List<RefundInfo> refundInfos;

    /**
     * The no-argument constructor is for building a request field by field with setters.
     */
    public RefundOnlineReqBean() {
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrigOrderCode() {
        return origOrderCode;
    }

    public void setOrigOrderCode(String origOrderCode) {
        this.origOrderCode = origOrderCode;
    }

    public String getTradeOriginal() {
        return tradeOriginal;
    }

    public void setTradeOriginal(String tradeOriginal) {
        this.tradeOriginal = tradeOriginal;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public List<RefundInfo> getRefundInfos() {
        return refundInfos;
    }

    public void setRefundInfos(List<RefundInfo> refundInfos) {
        this.refundInfos = refundInfos;
    }

    public static class RefundInfo implements Parcelable {

        /**
         * Android rebuilds RefundInfo from a parcel through this field. createTypedArrayList in
         * the outer constructor also uses it for each list entry.
         */
        public static final Creator<RefundInfo> CREATOR = new Creator<RefundInfo>() {
            @Override
            public RefundInfo createFromParcel(Parcel in) {
                return new RefundInfo(in);
            }

            @Override
            public RefundInfo[] newArray(int size) {
                return new RefundInfo[size];
            }
        };

        private String payTypeCode;
        private String refundAmount;

        public RefundInfo() {
        }

        public String getPayTypeCode() {
            return payTypeCode;
        }

        public void setPayTypeCode(String payTypeCode) {
            this.payTypeCode = payTypeCode;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the pay type code, then the amount. The Parcel constructor reads them in the same
         * order; swapping either side would exchange the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payTypeCode);
            dest.writeString(this.refundAmount);
        }

        protected RefundInfo(Parcel in) {
            this.payTypeCode = in.readString();
            this.refundAmount = in.readString();
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.origOrderCode);
        dest.writeString(this.tradeOriginal);
        dest.writeString(this.terminal);
        // A null list is written as a null marker, and createTypedArrayList then returns null, so
        // a null list comes back as null rather than empty.
        dest.writeTypedList(this.refundInfos);
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then the list.
     */
    protected RefundOnlineReqBean(Parcel in) {
        this.storeCode = in.readString();
        this.orderCode = in.readString();
        this.origOrderCode = in.readString();
        this.tradeOriginal = in.readString();
        this.terminal = in.readString();
        this.refundInfos = in.createTypedArrayList(RefundInfo.CREATOR);
    }

    public static final Creator<RefundOnlineReqBean> CREATOR = new Creator<RefundOnlineReqBean>() {
        @Override
        public RefundOnlineReqBean createFromParcel(Parcel source) {
            return new RefundOnlineReqBean(source);
        }

        @Override
        public RefundOnlineReqBean[] newArray(int size) {
            return new RefundOnlineReqBean[size];
        }
    };
}
