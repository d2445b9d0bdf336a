/*
 * A businesType and labelCode pair that cart lines hold in
 * ShoppingCartCmmdtyInfoListDto.businessGroup. It is made Parcelable so it can travel between
 * Android components.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
* 业务分组信息
*/
public class BusinessGroupDto implements Parcelable {
    private String businesType;
    private String labelCode;

    public BusinessGroupDto() {
    }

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
        // Writes businesType then labelCode. Null values are allowed and read back as null.
        dest.writeString(this.businesType);
        dest.writeString(this.labelCode);
    }

    /**
     * Must read in the same order as writeToParcel, or the two values swap.
     */
    protected BusinessGroupDto(Parcel in) {
        this.businesType = in.readString();
        this.labelCode = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BusinessGroupDto> CREATOR = new Parcelable.Creator<BusinessGroupDto>() {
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
