/*
 * Pairs a service date string with its list of GcscSettleCartDisplayInfoInstallTimeVo slots and
 * makes both Parcelable. writeToParcel sends the date, then the list. The Parcel constructor reads
 * them in that order and rebuilds each slot through the slot type's CREATOR. It mirrors
 * AvailableServiceDate field for field but uses the Vo slot type.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 可用的配送和安装日期时间
 */
public class GcscSettleCartDisplayInfoInstallVo implements Parcelable {
    private String availableServiceDate;//服务日期(YYYYMMDD)
    /**
     * The setter and getter store and return this list by reference, without a copy.
     */
    private List<GcscSettleCartDisplayInfoInstallTimeVo> availableServiceTimes;//可用的配送或安装时段
    /**
     * @return the availableServiceDate
     */
    public String getAvailableServiceDate() {
        return availableServiceDate;
    }
    /**
     * @return the availableServiceTimes
     */
    public List<GcscSettleCartDisplayInfoInstallTimeVo> getAvailableServiceTimes() {
        return availableServiceTimes;
    }
    /**
     * @param availableServiceDate the availableServiceDate to set
     */
    public void setAvailableServiceDate(String availableServiceDate) {
        this.availableServiceDate = availableServiceDate;
    }
    /**
     * @param availableServiceTimes the availableServiceTimes to set
     */
    public void setAvailableServiceTimes(
            List<GcscSettleCartDisplayInfoInstallTimeVo> availableServiceTimes) {
        this.availableServiceTimes = availableServiceTimes;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.availableServiceDate);
        // writeTypedList writes the element count followed by each slot; a null list is written as
        // a marker that reads back as null.
        dest.writeTypedList(this.availableServiceTimes);
    }

    public GcscSettleCartDisplayInfoInstallVo() {
    }

    protected GcscSettleCartDisplayInfoInstallVo(Parcel in) {
        this.availableServiceDate = in.readString();
        // The CREATOR passed here must belong to the element type written above; with any other,
        // each slot would be read with the wrong layout.
        this.availableServiceTimes = in.createTypedArrayList(GcscSettleCartDisplayInfoInstallTimeVo.CREATOR);
    }

    public static final Parcelable.Creator<GcscSettleCartDisplayInfoInstallVo> CREATOR = new Parcelable.Creator<GcscSettleCartDisplayInfoInstallVo>() {
        @Override
        public GcscSettleCartDisplayInfoInstallVo createFromParcel(Parcel source) {
            return new GcscSettleCartDisplayInfoInstallVo(source);
        }

        @Override
        public GcscSettleCartDisplayInfoInstallVo[] newArray(int size) {
            return new GcscSettleCartDisplayInfoInstallVo[size];
        }
    };

}
