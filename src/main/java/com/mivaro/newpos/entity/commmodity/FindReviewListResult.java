/*
 * Wraps a review-list payload, typed as FindReviewListData, in the shared BaseResult and makes it
 * Parcelable for passing between components.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.processor.commoditydetail.FindReviewListData;

public class FindReviewListResult extends BaseResult {

    public FindReviewListData getData() {
        return data;
    }

    /**
     * This class has no setter, so within it the field is assigned only by the Parcel constructor.
     */
    private FindReviewListData data;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields first, then data with its class name, so the read side can rebuild it
     * by that name.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected FindReviewListResult(Parcel in) {
        // Uses FindReviewListData's class loader so the Parcel can find that class's CREATOR.
        this.data = in.readParcelable(FindReviewListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<FindReviewListResult> CREATOR = new Parcelable.Creator<FindReviewListResult>() {
        @Override public FindReviewListResult createFromParcel(Parcel source) {
            return new FindReviewListResult(source);
        }

        @Override public FindReviewListResult[] newArray(int size) {
            return new FindReviewListResult[size];
        }
    };
}
