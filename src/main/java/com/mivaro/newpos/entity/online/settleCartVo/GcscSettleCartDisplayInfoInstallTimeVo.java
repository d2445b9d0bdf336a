/*
 * Holds one time-slot string and carries it across Parcels; GcscSettleCartDisplayInfoInstallVo
 * keeps lists of it. It is parcelled the same way as AvailableServiceTime, as a single string, but
 * the two are separate types and their CREATORs cannot be swapped.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配送或安装时段
 */

public class GcscSettleCartDisplayInfoInstallTimeVo implements Parcelable {

    private String availableServiceTime;//配送时间短

    /**
     * @return the availableServiceTime
     */
    public String getAvailableServiceTime() {
        return availableServiceTime;
    }

    /**
     * @param availableServiceTime the availableServiceTime to set
     */
    public void setAvailableServiceTime(String availableServiceTime) {
        this.availableServiceTime = availableServiceTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, so the Parcel constructor must read exactly one string
        // to stay aligned with whatever follows in the same Parcel.
        dest.writeString(this.availableServiceTime);
    }

    public GcscSettleCartDisplayInfoInstallTimeVo() {
    }

    protected GcscSettleCartDisplayInfoInstallTimeVo(Parcel in) {
        this.availableServiceTime = in.readString();
    }

    /**
     * GcscSettleCartDisplayInfoInstallVo references this when it rebuilds its slot list.
     */
    public static final Parcelable.Creator<GcscSettleCartDisplayInfoInstallTimeVo> CREATOR = new Parcelable.Creator<GcscSettleCartDisplayInfoInstallTimeVo>() {
        @Override
        public GcscSettleCartDisplayInfoInstallTimeVo createFromParcel(Parcel source) {
            return new GcscSettleCartDisplayInfoInstallTimeVo(source);
        }

        @Override
        public GcscSettleCartDisplayInfoInstallTimeVo[] newArray(int size) {
            return new GcscSettleCartDisplayInfoInstallTimeVo[size];
        }
    };
}
