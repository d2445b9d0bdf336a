package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 安全信息
 */
public class SecurityInfoBean implements Parcelable {
    private UserAuthorizeInfo userAuthorizeInfo;
    private String[] cerSeirlNumberList;
    private String ifNeedPayPwd;
    private boolean allNeedCert;
    private boolean isOpenPhonePwd;
    private boolean isOpenJotPay;
    private String jotAmount;
    private boolean isFaceFreePwd;
    private boolean secondSignSimplePass;





    public SecurityInfoBean() {
    }

    protected SecurityInfoBean(Parcel in) {
        userAuthorizeInfo = in.readParcelable(UserAuthorizeInfo.class.getClassLoader());
        cerSeirlNumberList = in.createStringArray();
        ifNeedPayPwd = in.readString();
        allNeedCert = in.readByte() != 0;
        isOpenPhonePwd = in.readByte() != 0;
        isOpenJotPay = in.readByte() != 0;
        jotAmount = in.readString();
        isFaceFreePwd = in.readByte() != 0;
        secondSignSimplePass = in.readByte() != 0;
    }

    public UserAuthorizeInfo getUserAuthorizeInfo() {
        return userAuthorizeInfo;
    }

    public void setUserAuthorizeInfo(UserAuthorizeInfo userAuthorizeInfo) {
        this.userAuthorizeInfo = userAuthorizeInfo;
    }

    public String[] getCerSeirlNumberList() {
        return cerSeirlNumberList;
    }

    public void setCerSeirlNumberList(String[] cerSeirlNumberList) {
        this.cerSeirlNumberList = cerSeirlNumberList;
    }

    public String getIfNeedPayPwd() {
        return ifNeedPayPwd;
    }

    public void setIfNeedPayPwd(String ifNeedPayPwd) {
        this.ifNeedPayPwd = ifNeedPayPwd;
    }

    public boolean isAllNeedCert() {
        return allNeedCert;
    }

    public void setAllNeedCert(boolean allNeedCert) {
        this.allNeedCert = allNeedCert;
    }

    /**
     * 本地导入证书成功后，把新证书的序列号加入列表
     */
    public void updateCerSeirlNumberList(String serialNumber) {
        int size = cerSeirlNumberList == null ? 0 : cerSeirlNumberList.length;
        String[] list = new String[size + 1];
        for (int i = 0; i < size; i++) {
            list[i] = cerSeirlNumberList[i];
        }
        list[size] = serialNumber;
        cerSeirlNumberList = list;
    }

    public boolean isIsOpenPhonePwd() {
        return isOpenPhonePwd;
    }

    public void setIsOpenPhonePwd(boolean isOpenPhonePwd) {
        this.isOpenPhonePwd = isOpenPhonePwd;
    }

    public boolean isIsOpenJotPay() {
        return isOpenJotPay;
    }

    public void setIsOpenJotPay(boolean isOpenJotPay) {
        this.isOpenJotPay = isOpenJotPay;
    }

    public String getJotAmount() {
        return jotAmount;
    }

    public void setJotAmount(String jotAmount) {
        this.jotAmount = jotAmount;
    }

    public boolean isIsFaceFreePwd() {
        return isFaceFreePwd;
    }

    public void setIsFaceFreePwd(boolean isFaceFreePwd) {
        this.isFaceFreePwd = isFaceFreePwd;
    }

    public boolean isSecondSignSimplePass() {
        return secondSignSimplePass;
    }

    public void setSecondSignSimplePass(boolean secondSignSimplePass) {
        this.secondSignSimplePass = secondSignSimplePass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userAuthorizeInfo, flags);
        dest.writeStringArray(cerSeirlNumberList);
        dest.writeString(ifNeedPayPwd);
        dest.writeByte(allNeedCert ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (isOpenPhonePwd ? 1 : 0));
        dest.writeByte((byte) (isOpenJotPay ? 1 : 0));
        dest.writeString(jotAmount);
        dest.writeByte((byte) (isFaceFreePwd ? 1 : 0));
        dest.writeByte((byte) (secondSignSimplePass ? 1 : 0));
    }

    public static final Creator<SecurityInfoBean> CREATOR = new Creator<SecurityInfoBean>() {
        @Override
        public SecurityInfoBean createFromParcel(Parcel in) {
            return new SecurityInfoBean(in);
        }

        @Override
        public SecurityInfoBean[] newArray(int size) {
            return new SecurityInfoBean[size];
        }
    };
}
