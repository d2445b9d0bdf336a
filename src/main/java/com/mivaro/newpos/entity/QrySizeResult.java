/*
 * Parcelable reply for a size query: the outer result holds one nested Data object carrying a
 * single text flag. Each level writes and reads its fields in the same order, so an instance can
 * pass between Android components intact.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QrySizeResult extends BaseResult implements Parcelable {
    public static class Data implements Parcelable {

        public String smallSizeFlag;

        public Data() {
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Only the flag is written, so the Data parcel constructor must read exactly one
            // string back.
            out.writeString(smallSizeFlag);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Creator<Data>() {
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public Data(Parcel in) {
            smallSizeFlag = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    public Data data;

    public QrySizeResult() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the Data class name before its contents; a null data is written
        // as null and read back as null.
        out.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<QrySizeResult> CREATOR = new Creator<QrySizeResult>() {
        public QrySizeResult createFromParcel(Parcel source) {
            return new QrySizeResult(source);
        }

        public QrySizeResult[] newArray(int size) {
            return new QrySizeResult[size];
        }
    };

    protected QrySizeResult(Parcel in) {
        // Data's class loader is passed so the nested class named in the parcel can be found while
        // rebuilding it.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
