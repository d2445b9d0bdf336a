/*
 * Pairs one available installation date with its list of time slots and parcels both, writing the
 * date then the slot list and reading them back in the same order. Each slot is written through
 * its own writeToParcel and rebuilt through SettleCartDisplayInfoInstallTimeVo.CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleCartDisplayInfoInstallVo implements Parcelable {
    /** 可安装日期 */
    private String availableServiceDate;
    /** 可安装时间信息 */
    private List<SettleCartDisplayInfoInstallTimeVo> availableServiceTimes;

    public SettleCartDisplayInfoInstallVo() {}

    public String getAvailableServiceDate() {
        return availableServiceDate;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in its next writeToParcel.
     */
    public List<SettleCartDisplayInfoInstallTimeVo> getAvailableServiceTimes() {
        return availableServiceTimes;
    }

    public void setAvailableServiceDate(String availableServiceDate) {
        this.availableServiceDate = availableServiceDate;
    }

    public void setAvailableServiceTimes(List<SettleCartDisplayInfoInstallTimeVo> availableServiceTimes) {
        this.availableServiceTimes = availableServiceTimes;
    }

    @Override
    public String toString() {
        return "GcscSettleCartDisplayInfoInstallVo{" +
                "availableServiceDate='" + availableServiceDate + '\'' +
                ", availableServiceTimes=" + availableServiceTimes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(availableServiceDate);
        // writeTypedList records the element count and then each element. A null list is recorded
        // as a count of -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(availableServiceTimes);
    }

    protected SettleCartDisplayInfoInstallVo(Parcel in) {
        availableServiceDate = in.readString();
        // This read must follow the date read, because the date string is written first.
        availableServiceTimes = in.createTypedArrayList(SettleCartDisplayInfoInstallTimeVo.CREATOR);
    }

    public static final Creator<SettleCartDisplayInfoInstallVo> CREATOR = new Creator<SettleCartDisplayInfoInstallVo>() {
        @Override
        public SettleCartDisplayInfoInstallVo createFromParcel(Parcel in) {
            return new SettleCartDisplayInfoInstallVo(in);
        }

        @Override
        public SettleCartDisplayInfoInstallVo[] newArray(int size) {
            return new SettleCartDisplayInfoInstallVo[size];
        }
    };
}
