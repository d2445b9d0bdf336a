/*
 * Holds the promotion data of a product query as a list of OnlinePriceResult.ProductActivity
 * entries. It declares itself Parcelable so it can sit inside QueryPromotionDescResult.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.OnlinePriceResult;

import java.util.List;

/**
 * 商品促销信息查询返回数据
 */
public class QueryPromotionDescData implements Parcelable {

    /**
     * The list is public and has no accessors; callers read and assign it directly, and it is null
     * until assigned.
     */
    public List<OnlinePriceResult.ProductActivity> activityList;//活动列表

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<QueryPromotionDescData> CREATOR = new Creator<QueryPromotionDescData>(){

        @Override
        public QueryPromotionDescData createFromParcel(Parcel source) {
            return null;
        }

        @Override
        public QueryPromotionDescData[] newArray(int size) {
            return new QueryPromotionDescData[size];
        }
    };


}
