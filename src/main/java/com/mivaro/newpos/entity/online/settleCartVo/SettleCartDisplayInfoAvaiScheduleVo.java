/*
 * Describes a delivery schedule: the earliest service date as a string, a day count, and a list of
 * unavailable time-slot entries. Parceling writes these three in the order string, int, typed
 * list, and the Parcel constructor reads them in that order, rebuilding the list through
 * SettleCartDisplayInfoArrivalVo.CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleCartDisplayInfoAvaiScheduleVo implements Parcelable{
    private String earliestServiceDate;//最近可送达日期
    /**
     * Being a primitive, this is 0 on a new instance and after a round trip of an unset value,
     * never null.
     */
    private int periodDays;
    private List<SettleCartDisplayInfoArrivalVo> settleCartDisplayInfoArrival;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString(){
        return "GcscSettleCartDisplayInfoAvaiScheduleVo{" +
                "earliestServiceDate='" + earliestServiceDate + '\'' +
                ", settleCartDisplayInfoArrival=" + settleCartDisplayInfoArrival +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.earliestServiceDate);
        // The int sits between the string and the list on the wire. Moving this write without
        // moving the readInt would make the list read start at the wrong position.
        dest.writeInt(this.periodDays);
        // writeTypedList marks a null list so that it comes back as null, and writes each element
        // through SettleCartDisplayInfoArrivalVo.writeToParcel.
        dest.writeTypedList(this.settleCartDisplayInfoArrival);
    }

    public static final Parcelable.Creator<SettleCartDisplayInfoAvaiScheduleVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoAvaiScheduleVo>() {
        @Override
        public SettleCartDisplayInfoAvaiScheduleVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoAvaiScheduleVo(source);
        }

        @Override
        public SettleCartDisplayInfoAvaiScheduleVo[] newArray(int size) {
            return new SettleCartDisplayInfoAvaiScheduleVo[size];
        }
    };

    protected SettleCartDisplayInfoAvaiScheduleVo(Parcel in) {
        this.earliestServiceDate = in.readString();
        this.periodDays = in.readInt();
        // Produces a new ArrayList, or null when a null list was written. The element type's
        // CREATOR must read exactly what its writeToParcel wrote, one string per entry.
        this.settleCartDisplayInfoArrival = in.createTypedArrayList(SettleCartDisplayInfoArrivalVo.CREATOR);
    }

    public SettleCartDisplayInfoAvaiScheduleVo() {
    }

    public String getEarliestServiceDate() {
        return earliestServiceDate;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public List<SettleCartDisplayInfoArrivalVo> getSettleCartDisplayInfoArrival() {
        return settleCartDisplayInfoArrival;
    }

    public void setEarliestServiceDate(String earliestServiceDate) {
        this.earliestServiceDate = earliestServiceDate;
    }

    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list later are
     * visible through the getter.
     */
    public void setSettleCartDisplayInfoArrival(List<SettleCartDisplayInfoArrivalVo> settleCartDisplayInfoArrival) {
        this.settleCartDisplayInfoArrival = settleCartDisplayInfoArrival;
    }
}
