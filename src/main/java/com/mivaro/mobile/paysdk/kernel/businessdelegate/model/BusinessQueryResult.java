package com.mivaro.mobile.paysdk.kernel.businessdelegate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 委托支付结果
 */
public class BusinessQueryResult implements Parcelable {
    private String status;
    private String statusTips;
    private ValidateFaceElement validateFaceElement;

    public BusinessQueryResult() {
    }

    protected BusinessQueryResult(Parcel in) {
        status = in.readString();
        statusTips = in.readString();
        validateFaceElement = in.readParcelable(ValidateFaceElement.class.getClassLoader());
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTips() {
        return statusTips;
    }

    public void setStatusTips(String statusTips) {
        this.statusTips = statusTips;
    }

    public ValidateFaceElement getValidateFaceElement() {
        return validateFaceElement;
    }

    public void setValidateFaceElement(ValidateFaceElement validateFaceElement) {
        this.validateFaceElement = validateFaceElement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(statusTips);
        dest.writeParcelable(validateFaceElement, flags);
    }

    public static final Creator<BusinessQueryResult> CREATOR = new Creator<BusinessQueryResult>() {
        @Override
        public BusinessQueryResult createFromParcel(Parcel in) {
            return new BusinessQueryResult(in);
        }

        @Override
        public BusinessQueryResult[] newArray(int size) {
            return new BusinessQueryResult[size];
        }
    };
}
