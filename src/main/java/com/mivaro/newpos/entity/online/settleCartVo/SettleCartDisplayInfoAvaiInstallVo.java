/*
 * Holds an install strategy string and a list of available service dates whose elements are
 * GcscSettleCartDisplayInfoInstallVo objects. Parceling writes the string first and then the typed
 * list, and the Parcel constructor reads them back in that order, using the element type's CREATOR
 * for the list.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleCartDisplayInfoAvaiInstallVo implements Parcelable{
    private String  installStrategy;//安装策略
    private List<GcscSettleCartDisplayInfoInstallVo> availableServiceDates;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString(){
        // The list is printed through its own toString, so each element appears in whatever form
        // its type gives. A null list prints as null.
        return "GcscSettleCartDisplayInfoAvaiInstallVo{" +
                "installStrategy='" + installStrategy + '\'' +
                ", availableServiceDates=" + availableServiceDates +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.installStrategy);
        // writeTypedList marks a null list so that the read side recreates null rather than an
        // empty list. Each element is written through its own writeToParcel, which must match its
        // CREATOR.
        dest.writeTypedList(this.availableServiceDates);
    }

    public static final Parcelable.Creator<SettleCartDisplayInfoAvaiInstallVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoAvaiInstallVo>() {
        @Override
        public SettleCartDisplayInfoAvaiInstallVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoAvaiInstallVo(source);
        }

        @Override
        public SettleCartDisplayInfoAvaiInstallVo[] newArray(int size) {
            return new SettleCartDisplayInfoAvaiInstallVo[size];
        }
    };

    protected SettleCartDisplayInfoAvaiInstallVo(Parcel in) {
        this.installStrategy = in.readString();
        // This must come after readString to match the write order. It returns a new ArrayList
        // built with the element CREATOR, or null if a null list was written.
        this.availableServiceDates = in.createTypedArrayList(GcscSettleCartDisplayInfoInstallVo.CREATOR);
    }

    public SettleCartDisplayInfoAvaiInstallVo() {
    }

    public List<GcscSettleCartDisplayInfoInstallVo> getAvailableServiceDates() {
        return availableServiceDates;
    }

    public String getInstallStrategy() {
        return installStrategy;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up here.
     */
    public void setAvailableServiceDates(List<GcscSettleCartDisplayInfoInstallVo> availableServiceDates) {
        this.availableServiceDates = availableServiceDates;
    }

    public void setInstallStrategy(String installStrategy) {
        this.installStrategy = installStrategy;
    }
}
