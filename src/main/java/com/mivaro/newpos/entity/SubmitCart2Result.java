/*
 * Carries the data block of a cart-submission response on top of BaseResult, in a form Android can
 * pass through a Parcel. writeToParcel lets BaseResult write its own fields first and then writes
 * the nested SubmitCart2Data as one Parcelable. That nested object writes its six strings in one
 * fixed order, and its Parcel constructor reads them back in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitCart2Result extends BaseResult implements Parcelable {
    /**
     * May be null: writeParcelable stores a null marker, and readParcelable then gives null back.
     */
    public SubmitCart2Data data;

    protected SubmitCart2Result(Parcel in) {
        // The class loader of SubmitCart2Data lets readParcelable resolve the class name stored
        // with the object and call that class's CREATOR.
        data = in.readParcelable(SubmitCart2Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResult's values come before data in the stream.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubmitCart2Result> CREATOR = new Creator<SubmitCart2Result>() {
        @Override
        public SubmitCart2Result createFromParcel(Parcel in) {
            return new SubmitCart2Result(in);
        }

        @Override
        public SubmitCart2Result[] newArray(int size) {
            return new SubmitCart2Result[size];
        }
    };

    public static class SubmitCart2Data implements Parcelable{
        public String superTotalAmt;
        public String quota;
        public String mergeOrderId;
        public String isShare;
        public String businessType;
        public String cloneable;

        public SubmitCart2Data() {
        }

        protected SubmitCart2Data(Parcel in) {
            // These six reads must keep the exact order of writeToParcel below. Moving one field
            // in either method shifts every later string into the wrong field, with no error
            // raised.
            superTotalAmt = in.readString();
            quota = in.readString();
            mergeOrderId = in.readString();
            isShare = in.readString();
            businessType = in.readString();
            cloneable = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(superTotalAmt);
            dest.writeString(quota);
            dest.writeString(mergeOrderId);
            dest.writeString(isShare);
            dest.writeString(businessType);
            dest.writeString(cloneable);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SubmitCart2Data> CREATOR = new Creator<SubmitCart2Data>() {
            @Override
            public SubmitCart2Data createFromParcel(Parcel in) {
                return new SubmitCart2Data(in);
            }

            @Override
            public SubmitCart2Data[] newArray(int size) {
                return new SubmitCart2Data[size];
            }
        };
    }
}
