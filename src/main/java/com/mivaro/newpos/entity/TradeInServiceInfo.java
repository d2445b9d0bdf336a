/*
 * Pairs a trade-in address with the related trade-in item details and moves both through a Parcel.
 * It writes each nested Parcelable in turn and reads them back in the same order, using each
 * type's class loader.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInServiceInfo implements Parcelable {
    public static final Creator<TradeInServiceInfo> CREATOR = new Creator<TradeInServiceInfo>() {
        @Override
        public TradeInServiceInfo createFromParcel(Parcel in) {
            return new TradeInServiceInfo(in);
        }

        @Override
        public TradeInServiceInfo[] newArray(int size) {
            return new TradeInServiceInfo[size];
        }
    };

    private OrderResult.AddressInfo tradeInCustInfo;//旧换新地址
    private TradeInRelevanceInfo tradeInRelevanceInfo;//旧换新关联信息

    protected TradeInServiceInfo(Parcel in) {
        // readParcelable needs the class loader of the nested type to find its CREATOR. A null
        // written by writeParcelable comes back as null.
        tradeInCustInfo = in.readParcelable(OrderResult.AddressInfo.class.getClassLoader());
        tradeInRelevanceInfo = in.readParcelable(TradeInRelevanceInfo.class.getClassLoader());
    }

    public OrderResult.AddressInfo getTradeInCustInfo() {
        return tradeInCustInfo;
    }

    public TradeInRelevanceInfo getTradeInRelevanceInfo() {
        return tradeInRelevanceInfo;
    }

    public void setTradeInCustInfo(OrderResult.AddressInfo tradeInCustInfo) {
        this.tradeInCustInfo = tradeInCustInfo;
    }

    public void setTradeInRelevanceInfo(TradeInRelevanceInfo tradeInRelevanceInfo) {
        this.tradeInRelevanceInfo = tradeInRelevanceInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class name before the object's contents. The address must
        // stay first, to match the constructor.
        parcel.writeParcelable(tradeInCustInfo,i);
        parcel.writeParcelable(tradeInRelevanceInfo,i);
    }
}
