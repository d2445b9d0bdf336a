/*
 * Holds a trouble type and description pair as strings and carries it through a Parcel as an
 * element of the trouble list inside RepairOrderBean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairTroubleBean implements Parcelable {

    public static final Creator<RepairTroubleBean> CREATOR = new Creator<RepairTroubleBean>() {
        @Override
        public RepairTroubleBean createFromParcel(Parcel in) {
            return new RepairTroubleBean(in);
        }

        @Override
        public RepairTroubleBean[] newArray(int size) {
            return new RepairTroubleBean[size];
        }
    };

    private String troubleDesc;
    private String troubleType;

    /**
     * Reads troubleType before troubleDesc, the reverse of the declaration order, because
     * writeToParcel writes them in that order; changing only one side would exchange the two
     * values silently.
     */
    protected RepairTroubleBean(Parcel in) {
        troubleType = in.readString();
        troubleDesc = in.readString();
    }

    public RepairTroubleBean() {
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(troubleType);
        parcel.writeString(troubleDesc);
    }
}
