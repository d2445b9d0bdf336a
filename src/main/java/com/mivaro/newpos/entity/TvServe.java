/*
 * Models a service offer for an item, with nested option groups (FPylon) that each hold individual
 * options (Pylon), and moves the whole tree through a Parcel. Each level writes its own fields and
 * then its child list with writeTypedList. The matching Parcel constructor reads them back in the
 * same order through the child's CREATOR. The public no-arg constructor creates an empty instance
 * whose public fields are assigned directly.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TvServe implements Parcelable {
    public static final Creator<TvServe> CREATOR = new Creator<TvServe>() {
        @Override
        public TvServe createFromParcel(Parcel in) {
            return new TvServe(in);
        }

        @Override
        public TvServe[] newArray(int size) {
            return new TvServe[size];
        }
    };
    /**
     * Quantity, price and the default-selected flag are all held as text.
     */
    public String itemNo; //服务项目编码
    public String serveCode;//服务商品ID
    public String cmmdtyQty;//服务商品数量
    public String serveName;//服务项目名称
    public String serveFlag;//是否默认选中
    public String serveCodePrice;//服务商品总价
    public String serveType;//保修服务标识
    /**
     * Option groups for this service. A null list is written as -1 and read back as null.
     */
    public List<FPylon> fPylonsList;

    /**
     * Repeats the service fields of TvServe and adds listNode, its options and a selection flag.
     */
    public static class FPylon implements Parcelable {

        public String listNode;
        public List<Pylon> pylonsList;
        public String itemNo; //服务项目编码
        public String serveCode;//服务商品ID
        public String cmmdtyQty;//服务商品数量
        public String serveName;//服务项目名称
        public String serveFlag;//是否默认选中
        public String serveCodePrice;//服务商品总价
        public String serveType;//保修服务标识
        /**
         * Selection state for this group, carried through the Parcel as one byte.
         */
        public boolean isSelected;

        public FPylon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Only listNode, pylonsList and isSelected are parcelled
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(listNode);
            dest.writeTypedList(pylonsList);
            // Written as 1 or 0. The reader treats any non-zero byte as true.
            dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        }

        protected FPylon(Parcel in) {
            listNode = in.readString();
            pylonsList = in.createTypedArrayList(Pylon.CREATOR);
            isSelected=in.readByte() != 0;
        }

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
    }

    /**
     * Has no no-arg constructor, so within the shown code a Pylon is created only from a Parcel
     * through CREATOR.
     */
    public static class Pylon implements Parcelable {
        public String listNode;
        public String node;
        public String pylonsCode;
        public String pylonsName;
        public String pylonsPrice;
        public String selectedArrivalDate;
        public String selectedArrivalInterval;
        public String punctualityFee;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(listNode);
            dest.writeString(node);
            dest.writeString(pylonsCode);
            dest.writeString(pylonsName);
            dest.writeString(pylonsPrice);
            dest.writeString(selectedArrivalDate);
            dest.writeString(selectedArrivalInterval);
            dest.writeString(punctualityFee);
        }

        protected Pylon(Parcel in) {
            listNode = in.readString();
            node = in.readString();
            pylonsCode = in.readString();
            pylonsName = in.readString();
            pylonsPrice = in.readString();
            selectedArrivalDate = in.readString();
            selectedArrivalInterval = in.readString();
            punctualityFee = in.readString();
        }

        public static final Creator<Pylon> CREATOR = new Creator<Pylon>() {
            @Override
            public Pylon createFromParcel(Parcel in) {
                return new Pylon(in);
            }

            @Override
            public Pylon[] newArray(int size) {
                return new Pylon[size];
            }
        };
    }

    public TvServe() {

    }

    @Override
    public int describeContents() {
        return 0;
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
        dest.writeTypedList(fPylonsList);
    }

    protected TvServe(Parcel in) {
        itemNo = in.readString();
        serveCode = in.readString();
        cmmdtyQty = in.readString();
        serveName = in.readString();
        serveFlag = in.readString();
        serveCodePrice = in.readString();
        serveType = in.readString();
        // Each FPylon in turn reads its own Pylon list, so the whole tree is rebuilt here.
        fPylonsList = in.createTypedArrayList(FPylon.CREATOR);
    }
}
