/*
 * Holds a look-up response of five strings: agreement number, device id, created date, order
 * status and order description, each with a getter and setter. The only declared constructor takes
 * a Parcel and is protected, so code outside this package and its subclasses gets new instances
 * through CREATOR. writeToParcel and that constructor must keep the five strings in one shared
 * order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppleCareLookUpResp implements Parcelable {
    private String agreementNumber;
    private String deviceId;
    private String createdDate;
    private String orderStatus;
    private String orderDescription;

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Reads agreementNumber, deviceId, createdDate, orderStatus and orderDescription, matching
     * writeToParcel's order exactly.
     */
    protected AppleCareLookUpResp(Parcel in) {
        agreementNumber = in.readString();
        deviceId = in.readString();
        createdDate = in.readString();
        orderStatus = in.readString();
        orderDescription = in.readString();
    }

    public static final Creator<AppleCareLookUpResp> CREATOR = new Creator<AppleCareLookUpResp>() {
        @Override
        public AppleCareLookUpResp createFromParcel(Parcel in) {
            return new AppleCareLookUpResp(in);
        }

        @Override
        public AppleCareLookUpResp[] newArray(int size) {
            return new AppleCareLookUpResp[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; swapping two writes would silently swap
     * those two fields on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agreementNumber);
        dest.writeString(deviceId);
        dest.writeString(createdDate);
        dest.writeString(orderStatus);
        dest.writeString(orderDescription);
    }

}
