/*
 * Holds the goods channel filter for the commission goods list, with -1 meaning no filter;
 * getReqGoodsSource turns it into the request string and reset clears it. It is Parcelable with a
 * single int field, so it can travel inside CommissionGoodsListPageData.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionGoodsFilterData implements Parcelable {
    //商品渠道
    private int goodsSource = -1;

    public CommissionGoodsFilterData() {
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    /**
     * Example: -1 gives "" while 3 gives "3", so an empty string means no channel restriction.
     */
    public String getReqGoodsSource(){
        if (goodsSource == -1){
            return "";
        }else {
            return String.valueOf(goodsSource);
        }
    }

    public void reset(){
        goodsSource = -1;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CommissionGoodsFilterData setGoodsSource(int goodsSource) {
        this.goodsSource = goodsSource;
        return this;
    }

    @Override
    public String toString() {
        return "CommissionGoodsFilterData{" +
                "goodsSource=" + goodsSource +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads back this single int.
        dest.writeInt(this.goodsSource);
    }

    protected CommissionGoodsFilterData(Parcel in) {
        this.goodsSource = in.readInt();
    }

    public static final Creator<CommissionGoodsFilterData> CREATOR = new Creator<CommissionGoodsFilterData>() {
        @Override
        public CommissionGoodsFilterData createFromParcel(Parcel source) {
            return new CommissionGoodsFilterData(source);
        }

        @Override
        public CommissionGoodsFilterData[] newArray(int size) {
            return new CommissionGoodsFilterData[size];
        }
    };
}
