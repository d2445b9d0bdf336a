/*
 * Parcelable pair of a business type and a label code. writeToParcel writes the two strings in
 * that order, and the protected constructor, reached through CREATOR, reads them back in the same
 * order. The public no-arg constructor is for code that fills the fields through setters.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessGroupDto implements Parcelable {
    private String businesType;

    private String labelCode;

    public String getBusinesType() {
        return businesType;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setBusinesType(String businesType) {
        this.businesType = businesType;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businesType);
        dest.writeString(this.labelCode);
    }

    public BusinessGroupDto() {
    }

    /**
     * Both fields are strings, so reversing this read order would not fail; it would swap the
     * business type and the label code.
     */
    protected BusinessGroupDto(Parcel in) {
        this.businesType = in.readString();
        this.labelCode = in.readString();
    }

    public static final Creator<BusinessGroupDto> CREATOR = new Creator<BusinessGroupDto>() {
        @Override
        public BusinessGroupDto createFromParcel(Parcel source) {
            return new BusinessGroupDto(source);
        }

        @Override
        public BusinessGroupDto[] newArray(int size) {
            return new BusinessGroupDto[size];
        }
    };
}
