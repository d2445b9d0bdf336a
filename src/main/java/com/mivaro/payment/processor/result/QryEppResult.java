/*
 * Result that carries one QryEppData payload whose only field is the string state. writeToParcel
 * lets BaseResult write its part first and then appends data as a nested Parcelable. The Parcel
 * constructor rebuilds data through QryEppData's class loader and CREATOR.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

public class QryEppResult extends BaseResult implements Parcelable {
    public QryEppData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name ahead of the contents; a null data is written as a
        // null marker.
        dest.writeParcelable(data, flags);
    }

    protected QryEppResult(Parcel in) {
        // The class loader lets the stored class name resolve to QryEppData.CREATOR; a null marker
        // yields null data.
        data = in.readParcelable(QryEppData.class.getClassLoader());
    }

    public static final Creator<QryEppResult> CREATOR = new Creator<QryEppResult>() {
        @Override
        public QryEppResult createFromParcel(Parcel in) {
            return new QryEppResult(in);
        }

        @Override
        public QryEppResult[] newArray(int size) {
            return new QryEppResult[size];
        }
    };

    public static class QryEppData implements Parcelable {
        /**
         * Kept as the raw string received; nothing here checks or maps its values.
         */
        public String state;

        protected QryEppData(Parcel in) {
            state = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The one-string layout must match the single readString in the constructor.
            dest.writeString(state);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<QryEppData> CREATOR = new Creator<QryEppData>() {
            @Override
            public QryEppData createFromParcel(Parcel in) {
                return new QryEppData(in);
            }

            @Override
            public QryEppData[] newArray(int size) {
                return new QryEppData[size];
            }
        };
    }

}
