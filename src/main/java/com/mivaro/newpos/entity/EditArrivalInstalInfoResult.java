/*
 * Carries the parcelable result of an arrival/installation edit: the inherited isOK and error
 * fields plus a Data block with arrival time, install time and item number.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EditArrivalInstalInfoResult extends BaseResult implements Parcelable{
    public Data data;

    /**
     * Reads isOK as a byte, then error, then data. This assumes super.writeToParcel emits isOK and
     * error in that form and order, so any change there must be mirrored here.
     */
    protected EditArrivalInstalInfoResult(Parcel in) {
        isOK = in.readByte() != 0;
        error = in.readParcelable(Error.class.getClassLoader());
        data = in.readParcelable(Data.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first so that data follows them, matching the read order
        // in the Parcel constructor.
        super.writeToParcel(dest,flags);
        dest.writeParcelable(data,flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel, for example when
     * the result is passed through an Intent.
     */
    public static final Creator<EditArrivalInstalInfoResult> CREATOR=new Creator<EditArrivalInstalInfoResult>(){

        @Override
        public EditArrivalInstalInfoResult createFromParcel(Parcel source) {
            return new EditArrivalInstalInfoResult(source);
        }

        @Override
        public EditArrivalInstalInfoResult[] newArray(int size) {
            return new EditArrivalInstalInfoResult[size];
        }
    };

    public static class Data implements Parcelable {
        public OrderResult.ArrivalTime arrivalTime;
        public OrderResult.InstallTime installTime;
        public String itemNo;

        /**
         * Fields must be read in exactly the order writeToParcel below writes them: arrivalTime,
         * installTime, then itemNo.
         */
        protected Data(Parcel in) {
            arrivalTime = in.readParcelable(OrderResult.ArrivalTime.class.getClassLoader());
            installTime = in.readParcelable(OrderResult.InstallTime.class.getClassLoader());
            itemNo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(arrivalTime, flags);
            dest.writeParcelable(installTime, flags);
            dest.writeString(itemNo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
