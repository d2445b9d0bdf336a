/*
 * Holds one configurable entry with an operation type, a name, a list of codes, an h5Url string
 * and a partner model, all public fields. The class is Parcelable. The code list is written with
 * writeStringList and rebuilt with createStringArrayList, which keeps element order and gives null
 * for a null list.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomGlobalConstantBean implements Parcelable {

    public String operationType;
    public String name;
    public List<String> code;
    public String h5Url;
    public String partnerModel;

    public CustomGlobalConstantBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operationType);
        dest.writeString(this.name);
        dest.writeStringList(this.code);
        dest.writeString(this.h5Url);
        dest.writeString(this.partnerModel);
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, the string list, then two more
     * strings.
     */
    protected CustomGlobalConstantBean(Parcel in) {
        this.operationType = in.readString();
        this.name = in.readString();
        this.code = in.createStringArrayList();
        this.h5Url = in.readString();
        this.partnerModel = in.readString();
    }

    public static final Parcelable.Creator<CustomGlobalConstantBean> CREATOR = new Parcelable.Creator<CustomGlobalConstantBean>() {
        @Override
        public CustomGlobalConstantBean createFromParcel(Parcel source) {
            return new CustomGlobalConstantBean(source);
        }

        @Override
        public CustomGlobalConstantBean[] newArray(int size) {
            return new CustomGlobalConstantBean[size];
        }
    };


    /**
     * String codes for operationType. GROSS_PROFIT and GROSS_PROFIT_ hold different values, so
     * callers must compare against the exact constant.
     */
    public interface OperationType{
        String GROSS_PROFIT = "03";
        String GROSS_PROFIT_ = "04";
        String COMMISSION_RATE = "05";
        String GROSS_COMMISSION = "06";
        String ON_SHELF = "02";
        String OFF_SHELF = "01";
    }
}
