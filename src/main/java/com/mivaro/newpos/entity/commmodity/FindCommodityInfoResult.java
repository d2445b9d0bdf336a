/*
 * Wraps a commodity-detail payload in the shared BaseResult and marshals it through a Parcel,
 * writing the base fields ahead of the nested data.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

public class FindCommodityInfoResult extends BaseResult {

    private FindCommodityInfoData data;

    public FindCommodityInfoData getData() {
        return data;
    }

    public void setData(FindCommodityInfoData data) {
        this.data = data;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields first, then data as a nested Parcelable. writeParcelable tags it with
     * its class name so the reader can locate the matching CREATOR.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Restores data with FindCommodityInfoData's class loader, which the Parcel needs to find that
     * type's CREATOR.
     */
    protected FindCommodityInfoResult(Parcel in) {
        this.data = in.readParcelable(FindCommodityInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<FindCommodityInfoResult> CREATOR = new Parcelable.Creator<FindCommodityInfoResult>() {
        @Override public FindCommodityInfoResult createFromParcel(Parcel source) {
            return new FindCommodityInfoResult(source);
        }

        @Override public FindCommodityInfoResult[] newArray(int size) {
            return new FindCommodityInfoResult[size];
        }
    };
}
