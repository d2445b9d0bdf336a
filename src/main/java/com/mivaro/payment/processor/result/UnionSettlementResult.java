/*
 * Carries the data for a bank settlement as a nested UnionSettlement of four strings:
 * appAccessKeyId, devSn, mrchNo and signData. The result writes its BaseResult part and then that
 * object. CREATOR and the protected constructors rebuild both levels from a Parcel.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

/**
 * 银行结算结果
 */
public class UnionSettlementResult extends BaseResult implements Parcelable {

    public UnionSettlement data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected UnionSettlementResult(Parcel in) {
        // readParcelable uses UnionSettlement's class loader to resolve the creator named in the
        // parcel; a null written by writeParcelable is returned as null.
        this.data = in.readParcelable(UnionSettlement.class.getClassLoader());
    }

    public static final Creator<UnionSettlementResult> CREATOR = new Creator<UnionSettlementResult>() {
        @Override
        public UnionSettlementResult createFromParcel(Parcel source) {
            return new UnionSettlementResult(source);
        }

        @Override
        public UnionSettlementResult[] newArray(int size) {
            return new UnionSettlementResult[size];
        }
    };

    /**
     * Values are kept as plain strings, signData included, with no checking done here.
     */
    public static class UnionSettlement implements Parcelable {
        public String appAccessKeyId;
        public String devSn;
        public String mrchNo;
        public String signData;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The four strings go out in declaration order, and the constructor reads them back in the
         * same order; changing one side alone shifts every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.appAccessKeyId);
            dest.writeString(this.devSn);
            dest.writeString(this.mrchNo);
            dest.writeString(this.signData);
        }

        protected UnionSettlement(Parcel in) {
            this.appAccessKeyId = in.readString();
            this.devSn = in.readString();
            this.mrchNo = in.readString();
            this.signData = in.readString();
        }

        public static final Creator<UnionSettlement> CREATOR = new Creator<UnionSettlement>() {
            @Override
            public UnionSettlement createFromParcel(Parcel source) {
                return new UnionSettlement(source);
            }

            @Override
            public UnionSettlement[] newArray(int size) {
                return new UnionSettlement[size];
            }
        };
    }
}
