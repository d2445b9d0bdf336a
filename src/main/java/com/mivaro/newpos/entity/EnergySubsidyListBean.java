/*
 * Pairs a POS order number with an allocated expense string and exposes them through getters and
 * setters. It also implements Parcelable so the pair can move between Android components. The
 * expense is kept as text, so any arithmetic needs parsing by the caller.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EnergySubsidyListBean implements Parcelable {
    private String posOrderNo;
    private String allocateExpenses;

    public String getAllocateExpenses() {
        return allocateExpenses;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public void setAllocateExpenses(String allocateExpenses) {
        this.allocateExpenses = allocateExpenses;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    /**
     * This is the only constructor, so apart from the package and subclasses, instances come from
     * CREATOR. The values are read in the same order writeToParcel writes them: order number
     * first, then expense.
     */
    protected EnergySubsidyListBean(Parcel in) {
        posOrderNo = in.readString();
        allocateExpenses = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(posOrderNo);
        dest.writeString(allocateExpenses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnergySubsidyListBean> CREATOR = new Creator<EnergySubsidyListBean>() {
        @Override
        public EnergySubsidyListBean createFromParcel(Parcel in) {
            return new EnergySubsidyListBean(in);
        }

        @Override
        public EnergySubsidyListBean[] newArray(int size) {
            return new EnergySubsidyListBean[size];
        }
    };
}
