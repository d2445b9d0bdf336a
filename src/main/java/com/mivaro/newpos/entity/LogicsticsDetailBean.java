/*
 * Carries one shipment's details through Android Parcel: two time strings, a list of site entries,
 * a status record and a delivery address. The outer class writes its strings, then the typed site
 * list, then the two nested Parcelables, and its Parcel constructor reads them back in that same
 * order. The nested StatusInfo and AddressInfo each follow the same pattern on their own three
 * string fields.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogicsticsDetailBean implements Parcelable {
    /**
     * Times are kept as strings, so no parsing or time-zone handling happens here.
     */
    private String estimateOutTime;
    private String hopeArrivalTime;
    private List<LogicsticsInfo> siteInfos;
    public StatusInfo statusInfo;
    public AddressInfo addressInfo;


    /**
     * Reads addressInfo before statusInfo to match writeToParcel, although the fields are declared
     * the other way round; the parcel order, not the declaration order, is what counts.
     */
    protected LogicsticsDetailBean(Parcel in) {
        estimateOutTime = in.readString();
        hopeArrivalTime = in.readString();
        // Uses LogicsticsInfo.CREATOR to build a new list; a null list written by writeTypedList
        // comes back as null.
        siteInfos = in.createTypedArrayList(LogicsticsInfo.CREATOR);
        // Each nested object is read with its own class's loader so that the class name written by
        // writeParcelable can be resolved. A null object reads back as null.
        addressInfo = in.readParcelable(AddressInfo.class.getClassLoader());
        statusInfo = in.readParcelable(StatusInfo.class.getClassLoader());
    }

    public static final Creator<LogicsticsDetailBean> CREATOR = new Creator<LogicsticsDetailBean>() {
        @Override
        public LogicsticsDetailBean createFromParcel(Parcel in) {
            return new LogicsticsDetailBean(in);
        }

        @Override
        public LogicsticsDetailBean[] newArray(int size) {
            return new LogicsticsDetailBean[size];
        }
    };

    public String getEstimateOutTime() {
        return estimateOutTime;
    }

    public String getHopeArrivalTime() {
        return hopeArrivalTime;
    }

    public List<LogicsticsInfo> getSiteInfos() {
        return siteInfos;
    }

    public void setEstimateOutTime(String estimateOutTime) {
        this.estimateOutTime = estimateOutTime;
    }

    public void setHopeArrivalTime(String hopeArrivalTime) {
        this.hopeArrivalTime = hopeArrivalTime;
    }

    public void setSiteInfos(List<LogicsticsInfo> siteInfos) {
        this.siteInfos = siteInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimateOutTime);
        dest.writeString(hopeArrivalTime);
        dest.writeTypedList(siteInfos);
        dest.writeParcelable(addressInfo, flags);
        dest.writeParcelable(statusInfo, flags);
    }

    public static class StatusInfo implements Parcelable{
        public String companyName;
        public String expressNo;
        public String statusDesc;

        /**
         * This is the only constructor and it is protected, so outside this package and its
         * subclasses a StatusInfo comes only from a Parcel.
         */
        protected StatusInfo(Parcel in) {
            companyName = in.readString();
            expressNo = in.readString();
            statusDesc = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(companyName);
            dest.writeString(expressNo);
            dest.writeString(statusDesc);
        }

        public static final Creator<StatusInfo> CREATOR = new Creator<StatusInfo>() {
            @Override
            public StatusInfo createFromParcel(Parcel in) {
                return new StatusInfo(in);
            }

            @Override
            public StatusInfo[] newArray(int size) {
                return new StatusInfo[size];
            }
        };
    }

    public static class AddressInfo implements Parcelable{
        public String address;
        public String receiverMobile;
        public String receiverName;

        /**
         * The public no-arg constructor lets callers build an address directly and fill its public
         * fields.
         */
        public AddressInfo() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(receiverMobile);
            dest.writeString(receiverName);
        }

        /**
         * Reads address, receiverMobile and receiverName in the order writeToParcel writes them.
         */
        protected AddressInfo(Parcel in) {
            address = in.readString();
            receiverMobile = in.readString();
            receiverName = in.readString();
        }

        public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
            @Override
            public AddressInfo createFromParcel(Parcel in) {
                return new AddressInfo(in);
            }

            @Override
            public AddressInfo[] newArray(int size) {
                return new AddressInfo[size];
            }
        };
    }
}
