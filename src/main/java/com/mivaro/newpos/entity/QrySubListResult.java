/*
 * Parcelable result holding a list of Product entries. writeToParcel puts the base-class fields
 * first and then the list, the protected constructor rebuilds the list through Product.CREATOR,
 * and CREATOR is the entry point Android uses.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QrySubListResult extends BaseResult implements Parcelable {

    protected QrySubListResult(Parcel in) {
        data = in.createTypedArrayList(Product.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeTypedList writes the element count and then each Product's own fields, or a null
        // marker that createTypedArrayList turns back into null.
        out.writeTypedList(data);
    }

    public static final Parcelable.Creator<QrySubListResult> CREATOR = new Parcelable.Creator<QrySubListResult>() {

        @Override
        public QrySubListResult createFromParcel(Parcel source) {
            return new QrySubListResult(source);
        }

        @Override
        public QrySubListResult[] newArray(int size) {
            return new QrySubListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Product> data;

}
