/*
 * Delivery timing choices for one item, all held as strings: item number, arrival time, install
 * time, install interval and delivery strategy. It implements Android Parcelable, so instances can
 * be flattened into a Parcel and rebuilt. writeToParcel and the Parcel constructor must handle the
 * five fields in the same order. CREATOR is what the platform calls to rebuild instances.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 送货时效
 */
public class OnLineTimeEffectInfoVo implements Parcelable{

    private String itemNo; //用于登记时效信息的项目编码
    private String selectedArrivalTime; //到货时间
    private String selectedInstallInterval; //预约安装-时间区间
    private String selectedInstallTime; //预约安装-时间
    private String selectStrategy; //配送方式

    public String getItemNo() {
        return itemNo;
    }

    public String getSelectStrategy() {
        return selectStrategy;
    }

    public String getSelectedArrivalTime() {
        return selectedArrivalTime;
    }

    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    public String getSelectedInstallTime() {
        return selectedInstallTime;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSelectStrategy(String selectStrategy) {
        this.selectStrategy = selectStrategy;
    }

    public void setSelectedArrivalTime(String selectedArrivalTime) {
        this.selectedArrivalTime = selectedArrivalTime;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setSelectedInstallTime(String selectedInstallTime) {
        this.selectedInstallTime = selectedInstallTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is itemNo, selectedArrivalTime, selectedInstallTime,
        // selectedInstallInterval, selectStrategy. Install time comes before interval here even
        // though the fields are declared the other way round, and the Parcel constructor reads in
        // this same order.
        dest.writeString(this.itemNo);
        dest.writeString(this.selectedArrivalTime);
        dest.writeString(this.selectedInstallTime);
        dest.writeString(this.selectedInstallInterval);
        dest.writeString(this.selectStrategy);
    }

    public OnLineTimeEffectInfoVo() {
    }

    /**
     * Reads strings by position, not by name, so swapping two reads (for example time and
     * interval) would silently put each value into the other field.
     */
    protected OnLineTimeEffectInfoVo(Parcel in) {
        this.itemNo = in.readString();
        this.selectedArrivalTime = in.readString();
        this.selectedInstallTime = in.readString();
        this.selectedInstallInterval = in.readString();
        this.selectStrategy = in.readString();
    }

    /**
     * A static field that Parcelable requires; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<OnLineTimeEffectInfoVo> CREATOR = new Creator<OnLineTimeEffectInfoVo>() {
        public OnLineTimeEffectInfoVo createFromParcel(Parcel source) {
            return new OnLineTimeEffectInfoVo(source);
        }

        public OnLineTimeEffectInfoVo[] newArray(int size) {
            return new OnLineTimeEffectInfoVo[size];
        }
    };
}
