/*
 * Wraps one string, the selectable delivery type, so that it can be sent through a Parcel; the
 * only logic is the one-string write and read.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayInfoAvaiAddrVo implements Parcelable{
    private String availableDeliveryType;//可选送达方式
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString(){
        // The output is labelled GcscSettleCartDisplayInfoAvaiAddrVo rather than the class name.
        return "GcscSettleCartDisplayInfoAvaiAddrVo{" +
                "availableDeliveryType='" + availableDeliveryType + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the only field; the Parcel constructor reads it back, and null stays null.
        dest.writeString(this.availableDeliveryType);
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances from a Parcel, so it
     * must keep that name and stay public static final.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoAvaiAddrVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoAvaiAddrVo>() {
        @Override
        public SettleCartDisplayInfoAvaiAddrVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoAvaiAddrVo(source);
        }

        @Override
        public SettleCartDisplayInfoAvaiAddrVo[] newArray(int size) {
            return new SettleCartDisplayInfoAvaiAddrVo[size];
        }
    };

    protected SettleCartDisplayInfoAvaiAddrVo(Parcel in) {
        this.availableDeliveryType = in.readString();
    }

    public SettleCartDisplayInfoAvaiAddrVo() {
    }

    public String getAvailableDeliveryType() {
        return availableDeliveryType;
    }

    public void setAvailableDeliveryType(String availableDeliveryType) {
        this.availableDeliveryType = availableDeliveryType;
    }
}
