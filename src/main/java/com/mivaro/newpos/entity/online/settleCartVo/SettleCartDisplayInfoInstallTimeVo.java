/*
 * Wraps one available installation time slot as a single string and passes it through a Parcel:
 * writeToParcel writes it, and the protected constructor reads it back through CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayInfoInstallTimeVo implements Parcelable {
    /** 可安装时间段 */
    private String availableServiceTime;

    /**
     * A public no-argument constructor lets code build a slot and fill it with the setter; the
     * Parcel path uses the protected constructor instead.
     */
    public SettleCartDisplayInfoInstallTimeVo() {}

    public String getAvailableServiceTime() {
        return availableServiceTime;
    }

    public void setAvailableServiceTime(String availableServiceTime) {
        this.availableServiceTime = availableServiceTime;
    }

    @Override
    public String toString() {
        // The printed label starts with Gcsc rather than the class name, which matters when
        // searching logs.
        return "GcscSettleCartDisplayInfoInstallTimeVo{" +
                "availableServiceTime='" + availableServiceTime + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(availableServiceTime);
    }

    protected SettleCartDisplayInfoInstallTimeVo(Parcel in) {
        availableServiceTime = in.readString();
    }

    public static final Creator<SettleCartDisplayInfoInstallTimeVo> CREATOR = new Creator<SettleCartDisplayInfoInstallTimeVo>() {
        @Override
        public SettleCartDisplayInfoInstallTimeVo createFromParcel(Parcel in) {
            return new SettleCartDisplayInfoInstallTimeVo(in);
        }

        @Override
        public SettleCartDisplayInfoInstallTimeVo[] newArray(int size) {
            return new SettleCartDisplayInfoInstallTimeVo[size];
        }
    };
}
