/*
 * Holds a delivery strategy string and an interval flag as text, and makes the pair Parcelable.
 * writeToParcel and the protected constructor both go in the order strategy then intervalFlag.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayDistrStrategyVo implements Parcelable {

    /**
     * [Optional]具体级别的配送策略	String O
     */
    private String strategy;
    /**
     * [Optional]区间标志 Pass O
     * False 非区间
     * True 区间标志
     */
    private String intervalFlag;

    public SettleCartDisplayDistrStrategyVo() {
    }

    public String getIntervalFlag() {
        return intervalFlag;
    }

    public String getStrategy() {
        return strategy;
    }

    /**
     * Any string is accepted; the True and False values in the field note are not checked.
     */
    public void setIntervalFlag(String intervalFlag) {
        this.intervalFlag = intervalFlag;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    /**
     * The label printed is the literal text shown, not taken from the class. For example, with
     * strategy null and intervalFlag True the output is
     * GcscSettleCartDisplayDistrStrategyVo{strategy='null', intervalFlag='True'}.
     */
    @Override
    public String toString() {
        return "GcscSettleCartDisplayDistrStrategyVo{" +
                "strategy='" + strategy + '\'' +
                ", intervalFlag='" + intervalFlag + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // strategy goes first; the constructor must read it first as well.
        dest.writeString(this.strategy);
        dest.writeString(this.intervalFlag);
    }

    /**
     * Rebuilds both fields in the order they were written.
     */
    protected SettleCartDisplayDistrStrategyVo(Parcel in) {
        this.strategy = in.readString();
        this.intervalFlag = in.readString();
    }

    /**
     * Looked up by name by the platform when unparcelling this type.
     */
    public static final Parcelable.Creator<SettleCartDisplayDistrStrategyVo> CREATOR = new Parcelable.Creator<SettleCartDisplayDistrStrategyVo>() {
        @Override
        public SettleCartDisplayDistrStrategyVo createFromParcel(Parcel source) {
            return new SettleCartDisplayDistrStrategyVo(source);
        }

        @Override
        public SettleCartDisplayDistrStrategyVo[] newArray(int size) {
            return new SettleCartDisplayDistrStrategyVo[size];
        }
    };
}
