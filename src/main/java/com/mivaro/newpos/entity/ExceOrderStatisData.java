/*
 * Holds a statistics time string and a list of rate records, and makes both Parcelable so they can
 * be passed between Android components. The nested ExceStatisDetailInfo writes its five strings
 * itself; the outer writeToParcel writes statisTime and then the whole list through writeList,
 * which stores each element with its class name and its own writeToParcel output. The Parcel
 * constructor reads statisTime first and then fills a new ArrayList through readList, using the
 * nested class's loader to resolve that class name.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后服务首页
 */

public class ExceOrderStatisData implements Parcelable {
    /**
     * One entry of the list, made of five strings that are stored and parcelled as they are, never
     * parsed or range-checked here.
     */
    public static class ExceStatisDetailInfo implements Parcelable{
        private String processRate;
        private String secondPerformRate;
        private String completeRate;
        private String excptMonth;
        private String soldUnpickingProcessRate;

        public ExceStatisDetailInfo() {
        }

        public String getCompleteRate() {
            return completeRate;
        }

        public String getExcptMonth() {
            return excptMonth;
        }

        public String getProcessRate() {
            return processRate;
        }

        public String getSecondPerformRate() {
            return secondPerformRate;
        }

        public String getSoldUnpickingProcessRate() {
            return soldUnpickingProcessRate;
        }

        public void setCompleteRate(String completeRate) {
            this.completeRate = completeRate;
        }

        public void setExcptMonth(String excptMonth) {
            this.excptMonth = excptMonth;
        }

        public void setProcessRate(String processRate) {
            this.processRate = processRate;
        }

        public void setSecondPerformRate(String secondPerformRate) {
            this.secondPerformRate = secondPerformRate;
        }

        public void setSoldUnpickingProcessRate(String soldUnpickingProcessRate) {
            this.soldUnpickingProcessRate = soldUnpickingProcessRate;
        }


        /**
         * Writes processRate, secondPerformRate, completeRate, excptMonth and
         * soldUnpickingProcessRate in that order. The
         * Parcel constructor must read them back in the same order, and a field added to one side
         * must be added to the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.processRate);
            dest.writeString(this.secondPerformRate);
            dest.writeString(this.completeRate);
            dest.writeString(this.excptMonth);
            dest.writeString(this.soldUnpickingProcessRate);
        }

        /**
         * Reads the five strings back in write order, from processRate through
         * soldUnpickingProcessRate.
         */
        protected ExceStatisDetailInfo(Parcel in) {
            this.processRate = in.readString();
            this.secondPerformRate = in.readString();
            this.completeRate = in.readString();
            this.excptMonth = in.readString();
            this.soldUnpickingProcessRate = in.readString();
        }

        public static final Parcelable.Creator<ExceStatisDetailInfo> CREATOR = new Parcelable.Creator<ExceStatisDetailInfo>() {
            @Override
            public ExceStatisDetailInfo createFromParcel(Parcel source) {
                return new ExceStatisDetailInfo(source);
            }

            @Override
            public ExceStatisDetailInfo[] newArray(int size) {
                return new ExceStatisDetailInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    private String statisTime;
    /**
     * May be null when built with the no-argument constructor and never set; after unparcelling it
     * is always a list, never null.
     */
    private List<ExceStatisDetailInfo> exceStatisDetailInfo;

    public List<ExceStatisDetailInfo> getExceStatisDetailInfo() {
        return exceStatisDetailInfo;
    }

    public String getStatisTime() {
        return statisTime;
    }

    public void setExceStatisDetailInfo(List<ExceStatisDetailInfo> exceStatisDetailInfo) {
        this.exceStatisDetailInfo = exceStatisDetailInfo;
    }

    public void setStatisTime(String statisTime) {
        this.statisTime = statisTime;
    }

    public ExceOrderStatisData() {
    }

    /**
     * statisTime must be written before the list, because the Parcel constructor reads in that
     * order. writeList needs each element to be a type writeValue supports, which
     * ExceStatisDetailInfo is as a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statisTime);
        dest.writeList(exceStatisDetailInfo);
    }

    protected ExceOrderStatisData(Parcel in) {
        this.statisTime = in.readString();
        // readList adds to an existing list instead of returning one, so a fresh ArrayList is
        // created first; the field is therefore non-null after reading, even if the list written
        // was null or empty.
        this.exceStatisDetailInfo = new ArrayList<>();
        // The class loader lets Parcel resolve the element class name that writeList stored; a
        // loader that cannot see ExceStatisDetailInfo would make unparcelling fail.
        in.readList(exceStatisDetailInfo, ExceStatisDetailInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExceOrderStatisData> CREATOR = new Parcelable.Creator<ExceOrderStatisData>() {
        @Override
        public ExceOrderStatisData createFromParcel(Parcel source) {
            return new ExceOrderStatisData(source);
        }

        @Override
        public ExceOrderStatisData[] newArray(int size) {
            return new ExceOrderStatisData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
