/*
 * Parcelable record of a machine's view, quality and fault details, together with a list of
 * FaultBean items. writeToParcel writes seven strings and then the typed list. The protected
 * constructor reads them back in that same order and rebuilds the list through FaultBean.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlpBean implements Parcelable {
    private String viewNum;
    private String viewFlag;
    private String machineCode;
    private String remarks;
    private String qualityGrade;
    private String faultProperty;
    private String faultRemarks;
    private List<FaultBean> faultList;

    public List<FaultBean> getFaultList() {
        return faultList;
    }

    public String getFaultProperty() {
        return faultProperty;
    }

    public String getFaultRemarks() {
        return faultRemarks;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getQualityGrade() {
        return qualityGrade;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getViewFlag() {
        return viewFlag;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setFaultList(List<FaultBean> faultList) {
        this.faultList = faultList;
    }

    public void setFaultProperty(String faultProperty) {
        this.faultProperty = faultProperty;
    }

    public void setFaultRemarks(String faultRemarks) {
        this.faultRemarks = faultRemarks;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setQualityGrade(String qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setViewFlag(String viewFlag) {
        this.viewFlag = viewFlag;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.viewNum);
        dest.writeString(this.viewFlag);
        dest.writeString(this.machineCode);
        dest.writeString(this.remarks);
        dest.writeString(this.qualityGrade);
        dest.writeString(this.faultProperty);
        dest.writeString(this.faultRemarks);
        // writeTypedList writes the list size and then each FaultBean. A null list is written as a
        // marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.faultList);
    }

    /**
     * Reads must follow the write order exactly. All seven leading values are plain strings, so
     * swapping any two would not fail; it would quietly put values into the wrong fields.
     */
    protected BlpBean(Parcel in) {
        this.viewNum = in.readString();
        this.viewFlag = in.readString();
        this.machineCode = in.readString();
        this.remarks = in.readString();
        this.qualityGrade = in.readString();
        this.faultProperty = in.readString();
        this.faultRemarks = in.readString();
        // FaultBean.CREATOR rebuilds each element, so FaultBean must stay Parcelable, with its own
        // read order matching its write order.
        this.faultList = in.createTypedArrayList(FaultBean.CREATOR);
    }

    public static final Creator<BlpBean> CREATOR = new Creator<BlpBean>() {
        @Override
        public BlpBean createFromParcel(Parcel source) {
            return new BlpBean(source);
        }

        @Override
        public BlpBean[] newArray(int size) {
            return new BlpBean[size];
        }
    };
}
