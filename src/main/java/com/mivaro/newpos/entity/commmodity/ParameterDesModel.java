/*
 * Holds one parameter-description entry as eight strings. There are two similarly named sets of
 * code, sequence and description fields, plus a value and a core flag. It is Parcelable, and
 * writing and reading both follow field declaration order. A change to either method must be
 * matched in the other.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

public class ParameterDesModel implements Parcelable {

    /**
     * parametersCode and parameterCode differ by a single letter and are separate fields, as are
     * the other paired names. Keep them apart when mapping or editing.
     */
    private String parametersCode;
    /**
     * Sequence values are strings, so sorting them compares text rather than numbers: "10" sorts
     * before "9".
     */
    private String sequence;
    private String parametersDesc;
    private String parameterCode;
    private String parameterSequence;
    private String parameterDesc;
    private String parameterVal;
    private String coreFlag;

    public String getCoreFlag() {
        return coreFlag;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public String getParameterDesc() {
        return parameterDesc;
    }

    public String getParameterSequence() {
        return parameterSequence;
    }

    public String getParameterVal() {
        return parameterVal;
    }

    public String getParametersCode() {
        return parametersCode;
    }

    public String getParametersDesc() {
        return parametersDesc;
    }

    public String getSequence() {
        return sequence;
    }

    public void setCoreFlag(String coreFlag) {
        this.coreFlag = coreFlag;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public void setParameterDesc(String parameterDesc) {
        this.parameterDesc = parameterDesc;
    }

    public void setParameterSequence(String parameterSequence) {
        this.parameterSequence = parameterSequence;
    }

    public void setParameterVal(String parameterVal) {
        this.parameterVal = parameterVal;
    }

    public void setParametersCode(String parametersCode) {
        this.parametersCode = parametersCode;
    }

    public void setParametersDesc(String parametersDesc) {
        this.parametersDesc = parametersDesc;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings in declaration order, from parametersCode through coreFlag.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parametersCode);
        dest.writeString(this.sequence);
        dest.writeString(this.parametersDesc);
        dest.writeString(this.parameterCode);
        dest.writeString(this.parameterSequence);
        dest.writeString(this.parameterDesc);
        dest.writeString(this.parameterVal);
        dest.writeString(this.coreFlag);
    }

    /**
     * Reads the values back in exactly the order they were written. A new field has to be added at
     * the same position in both methods.
     */
    protected ParameterDesModel(Parcel in) {
        this.parametersCode = in.readString();
        this.sequence = in.readString();
        this.parametersDesc = in.readString();
        this.parameterCode = in.readString();
        this.parameterSequence = in.readString();
        this.parameterDesc = in.readString();
        this.parameterVal = in.readString();
        this.coreFlag = in.readString();
    }

    /**
     * Rebuilds entries from a Parcel. FindCommodityInfoData's parameter map holds lists of these
     * entries.
     */
    public static final Creator<ParameterDesModel> CREATOR = new Creator<ParameterDesModel>() {
        @Override public ParameterDesModel createFromParcel(Parcel source) {
            return new ParameterDesModel(source);
        }

        @Override public ParameterDesModel[] newArray(int size) {
            return new ParameterDesModel[size];
        }
    };
}
