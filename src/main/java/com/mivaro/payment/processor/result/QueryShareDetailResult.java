/*
 * Models an order-sharing detail response and moves it through Android Parcels. The outer result
 * writes its BaseResult part and then the nested QueryShareDetailData as one parcelable. That data
 * holds nine string fields about the order and a list of PayInfo entries, each a pay id with its
 * amount. Each level has its own CREATOR, and nested objects are rebuilt through the class loader
 * of their type.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.List;

public class QueryShareDetailResult extends BaseResult implements Parcelable {
    /**
     * May be null, because writeParcelable and readParcelable carry a null through the parcel.
     */
    public QueryShareDetailData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected QueryShareDetailResult(Parcel in) {
        // The class loader of QueryShareDetailData lets readParcelable find that class's CREATOR
        // by the name written in the parcel.
        this.data = in.readParcelable(QueryShareDetailData.class.getClassLoader());
    }

    public static final Creator<QueryShareDetailResult> CREATOR = new Creator<QueryShareDetailResult>() {
        @Override
        public QueryShareDetailResult createFromParcel(Parcel source) {
            return new QueryShareDetailResult(source);
        }

        @Override
        public QueryShareDetailResult[] newArray(int size) {
            return new QueryShareDetailResult[size];
        }
    };

    /**
     * Order details used for sharing; every field is kept as a string as received, with no parsing
     * of amounts or quantities here.
     */
    public static class QueryShareDetailData implements Parcelable {
        public String body;
        public String goodsPicture;
        public String orderNo;
        public String payAmount;
        public String quantity;
        public String url;
        public String o2oPayPageUrl;
        public String shareOrder;
        public String isBest;
        public List<PayInfo> payInfos;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine strings and then the list; the constructor below must read them in exactly
         * this order, since a parcel has no field names and a swapped pair would silently exchange
         * values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.body);
            dest.writeString(this.goodsPicture);
            dest.writeString(this.orderNo);
            dest.writeString(this.payAmount);
            dest.writeString(this.quantity);
            dest.writeString(this.url);
            dest.writeString(this.o2oPayPageUrl);
            dest.writeString(this.shareOrder);
            dest.writeString(this.isBest);
            dest.writeTypedList(this.payInfos);
        }

        protected QueryShareDetailData(Parcel in) {
            this.body = in.readString();
            this.goodsPicture = in.readString();
            this.orderNo = in.readString();
            this.payAmount = in.readString();
            this.quantity = in.readString();
            this.url = in.readString();
            this.o2oPayPageUrl = in.readString();
            this.shareOrder = in.readString();
            this.isBest = in.readString();
            // Uses the PayInfo.CREATOR declared in this file, not OrderDetailResult.PayInfo, so
            // the list type and the creator must change together.
            this.payInfos = in.createTypedArrayList(PayInfo.CREATOR);
        }

        public static final Creator<QueryShareDetailData> CREATOR = new Creator<QueryShareDetailData>() {
            @Override
            public QueryShareDetailData createFromParcel(Parcel source) {
                return new QueryShareDetailData(source);
            }

            @Override
            public QueryShareDetailData[] newArray(int size) {
                return new QueryShareDetailData[size];
            }
        };
    }

    /**
     * One payment entry: a pay id paired with its money amount as a string, written and read in
     * that order.
     */
    public static class PayInfo implements Parcelable {
        public String payId;
        public String payMoney;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payId);
            dest.writeString(this.payMoney);
        }

        protected PayInfo(Parcel in) {
            this.payId = in.readString();
            this.payMoney = in.readString();
        }

        public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
            @Override
            public PayInfo createFromParcel(Parcel source) {
                return new PayInfo(source);
            }

            @Override
            public PayInfo[] newArray(int size) {
                return new PayInfo[size];
            }
        };
    }
}
