/*
 * Models a response that extends BaseResult and wraps one Data object. Data holds status strings,
 * an install-service entry and a list of DeliverAging entries, each made of eleven strings. All
 * three classes are Parcelable and expose public fields with no accessors. On writing, the outer
 * object lets BaseResult write first and then appends Data, which writes its DeliverAging list
 * through writeTypedList; on reading, each nested CREATOR rebuilds its own level.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryChgOrderInfoResult extends BaseResult implements Parcelable{

    public Data data;

    public static class Data implements Parcelable{
        public String successFlag;
        public String deliveryWeek;
        public String errorMsg;
        public String shipmentMethods;
        public String omsItemNo;
        public OrderResult.InstallTime installService;
        /**
         * Declared last but parcelled second, right after successFlag; the parcel order follows
         * writeToParcel, not the declaration order.
         */
        public List<DeliverAging> deliverAging;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.successFlag);
            dest.writeTypedList(this.deliverAging);
            dest.writeString(this.deliveryWeek);
            dest.writeString(this.errorMsg);
            dest.writeString(this.shipmentMethods);
            dest.writeString(this.omsItemNo);
            // writeParcelable stores the class name with the object, so readParcelable can rebuild
            // the OrderResult.InstallTime using that class's loader.
            dest.writeParcelable(this.installService, flags);
        }

        /**
         * This is the only constructor Data declares, so Data has no no-arg constructor. It reads
         * fields in exactly the order writeToParcel wrote them.
         */
        protected Data(Parcel in) {
            this.successFlag = in.readString();
            // Rebuilds each element through DeliverAging.CREATOR, matching the writeTypedList call
            // in writeToParcel.
            this.deliverAging = in.createTypedArrayList(DeliverAging.CREATOR);
            this.deliveryWeek = in.readString();
            this.errorMsg = in.readString();
            this.shipmentMethods = in.readString();
            this.omsItemNo = in.readString();
            this.installService = in.readParcelable(OrderResult.InstallTime.class.getClassLoader());
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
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
     * One delivery option made of eleven strings, written and read in declaration order.
     */
    public static class DeliverAging implements Parcelable{
        public String capacityFlag;
        public String expressPickUpDate;
        public String pickTime;
        public String pickDate;
        public String intervalFlag;
        public String deTwonOrVall;
        public String deliveryDate;
        public String expressPickUpTime;
        public String deliveryTime;
        public String deliveryAioFlag;
        public String strategy;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.capacityFlag);
            dest.writeString(this.expressPickUpDate);
            dest.writeString(this.pickTime);
            dest.writeString(this.pickDate);
            dest.writeString(this.intervalFlag);
            dest.writeString(this.deTwonOrVall);
            dest.writeString(this.deliveryDate);
            dest.writeString(this.expressPickUpTime);
            dest.writeString(this.deliveryTime);
            dest.writeString(this.deliveryAioFlag);
            dest.writeString(this.strategy);
        }

        /**
         * Reads the eleven strings back in the order writeToParcel wrote them; a new field must be
         * added at the same position in both methods.
         */
        protected DeliverAging(Parcel in) {
            this.capacityFlag = in.readString();
            this.expressPickUpDate = in.readString();
            this.pickTime = in.readString();
            this.pickDate = in.readString();
            this.intervalFlag = in.readString();
            this.deTwonOrVall = in.readString();
            this.deliveryDate = in.readString();
            this.expressPickUpTime = in.readString();
            this.deliveryTime = in.readString();
            this.deliveryAioFlag = in.readString();
            this.strategy = in.readString();
        }

        public static final Creator<DeliverAging> CREATOR = new Creator<DeliverAging>() {
            @Override
            public DeliverAging createFromParcel(Parcel source) {
                return new DeliverAging(source);
            }

            @Override
            public DeliverAging[] newArray(int size) {
                return new DeliverAging[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResult's part of the parcel comes before data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected QryChgOrderInfoResult(Parcel in) {
        // Rebuilds data through readParcelable, passing Data's class loader so the nested class
        // can be found.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<QryChgOrderInfoResult> CREATOR = new Creator<QryChgOrderInfoResult>() {
        @Override
        public QryChgOrderInfoResult createFromParcel(Parcel source) {
            return new QryChgOrderInfoResult(source);
        }

        @Override
        public QryChgOrderInfoResult[] newArray(int size) {
            return new QryChgOrderInfoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
