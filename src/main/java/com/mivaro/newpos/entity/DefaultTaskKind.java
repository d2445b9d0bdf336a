/*
 * Wraps a BaseResult with task kinds split into three lists, first, second and third, and makes
 * them parcelable. Each TaskKind holds a code, a description and a selection flag, and Data writes
 * and reads the three lists in fixed order through TaskKind.CREATOR. The outer class nests Data
 * after whatever BaseResult writes, and its parcel constructor fills data from the parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DefaultTaskKind extends BaseResult implements Parcelable {


    public Data data;

    public DefaultTaskKind() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResult writes its own fields before data is nested.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected DefaultTaskKind(Parcel in) {
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DefaultTaskKind> CREATOR = new Creator<DefaultTaskKind>() {
        @Override
        public DefaultTaskKind createFromParcel(Parcel source) {
            return new DefaultTaskKind(source);
        }

        @Override
        public DefaultTaskKind[] newArray(int size) {
            return new DefaultTaskKind[size];
        }
    };

    /**
     * One task kind; code and desc are free strings, and isSelect travels as a single byte, 1 or
     * 0, read back as true for any nonzero byte.
     */
    public static class TaskKind implements Parcelable{

        public String code;
        public String desc;
        public boolean isSelect;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.desc);
            dest.writeByte(this.isSelect ? (byte)1 : (byte)0);
        }

        protected TaskKind(Parcel in) {
            this.code = in.readString();
            this.desc = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        public static final Creator<TaskKind> CREATOR = new Creator<TaskKind>() {
            @Override
            public TaskKind createFromParcel(Parcel source) {
                return new TaskKind(source);
            }

            @Override
            public TaskKind[] newArray(int size) {
                return new TaskKind[size];
            }
        };
    }



    public static class Data implements Parcelable{

        public List<TaskKind> first;
        public List<TaskKind> second;
        public List<TaskKind> third;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three lists go out in first, second, third order and the Data parcel constructor
            // reads them back in that order; a null list is recorded and returns as null.
            dest.writeTypedList(this.first);
            dest.writeTypedList(this.second);
            dest.writeTypedList(this.third);
        }

        /**
         * Empty constructor for building Data directly; the lists stay null until assigned.
         */
        public Data() {
        }

        protected Data(Parcel in) {
            this.first = in.createTypedArrayList(TaskKind.CREATOR);
            this.second = in.createTypedArrayList(TaskKind.CREATOR);
            this.third = in.createTypedArrayList(TaskKind.CREATOR);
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
}
