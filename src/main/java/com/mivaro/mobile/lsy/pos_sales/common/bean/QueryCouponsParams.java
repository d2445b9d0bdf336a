/*
 * Reuses CouponsInfoBean's state and parceling unchanged and adds only its own CREATOR, so
 * unparceling yields a QueryCouponsParams rather than its parent type.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryCouponsParams extends CouponsInfoBean implements Parcelable {

    public QueryCouponsParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected QueryCouponsParams(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR by name; createFromParcel hands the Parcel to the constructor,
     * which lets the parent read every field.
     */
    public static final Creator<QueryCouponsParams> CREATOR = new Creator<QueryCouponsParams>() {
        @Override
        public QueryCouponsParams createFromParcel(Parcel source) {
            return new QueryCouponsParams(source);
        }

        @Override
        public QueryCouponsParams[] newArray(int size) {
            return new QueryCouponsParams[size];
        }
    };
}
