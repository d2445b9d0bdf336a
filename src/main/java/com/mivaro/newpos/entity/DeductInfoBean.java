/*
 * Holds one deduction as strings (type, amount, second code and name, related item id) and moves
 * it across Android parcels. writeToParcel writes the five fields in the same order the parcel
 * constructor reads them, and CREATOR rebuilds instances from that stream, so any new field must
 * be added at the same spot in both.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠信息
 */
public class DeductInfoBean implements Parcelable {
    private String deductType;
    private String deductAmount;
    private String secondCode;
    private String secondName;
    private String relateDecuctItemId;


    /**
     * Only declared constructor; outside the package and subclasses, instances come from CREATOR
     * reading a parcel.
     */
    protected DeductInfoBean(Parcel in) {
        deductType = in.readString();
        deductAmount = in.readString();
        secondCode = in.readString();
        secondName = in.readString();
        relateDecuctItemId = in.readString();
    }

    public static final Creator<DeductInfoBean> CREATOR = new Creator<DeductInfoBean>() {
        @Override
        public DeductInfoBean createFromParcel(Parcel in) {
            return new DeductInfoBean(in);
        }

        @Override
        public DeductInfoBean[] newArray(int size) {
            return new DeductInfoBean[size];
        }
    };

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getDeductType() {
        return deductType;
    }

    public String getRelateDecuctItemId() {
        return relateDecuctItemId;
    }

    public String getSecondCode() {
        return secondCode;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeductType(String deductType) {
        this.deductType = deductType;
    }

    public void setRelateDecuctItemId(String relateDecuctItemId) {
        this.relateDecuctItemId = relateDecuctItemId;
    }

    public void setSecondCode(String secondCode) {
        this.secondCode = secondCode;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here mirrors the constructor's read order; a mismatch would shift every later string
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deductType);
        dest.writeString(deductAmount);
        dest.writeString(secondCode);
        dest.writeString(secondName);
        dest.writeString(relateDecuctItemId);
    }
}
