/*
 * Wraps a delivery-limitation payload in the shared BaseResult and makes it Parcelable, so the
 * result can be passed between Android components.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

public class DeliveryLimitationResult extends BaseResult {

    public DeliveryLimitationData data;

    public DeliveryLimitationData getData() {
        return data;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the base class's fields first and the nested data object after them. A Parcel is read
     * by position, so the reading side must consume them in the same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public DeliveryLimitationResult() {
    }

    /**
     * Restores data with the class loader of DeliveryLimitationData, which the Parcel needs in
     * order to find that type's CREATOR.
     */
    protected DeliveryLimitationResult(Parcel in) {
        this.data = in.readParcelable(DeliveryLimitationData.class.getClassLoader());
    }

    /**
     * Static CREATOR that Android uses to rebuild single instances and arrays of this result from
     * a Parcel.
     */
    public static final Parcelable.Creator<DeliveryLimitationResult> CREATOR = new Parcelable.Creator<DeliveryLimitationResult>() {
        @Override public DeliveryLimitationResult createFromParcel(Parcel source) {
            return new DeliveryLimitationResult(source);
        }

        @Override public DeliveryLimitationResult[] newArray(int size) {
            return new DeliveryLimitationResult[size];
        }
    };
}
