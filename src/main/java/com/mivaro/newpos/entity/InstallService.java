/*
 * Parcelable holder of an install-scheduling selection: a period in days, a start date, a chosen
 * date, a chosen interval and a generic list of time entries of type T. The object is filled
 * either from a Parcel or through the setters. Only the four scalar fields are written to and read
 * from the parcel, in the order int, string, string, string.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstallService<T> implements Parcelable {

    private int periodDays;
    private String startDate;
    private String selectedInstallDate;
    private String selectedInstallInterval;
    /**
     * Not written by writeToParcel, so an object rebuilt from a parcel has this list null until
     * setInstallServiceTime is called.
     */
    private List<T> installServiceTime;

    /**
     * The class's only constructor; its reads must stay in the same order that writeToParcel
     * writes.
     */
    protected InstallService(Parcel in) {
        periodDays = in.readInt();
        startDate = in.readString();
        selectedInstallDate = in.readString();
        selectedInstallInterval = in.readString();
    }

    public List<T> getInstallServiceTime() {
        return installServiceTime;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public String getSelectedInstallDate() {
        return selectedInstallDate;
    }

    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setInstallServiceTime(List<T> installServiceTime) {
        this.installServiceTime = installServiceTime;
    }

    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    public void setSelectedInstallDate(String selectedInstallDate) {
        this.selectedInstallDate = selectedInstallDate;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodDays);
        dest.writeString(startDate);
        dest.writeString(selectedInstallDate);
        dest.writeString(selectedInstallInterval);
    }

    /**
     * Raw-typed, so createFromParcel builds an instance with an unbound T; no T value is ever read
     * from the parcel.
     */
    public static final Creator<InstallService> CREATOR = new Creator<InstallService>() {
        @Override
        public InstallService createFromParcel(Parcel in) {
            return new InstallService<>(in);
        }

        @Override
        public InstallService[] newArray(int size) {
            return new InstallService[size];
        }
    };
}
