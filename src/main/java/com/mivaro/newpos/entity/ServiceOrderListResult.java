/*
 * Parcelable result for a service order list, built in three levels. The outer object holds one
 * Data, Data holds a list of Record rows, and each Record holds seven strings for one service
 * order item. Marshalling follows the same nesting: the outer writeToParcel writes Data as a
 * Parcelable, Data writes its records as a typed list, and each Record writes its strings. Each
 * Parcel constructor reads its level back in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderListResult extends BaseResult implements Parcelable {

    public Data data;

    protected ServiceOrderListResult(Parcel in) {
        // Data's class loader lets the nested Parcelable class be found when unmarshalling.
        // Because writeParcelable also records the class name, a null data is written and read
        // back as null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<ServiceOrderListResult> CREATOR = new Creator<ServiceOrderListResult>() {
        @Override
        public ServiceOrderListResult createFromParcel(Parcel in) {
            return new ServiceOrderListResult(in);
        }

        @Override
        public ServiceOrderListResult[] newArray(int size) {
            return new ServiceOrderListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static class Data implements Parcelable{

        /**
         * This empty list is only the default for other construction paths. The Parcel constructor
         * replaces it with the list read by createTypedArrayList.
         */
        public List<Record> records = new ArrayList<>();

        protected Data(Parcel in) {
            // Each element is rebuilt through Record.CREATOR. The list comes back with the same
            // length and order that writeTypedList wrote, and a list written as null reads back as
            // null.
            records = in.createTypedArrayList(Record.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(records);
        }
    }


    public static class Record implements Parcelable{

        public String asomOrderItemId;
        public String createTime;
        public String proName;
        public String srvBP;
        public String srvStatus;
        public String srvTime;
        public String srvbpFax;

        /**
         * Strings are read by position, with no names, so this order must match writeToParcel
         * exactly. Swapping two lines would silently put, for example, srvStatus into proName.
         */
        protected Record(Parcel in) {
            asomOrderItemId = in.readString();
            createTime = in.readString();
            proName = in.readString();
            srvBP = in.readString();
            srvStatus = in.readString();
            srvTime = in.readString();
            srvbpFax = in.readString();
        }

        public static final Creator<Record> CREATOR = new Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel in) {
                return new Record(in);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(asomOrderItemId);
            dest.writeString(createTime);
            dest.writeString(proName);
            dest.writeString(srvBP);
            dest.writeString(srvStatus);
            dest.writeString(srvTime);
            dest.writeString(srvbpFax);
        }
    }

}
