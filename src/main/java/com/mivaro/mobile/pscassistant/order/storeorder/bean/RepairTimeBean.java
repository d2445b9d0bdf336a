/*
 * Holds one service date with its list of time-slot strings and carries them through a Parcel,
 * writing the date and then the list and reading them back in that same order.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairTimeBean implements Parcelable {

    public static final Creator<RepairTimeBean> CREATOR = new Creator<RepairTimeBean>() {
        @Override
        public RepairTimeBean createFromParcel(Parcel in) {
            return new RepairTimeBean(in);
        }

        @Override
        public RepairTimeBean[] newArray(int size) {
            return new RepairTimeBean[size];
        }
    };

    private String         repairDate    ; // 上门服务-预约日期
    private List<String>   repairTimeList; // 上门服务-预约时间段

    protected RepairTimeBean(Parcel in) {
        repairDate = in.readString();
        // createStringArrayList pairs with writeStringList below and yields null when a null list
        // was written, so an absent list stays absent rather than becoming empty.
        repairTimeList = in.createStringArrayList();
    }

    public RepairTimeBean() {
    }

    public String getRepairDate() {
        return repairDate;
    }

    public List<String> getRepairTimeList() {
        return repairTimeList;
    }

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }

    public void setRepairTimeList(List<String> repairTimeList) {
        this.repairTimeList = repairTimeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(repairDate);
        parcel.writeStringList(repairTimeList);
    }
}
