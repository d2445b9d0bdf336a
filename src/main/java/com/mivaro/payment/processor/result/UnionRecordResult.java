/*
 * Models a bank transaction record response as three nested Parcelable levels. The result holds a
 * UnionRecordInfo, which holds a UnionRecord plus a result code, a message and a signature string.
 * Each level writes its own fields and nests the next with writeParcelable, and each protected
 * constructor reads in the matching order. CREATOR fields let Android rebuild every level from a
 * Parcel.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

public class UnionRecordResult extends BaseResult implements Parcelable {
    public UnionRecordInfo data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected UnionRecordResult(Parcel in) {
        // UnionRecordInfo's class loader is needed so readParcelable can find the class named in
        // the parcel and call its CREATOR.
        this.data = in.readParcelable(UnionRecordInfo.class.getClassLoader());
    }

    public static final Creator<UnionRecordResult> CREATOR = new Creator<UnionRecordResult>() {
        @Override
        public UnionRecordResult createFromParcel(Parcel source) {
            return new UnionRecordResult(source);
        }

        @Override
        public UnionRecordResult[] newArray(int size) {
            return new UnionRecordResult[size];
        }
    };

    /**
     * Pairs the record with the status of the call; signData appears here and again inside
     * UnionRecord, and the two are carried separately.
     */
    public static class UnionRecordInfo implements Parcelable {
        /**
         * May be null; it is nested through writeParcelable, which keeps a null.
         */
        public UnionRecord order;
        public String resultCode;
        public String resultMsg;
        public String signData;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order goes first, as a class name plus its contents, followed by the three
            // strings; this is why the constructor reads order first.
            dest.writeParcelable(this.order, flags);
            dest.writeString(this.resultCode);
            dest.writeString(this.resultMsg);
            dest.writeString(this.signData);
        }

        protected UnionRecordInfo(Parcel in) {
            this.order = in.readParcelable(UnionRecord.class.getClassLoader());
            this.resultCode = in.readString();
            this.resultMsg = in.readString();
            this.signData = in.readString();
        }

        public static final Creator<UnionRecordInfo> CREATOR = new Creator<UnionRecordInfo>() {
            @Override
            public UnionRecordInfo createFromParcel(Parcel source) {
                return new UnionRecordInfo(source);
            }

            @Override
            public UnionRecordInfo[] newArray(int size) {
                return new UnionRecordInfo[size];
            }
        };
    }

    /**
     * All seventeen fields are strings, including amount and orderTime, so no parsing or number
     * formatting happens while parceling.
     */
    public static class UnionRecord implements Parcelable {
        public String amount;
        public String currency;
        public String ext01;
        public String ext02;
        public String ext03;
        public String ext04;
        public String ext05;
        public String ext06;
        public String extOrderNo;
        public String mrchName;
        public String mrchNo;
        public String orderNo;
        public String orderStatus;
        public String orderTime;
        public String sysExt;
        public String signData;
        public String appAccessKeyId;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in an order that differs from their declaration, starting with
         * extOrderNo, mrchNo and mrchName. Only the match with the constructor matters, because a
         * parcel is read by position. For example, moving amount after currency here without the
         * same change below would put the currency value into amount.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.extOrderNo);
            dest.writeString(this.mrchNo);
            dest.writeString(this.mrchName);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
            dest.writeString(this.ext01);
            dest.writeString(this.ext02);
            dest.writeString(this.ext03);
            dest.writeString(this.ext04);
            dest.writeString(this.ext05);
            dest.writeString(this.ext06);
            dest.writeString(this.signData);
            dest.writeString(this.appAccessKeyId);
            dest.writeString(this.orderNo);
            dest.writeString(this.orderStatus);
            dest.writeString(this.orderTime);
            dest.writeString(this.sysExt);
        }

        /**
         * Mirrors writeToParcel line for line, with all seventeen reads in the same sequence.
         */
        protected UnionRecord(Parcel in) {
            this.extOrderNo = in.readString();
            this.mrchNo = in.readString();
            this.mrchName = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
            this.ext01 = in.readString();
            this.ext02 = in.readString();
            this.ext03 = in.readString();
            this.ext04 = in.readString();
            this.ext05 = in.readString();
            this.ext06 = in.readString();
            this.signData = in.readString();
            this.appAccessKeyId = in.readString();
            this.orderNo = in.readString();
            this.orderStatus = in.readString();
            this.orderTime = in.readString();
            this.sysExt = in.readString();
        }

        public static final Creator<UnionRecord> CREATOR = new Creator<UnionRecord>() {
            @Override
            public UnionRecord createFromParcel(Parcel source) {
                return new UnionRecord(source);
            }

            @Override
            public UnionRecord[] newArray(int size) {
                return new UnionRecord[size];
            }
        };
    }
}
