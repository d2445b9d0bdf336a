/*
 * Holds the pickup and delivery details of a return order as eight strings, filled through setters
 * and passed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * handle the eight fields in one fixed order. RejectsCartDetail embeds one of these and reads it
 * back with readParcelable and this class's class loader.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类功能描述：地址信息model
 */

public class AddressInfo implements Parcelable {
    /**
     * All eight fields are plain strings; this class does not check formats, for example of the
     * mobile number or the pickup time.
     */
    private String selfTakeLocaleCode;
    private String pickupAddress;
    private String pickupMobile;
    private String licenceNumber;
    private String deliveryType;
    private String identityCard;
    private String hopePickupTime;
    private String pickupName;

    /**
     * Builds an empty address with every field null, to be filled through the setters.
     */
    public AddressInfo() {
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getHopePickupTime() {
        return hopePickupTime;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupMobile() {
        return pickupMobile;
    }

    public String getPickupName() {
        return pickupName;
    }

    public String getSelfTakeLocaleCode() {
        return selfTakeLocaleCode;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setHopePickupTime(String hopePickupTime) {
        this.hopePickupTime = hopePickupTime;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupMobile(String pickupMobile) {
        this.pickupMobile = pickupMobile;
    }

    public void setPickupName(String pickupName) {
        this.pickupName = pickupName;
    }

    public void setSelfTakeLocaleCode(String selfTakeLocaleCode) {
        this.selfTakeLocaleCode = selfTakeLocaleCode;
    }
    /**
     * readParcelable in RejectsCartDetail finds this CREATOR by class when rebuilding the embedded
     * address.
     */
    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format for this class: selfTakeLocaleCode first, pickupName
     * last. Adding a field means adding it at the same position in the Parcel constructor too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selfTakeLocaleCode);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.pickupMobile);
        dest.writeString(this.licenceNumber);
        dest.writeString(this.deliveryType);
        dest.writeString(this.identityCard);
        dest.writeString(this.hopePickupTime);
        dest.writeString(this.pickupName);
    }

    /**
     * Each read takes the next string in the parcel, so this order must match writeToParcel
     * exactly; if a string were written between pickupMobile and licenceNumber but not read here,
     * licenceNumber would get that value and every later field would shift by one. A null field
     * written by writeString reads back as null.
     */
    protected AddressInfo(Parcel in) {
        this.selfTakeLocaleCode = in.readString();
        this.pickupAddress = in.readString();
        this.pickupMobile = in.readString();
        this.licenceNumber = in.readString();
        this.deliveryType = in.readString();
        this.identityCard = in.readString();
        this.hopePickupTime = in.readString();
        this.pickupName = in.readString();
    }
}
