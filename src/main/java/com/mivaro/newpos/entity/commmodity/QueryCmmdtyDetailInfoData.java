/*
 * Carries the two rich-text blocks of a product detail page, parkingListText and detailText. It is
 * Parcelable so it can be nested inside QueryCmmdtyDetailInfoResult, and the constructor reads the
 * two strings in the order writeToParcel writes them.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情页富文本信息
 */
public class QueryCmmdtyDetailInfoData implements Parcelable {

    private String parkingListText;

    private String detailText;

    /**
     * parkingListText must be read first and detailText second, mirroring writeToParcel. Either
     * one may be null, because Parcel strings round-trip null.
     */
    protected QueryCmmdtyDetailInfoData(Parcel in) {
        parkingListText = in.readString();
        detailText = in.readString();
    }

    public static final Creator<QueryCmmdtyDetailInfoData> CREATOR = new Creator<QueryCmmdtyDetailInfoData>() {
        @Override
        public QueryCmmdtyDetailInfoData createFromParcel(Parcel in) {
            return new QueryCmmdtyDetailInfoData(in);
        }

        @Override
        public QueryCmmdtyDetailInfoData[] newArray(int size) {
            return new QueryCmmdtyDetailInfoData[size];
        }
    };

    public String getDetailText() {
        return detailText;
    }

    public String getParkingListText() {
        return parkingListText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setParkingListText(String parkingListText) {
        this.parkingListText = parkingListText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parkingListText);
        dest.writeString(detailText);
    }
}
