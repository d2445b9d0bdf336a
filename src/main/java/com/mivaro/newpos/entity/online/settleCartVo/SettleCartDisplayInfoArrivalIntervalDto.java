/*
 * Carries one delivery-timing option for the settle cart as strings: the arrival interval, whether
 * on-time delivery is shown, and the fee for it. It can be parceled, with writeToParcel and the
 * Parcel constructor sharing the order arrivalInterval, timelyFlag, punctualityFee.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配送时间
 */
public class SettleCartDisplayInfoArrivalIntervalDto implements Parcelable {
    private String arrivalInterval;//送达方式
    private String timelyFlag;//是否展示准时达
    private String punctualityFee;//准时达费用

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString(){
        // The log label is GcscSettleCartDisplayInfoArrivalIntervalVo rather than this class name,
        // so search logs for that text.
        return "GcscSettleCartDisplayInfoArrivalIntervalVo{" +
                "arrivalInterval='" + arrivalInterval + '\'' +
                ", timelyFlag='" + timelyFlag + '\'' +
                ", punctualityFee='" + punctualityFee + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order matched with the reads in the Parcel constructor; swapping two writes
        // would make timelyFlag and punctualityFee trade values. A null field comes back as null.
        dest.writeString(this.arrivalInterval);
        dest.writeString(this.timelyFlag);
        dest.writeString(this.punctualityFee);
    }

    public static final Parcelable.Creator<SettleCartDisplayInfoArrivalIntervalDto> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoArrivalIntervalDto>() {
        @Override
        public SettleCartDisplayInfoArrivalIntervalDto createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoArrivalIntervalDto(source);
        }

        @Override
        public SettleCartDisplayInfoArrivalIntervalDto[] newArray(int size) {
            return new SettleCartDisplayInfoArrivalIntervalDto[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read, so both methods must change together.
     */
    protected SettleCartDisplayInfoArrivalIntervalDto(Parcel in) {
        this.arrivalInterval = in.readString();
        this.timelyFlag = in.readString();
        this.punctualityFee = in.readString();
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public SettleCartDisplayInfoArrivalIntervalDto() {
    }

    public String getArrivalInterval() {
        return arrivalInterval;
    }

    public String getPunctualityFee() {
        return punctualityFee;
    }

    public String getTimelyFlag() {
        return timelyFlag;
    }

    public void setArrivalInterval(String arrivalInterval) {
        this.arrivalInterval = arrivalInterval;
    }

    public void setPunctualityFee(String punctualityFee) {
        this.punctualityFee = punctualityFee;
    }

    public void setTimelyFlag(String timelyFlag) {
        this.timelyFlag = timelyFlag;
    }
}
