/*
 * Wraps a single energy-subsidy string so it can be passed between Android components as a
 * Parcelable; the Parcel constructor and writeToParcel handle only that one field.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SubsidyBean implements Parcelable {
    /**
     * 节能补贴
     */
    private String energySubsidy;

    /**
     * Only called by CREATOR; the single string read here must match the single writeString in
     * writeToParcel.
     */
    protected SubsidyBean(Parcel in) {
        energySubsidy = in.readString();
    }

    public static final Creator<SubsidyBean> CREATOR = new Creator<SubsidyBean>() {
        @Override
        public SubsidyBean createFromParcel(Parcel in) {
            return new SubsidyBean(in);
        }

        @Override
        public SubsidyBean[] newArray(int size) {
            return new SubsidyBean[size];
        }
    };

    public String getEnergySubsidy() {
        return energySubsidy;
    }

    public void setEnergySubsidy(final String energySubsidy) {
        this.energySubsidy = energySubsidy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(energySubsidy);
    }
}
