/*
 * Wraps one string, the unavailable service time slots, so that it can be passed in a Parcel and
 * placed in the typed lists of the schedule object.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayInfoArrivalVo implements Parcelable {
    private String unavailableServiceTime;//不可配送时分段

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString(){
        // The output is labelled GcscSettleCartDisplayInfoArrivalVo, so search logs for that name.
        return "GcscSettleCartDisplayInfoArrivalVo{" +
                "unavailableServiceTime='" + unavailableServiceTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single write here must stay paired with the single read in the Parcel constructor; a
        // null value survives the round trip as null.
        dest.writeString(this.unavailableServiceTime);
    }

    /**
     * Required under this exact name, because the schedule object rebuilds its list of these items
     * through this CREATOR.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoArrivalVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoArrivalVo>() {
        @Override
        public SettleCartDisplayInfoArrivalVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoArrivalVo(source);
        }

        @Override
        public SettleCartDisplayInfoArrivalVo[] newArray(int size) {
            return new SettleCartDisplayInfoArrivalVo[size];
        }
    };

    protected SettleCartDisplayInfoArrivalVo(Parcel in) {
        this.unavailableServiceTime = in.readString();
    }

    public SettleCartDisplayInfoArrivalVo() {
    }

    public String getUnavailableServiceTime() {
        return unavailableServiceTime;
    }

    public void setUnavailableServiceTime(String unavailableServiceTime) {
        this.unavailableServiceTime = unavailableServiceTime;
    }
}
