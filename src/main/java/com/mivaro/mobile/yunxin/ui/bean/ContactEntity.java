package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A contact of the user: ids, names, portrait and relation.
 */
public class ContactEntity {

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
