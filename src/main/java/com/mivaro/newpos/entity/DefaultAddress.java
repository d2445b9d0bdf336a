/*
 * Wraps a BaseResult with address choices grouped into city, county and town lists, and makes the
 * whole tree parcelable. writeToParcel lets BaseResult write its own fields first and then nests
 * Data, which in turn writes its three AddrItem lists in a fixed order; each parcel constructor
 * reads back in that same order. Each level has its own CREATOR, and Data reads its lists through
 * AddrItem.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DefaultAddress extends BaseResult implements Parcelable {

    public Data data;

    public DefaultAddress() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // data is written as a nested Parcelable, so its class name goes into the parcel and is
        // resolved on read with Data's class loader.
        dest.writeParcelable(this.data, flags);
    }

    protected DefaultAddress(Parcel in) {
        // BaseResult's fields come out of the parcel ahead of data.
        this.isOK = in.readByte() != 0;
        this.error = in.readParcelable(Error.class.getClassLoader());
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DefaultAddress> CREATOR = new Creator<DefaultAddress>() {
        @Override
        public DefaultAddress createFromParcel(Parcel source) {
            return new DefaultAddress(source);
        }

        @Override
        public DefaultAddress[] newArray(int size) {
            return new DefaultAddress[size];
        }
    };



    public static class Data implements Parcelable{

        public List<AddrItem> city;
        public List<AddrItem> county;
        public List<AddrItem> town;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // City, county, town order must match the Data parcel constructor; writeTypedList also
            // records a null list, so it reads back as null rather than empty.
            dest.writeTypedList(this.city);
            dest.writeTypedList(this.county);
            dest.writeTypedList(this.town);
        }

        protected Data(Parcel in) {
            this.city = in.createTypedArrayList(AddrItem.CREATOR);
            this.county = in.createTypedArrayList(AddrItem.CREATOR);
            this.town = in.createTypedArrayList(AddrItem.CREATOR);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * One address choice with a code, name, address, store and two flags; the only declared
     * constructor is the parcel one.
     */
    public static class AddrItem implements Parcelable{

        public String code;
        public boolean def;
        public boolean isSelect;
        public String name;
        public String address;
        public String store;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go out as one byte, 1 or 0, and the constructor turns any nonzero byte back
            // into true; the six values must keep this order on both sides.
            dest.writeString(this.code);
            dest.writeByte(this.def ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.store);
        }

        protected AddrItem(Parcel in) {
            this.code = in.readString();
            this.def = in.readByte() != 0;
            this.isSelect = in.readByte() != 0;
            this.name = in.readString();
            this.address = in.readString();
            this.store = in.readString();
        }

        public static final Parcelable.Creator<AddrItem> CREATOR = new Parcelable.Creator<AddrItem>() {
            @Override
            public AddrItem createFromParcel(Parcel source) {
                return new AddrItem(source);
            }

            @Override
            public AddrItem[] newArray(int size) {
                return new AddrItem[size];
            }
        };
    }
}
