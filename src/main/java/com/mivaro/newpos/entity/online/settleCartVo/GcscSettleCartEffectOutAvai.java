/*
 * Groups a period in days, an earliest service date string and a list of
 * GcscSettleCartEffectOutInst entries, all Parcelable. writeToParcel writes the int, then the
 * string, then the typed list. The Parcel constructor reads them back in that order, using
 * GcscSettleCartEffectOutInst.CREATOR for the list. GcscSettleCartEffectOutDeli holds one of these
 * as a nested Parcelable.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 多次配送
 */
public class GcscSettleCartEffectOutAvai implements Parcelable {
    /**
     * As a primitive this is 0 rather than null until set, so a parcelled 0 cannot be told apart
     * from a value that was never set.
     */
    private int periodDays;// 配送周期时间(天)
     
    private String earliestServiceDate;/**最近配送时间**/
   
    private List<GcscSettleCartEffectOutInst> gcscSettleCartEffectOutInst;/**安装时间**/


    /**
     * @param periodDays the periodDays to set
     */
    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    /**
     * @param earliestServiceDate the earliestServiceDate to set
     */
    public void setEarliestServiceDate(String earliestServiceDate) {
        this.earliestServiceDate = earliestServiceDate;
    }

    /**
     * @param gcscSettleCartEffectOutInst the gcscSettleCartEffectOutInst to set
     */
    public void setGcscSettleCartEffectOutInst(List<GcscSettleCartEffectOutInst> gcscSettleCartEffectOutInst) {
        this.gcscSettleCartEffectOutInst = gcscSettleCartEffectOutInst;
    }

    /**
     * @return the periodDays
     */
    public int getPeriodDays() {
        return periodDays;
    }

    /**
     * @return the earliestServiceDate
     */
    public String getEarliestServiceDate() {
        return earliestServiceDate;
    }


    /**
     * @return the gcscSettleCartEffectOutInst
     */
    public List<GcscSettleCartEffectOutInst> getGcscSettleCartEffectOutInst() {
        return gcscSettleCartEffectOutInst;
    }

    @Override
    public String toString() {
        return "GcscSettleCartEffectOutAvai [earliestServiceDate=" + earliestServiceDate
                + ", gcscSettleCartEffectOutInst=" + gcscSettleCartEffectOutInst;
    }

    public GcscSettleCartEffectOutAvai() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must go first, and the reader must take it with readInt first, or the string and
        // list after it are misaligned. Example: periodDays 7, a date string and two entries are
        // written as 7, the string, the count 2, then each entry.
        dest.writeInt(this.periodDays);
        dest.writeString(this.earliestServiceDate);
        dest.writeTypedList(this.gcscSettleCartEffectOutInst);
    }

    protected GcscSettleCartEffectOutAvai(Parcel in) {
        this.periodDays = in.readInt();
        this.earliestServiceDate = in.readString();
        // Returns null when a null list was written, and a new ArrayList otherwise.
        this.gcscSettleCartEffectOutInst = in.createTypedArrayList(GcscSettleCartEffectOutInst.CREATOR);
    }

    /**
     * Found by reflection when GcscSettleCartEffectOutDeli calls readParcelable, so it has to stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<GcscSettleCartEffectOutAvai> CREATOR = new Parcelable.Creator<GcscSettleCartEffectOutAvai>() {
        @Override
        public GcscSettleCartEffectOutAvai createFromParcel(Parcel source) {
            return new GcscSettleCartEffectOutAvai(source);
        }

        @Override
        public GcscSettleCartEffectOutAvai[] newArray(int size) {
            return new GcscSettleCartEffectOutAvai[size];
        }
    };
}
