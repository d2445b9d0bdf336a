/*
 * Carries the result of editing extended commodities. Data holds cart-level totals and fees plus a
 * list of ExtendShopInfo, and each ExtendShopInfo holds per-shop amounts and its ExtCommdtyInfo
 * entries. Only data is written to and read from a Parcel; the inherited result fields are not
 * carried in the parcel form. Every amount is a primitive double, so a parcelled copy never holds
 * null amounts.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EditExtendCmmdtyResult extends BaseResult implements Parcelable {
    public Data data;

    /**
     * Writes only data. createFromParcel reads back exactly this one parcelable, so the two must
     * stay paired if more fields are parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EditExtendCmmdtyResult> CREATOR = new Creator<EditExtendCmmdtyResult>() {
        @Override
        public EditExtendCmmdtyResult createFromParcel(Parcel in) {
            // Uses the implicit no-arg constructor, which exists because this class declares no
            // constructor of its own.
            EditExtendCmmdtyResult editExtendCmmdtyResult = new EditExtendCmmdtyResult();
            editExtendCmmdtyResult.data = in.readParcelable(Data.class.getClassLoader());
            return editExtendCmmdtyResult;
        }

        @Override
        public EditExtendCmmdtyResult[] newArray(int size) {
            return new EditExtendCmmdtyResult[size];
        }
    };

    public static class Data implements Parcelable {
        public String cart1No;
        public String customerNo;
        /**
         * This initial empty list is replaced in the Parcel constructor. If a null list was
         * written, Android's createTypedArrayList returns null, so a rebuilt Data can hold a null
         * list.
         */
        public List<ExtendShopInfo> extendShopInfos=new ArrayList<>();
        public double freeShippingAmount;
        public String freeShippingCode;
        public double payAmount;
        public double srvFee;
        public double totalAmount;
        public double transportFee;
        public double voucherTotalAmount;



        /**
         * Strings and doubles are read in the same interleaved order that writeToParcel writes
         * them. Reordering either side shifts every later value into the wrong field.
         */
        protected Data(Parcel in) {
            cart1No = in.readString();
            customerNo = in.readString();
            extendShopInfos = in.createTypedArrayList(ExtendShopInfo.CREATOR);
            freeShippingAmount = in.readDouble();
            freeShippingCode = in.readString();
            payAmount = in.readDouble();
            srvFee = in.readDouble();
            totalAmount = in.readDouble();
            transportFee = in.readDouble();
            voucherTotalAmount = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cart1No);
            dest.writeString(customerNo);
            dest.writeTypedList(extendShopInfos);
            dest.writeDouble(freeShippingAmount);
            dest.writeString(freeShippingCode);
            dest.writeDouble(payAmount);
            dest.writeDouble(srvFee);
            dest.writeDouble(totalAmount);
            dest.writeDouble(transportFee);
            dest.writeDouble(voucherTotalAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Data declares only this Parcel-based constructor, so outside the package or subclasses
         * new instances come from this CREATOR rather than from new.
         */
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

    public static class ExtendShopInfo implements Parcelable{
        public ArrayList<OrderResult.ExtCommdtyInfo> extCommdtyInfos=new ArrayList<>();
        public String itemNo;
        public String salesType;
        public String shopCode;
        public double shopDeliveryFee;
        public double shopTotalAmount;

        /**
         * Reads in the same order as writeToParcel: the list first, then three strings, then the
         * two doubles.
         */
        protected ExtendShopInfo(Parcel in) {
            extCommdtyInfos = in.createTypedArrayList(OrderResult.ExtCommdtyInfo.CREATOR);
            itemNo = in.readString();
            salesType = in.readString();
            shopCode = in.readString();
            shopDeliveryFee = in.readDouble();
            shopTotalAmount = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(extCommdtyInfos);
            dest.writeString(itemNo);
            dest.writeString(salesType);
            dest.writeString(shopCode);
            dest.writeDouble(shopDeliveryFee);
            dest.writeDouble(shopTotalAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExtendShopInfo> CREATOR = new Creator<ExtendShopInfo>() {
            @Override
            public ExtendShopInfo createFromParcel(Parcel in) {
                return new ExtendShopInfo(in);
            }

            @Override
            public ExtendShopInfo[] newArray(int size) {
                return new ExtendShopInfo[size];
            }
        };
    }
}
