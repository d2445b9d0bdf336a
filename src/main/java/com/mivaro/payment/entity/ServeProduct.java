/*
 * Moves a service line item between Android components as a Parcel, in three levels: a
 * ServeProduct holds seven strings and a list of FPylons, and each FPylons holds a string and a
 * list of FPylon entries. Writing goes down the levels through writeTypedList, and reading
 * rebuilds each level through that class's CREATOR. Because of this, every class must read its
 * values in the same order it writes them. Apart from the parcel constructors, no constructor is
 * declared, so values are otherwise filled in by assigning the public fields.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServeProduct implements Parcelable {
    public String itemNo;
    public String serveCode;
    public String cmmdtyQty;
    public String serveName;
    public String serveFlag;
    public String serveCodePrice;
    public String serveType;
    public List<FPylons> fPylonsList;

    /**
     * The Android framework finds this static field by name to rebuild instances; newArray only
     * sizes an array of nulls for typed-array reads.
     */
    public static final Creator<ServeProduct> CREATOR = new Creator<ServeProduct>() {
        @Override
        public ServeProduct createFromParcel(Parcel in) {
            return new ServeProduct(in);
        }

        @Override
        public ServeProduct[] newArray(int size) {
            return new ServeProduct[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping two readString
     * calls would put each value in the wrong field without any error.
     */
    protected ServeProduct(Parcel in) {
        itemNo = in.readString();
        serveCode = in.readString();
        cmmdtyQty = in.readString();
        serveName = in.readString();
        serveFlag = in.readString();
        serveCodePrice = in.readString();
        serveType = in.readString();
        // A list written as null comes back as null, and an empty list comes back empty, so
        // callers must handle both.
        fPylonsList = in.createTypedArrayList(FPylons.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNo);
        dest.writeString(serveCode);
        dest.writeString(cmmdtyQty);
        dest.writeString(serveName);
        dest.writeString(serveFlag);
        dest.writeString(serveCodePrice);
        dest.writeString(serveType);
        // writeTypedList writes the list size and then each element through its own writeToParcel;
        // a null list is written as a marker that reads back as null.
        dest.writeTypedList(fPylonsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pairs a listNode string with a list of FPylon entries and parcels them as one unit.
     */
    public static class FPylons implements Parcelable {
        public List<FPylon> pylonsList;
        public String listNode;

        public static final Creator<FPylons> CREATOR = new Creator<FPylons>() {
            @Override
            public FPylons createFromParcel(Parcel in) {
                return new FPylons(in);
            }

            @Override
            public FPylons[] newArray(int size) {
                return new FPylons[size];
            }
        };

        /**
         * Reads listNode before the list, matching writeToParcel rather than the field declaration
         * order.
         */
        protected FPylons(Parcel in) {
            listNode = in.readString();
            pylonsList = in.createTypedArrayList(FPylon.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(listNode);
            dest.writeTypedList(pylonsList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Bottom level of the structure: seven strings parceled one after another, with no nested
     * types.
     */
    public static class FPylon implements Parcelable {
        public String node;
        public String pylonsCode;
        public String pylonsName;
        public String pylonsPrice;
        public String selectedArrivalDate;
        public String selectedArrivalInterval;
        public String punctualityFee;

        public static final Creator<FPylon> CREATOR = new Creator<FPylon>() {
            @Override
            public FPylon createFromParcel(Parcel in) {
                return new FPylon(in);
            }

            @Override
            public FPylon[] newArray(int size) {
                return new FPylon[size];
            }
        };

        /**
         * Uses the same seven-string order as writeToParcel; a new field has to be added at the
         * same position in both methods.
         */
        protected FPylon(Parcel in) {
            node = in.readString();
            pylonsCode = in.readString();
            pylonsName = in.readString();
            pylonsPrice = in.readString();
            selectedArrivalDate = in.readString();
            selectedArrivalInterval = in.readString();
            punctualityFee = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(node);
            dest.writeString(pylonsCode);
            dest.writeString(pylonsName);
            dest.writeString(pylonsPrice);
            dest.writeString(selectedArrivalDate);
            dest.writeString(selectedArrivalInterval);
            dest.writeString(punctualityFee);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
