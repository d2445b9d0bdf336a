package com.mivaro.mobile.yunxin.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact of the user: ids, names, portrait and relation.
 */
public class ContactEntity implements Parcelable {

    private String contactId;
    private String enContactId;
    private String nickName;
    private String contactName;
    private String contactFrom;
    private int relationShip;
    private String appCode;
    private String portraitUrl;
    private int isMute;
    private String pinyinName;
    private String phoneNumber;
    private int sex;
    private String phoneName;
    private String isAutoNick;
    private String remarksName;
    private int isInPhone;
    private String verificationInfo;
    private String signature;
    private String ebuyNumber;
    private String phoneSearchNumber;
    private String contactStatus;
    private String userId;

    public ContactEntity() {
    }

    protected ContactEntity(Parcel in) {
        contactId = in.readString();
        enContactId = in.readString();
        nickName = in.readString();
        contactName = in.readString();
        contactFrom = in.readString();
        relationShip = in.readInt();
        appCode = in.readString();
        portraitUrl = in.readString();
        isMute = in.readInt();
        pinyinName = in.readString();
        phoneNumber = in.readString();
        sex = in.readInt();
        phoneName = in.readString();
        isAutoNick = in.readString();
        remarksName = in.readString();
        isInPhone = in.readInt();
        verificationInfo = in.readString();
        signature = in.readString();
        ebuyNumber = in.readString();
        phoneSearchNumber = in.readString();
        contactStatus = in.readString();
        userId = in.readString();
    }

    public static final Creator<ContactEntity> CREATOR = new Creator<ContactEntity>() {
        @Override
        public ContactEntity createFromParcel(Parcel in) {
            return new ContactEntity(in);
        }

        @Override
        public ContactEntity[] newArray(int size) {
            return new ContactEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactId);
        dest.writeString(enContactId);
        dest.writeString(nickName);
        dest.writeString(contactName);
        dest.writeString(contactFrom);
        dest.writeInt(relationShip);
        dest.writeString(appCode);
        dest.writeString(portraitUrl);
        dest.writeInt(isMute);
        dest.writeString(pinyinName);
        dest.writeString(phoneNumber);
        dest.writeInt(sex);
        dest.writeString(phoneName);
        dest.writeString(isAutoNick);
        dest.writeString(remarksName);
        dest.writeInt(isInPhone);
        dest.writeString(verificationInfo);
        dest.writeString(signature);
        dest.writeString(ebuyNumber);
        dest.writeString(phoneSearchNumber);
        dest.writeString(contactStatus);
        dest.writeString(userId);
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getEnContactId() {
        return enContactId;
    }

    public void setEnContactId(String enContactId) {
        this.enContactId = enContactId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactFrom() {
        return contactFrom;
    }

    public void setContactFrom(String contactFrom) {
        this.contactFrom = contactFrom;
    }

    public void setRelationShip(int relationShip) {
        this.relationShip = relationShip;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getSex() {
        return sex;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getIsAutoNick() {
        return isAutoNick;
    }

    public String getRemarksName() {
        return remarksName;
    }

    public int getIsInPhone() {
        return isInPhone;
    }

    public String getVerificationInfo() {
        return verificationInfo;
    }

    public String getSignature() {
        return signature;
    }

    public String getEbuyNumber() {
        return ebuyNumber;
    }

    public String getPhoneSearchNumber() {
        return phoneSearchNumber;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setEbuyNumber(String ebuyNumber) {
        this.ebuyNumber = ebuyNumber;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setIsAutoNick(String isAutoNick) {
        this.isAutoNick = isAutoNick;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public int getRelationShip() {
        return relationShip;
    }

    public void setRemarksName(String remarksName) {
        this.remarksName = remarksName;
    }
}
