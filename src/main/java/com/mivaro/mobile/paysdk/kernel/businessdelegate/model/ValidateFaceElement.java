/*
 * Holds four string fields describing a face-validation result and lets Android pass them through
 * a Parcel. writeToParcel writes serialNo, userNo, validateFaceStatus and firstValidateFaceFlag in
 * that order, and the Parcel constructor reads them back in the same order, so the two must be
 * changed together. CREATOR is the entry point Parcel unmarshalling uses to reach that
 * constructor.
 */
package com.mivaro.mobile.paysdk.kernel.businessdelegate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateFaceElement implements Parcelable {

    private String serialNo;
    private String userNo;
    private String validateFaceStatus;
    private String firstValidateFaceFlag;

    public ValidateFaceElement() {
    }

    public String getFirstValidateFaceFlag() {
        return firstValidateFaceFlag;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getValidateFaceStatus() {
        return validateFaceStatus;
    }

    public void setFirstValidateFaceFlag(String firstValidateFaceFlag) {
        this.firstValidateFaceFlag = firstValidateFaceFlag;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setValidateFaceStatus(String validateFaceStatus) {
        this.validateFaceStatus = validateFaceStatus;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out one after another with no field names, so only their position identifies
        // them on the way back.
        dest.writeString(this.serialNo);
        dest.writeString(this.userNo);
        dest.writeString(this.validateFaceStatus);
        dest.writeString(this.firstValidateFaceFlag);
    }

    /**
     * Must read in exactly the write order; swapping two reads would silently put values into the
     * wrong fields rather than fail.
     */
    protected ValidateFaceElement(Parcel in) {
        this.serialNo = in.readString();
        this.userNo = in.readString();
        this.validateFaceStatus = in.readString();
        this.firstValidateFaceFlag = in.readString();
    }

    /**
     * Parcelable requires this static field to rebuild instances; newArray only allocates an array
     * whose slots are null.
     */
    public static final Creator<ValidateFaceElement> CREATOR = new Creator<ValidateFaceElement>() {
        @Override
        public ValidateFaceElement createFromParcel(Parcel source) {
            return new ValidateFaceElement(source);
        }

        @Override
        public ValidateFaceElement[] newArray(int size) {
            return new ValidateFaceElement[size];
        }
    };
}
