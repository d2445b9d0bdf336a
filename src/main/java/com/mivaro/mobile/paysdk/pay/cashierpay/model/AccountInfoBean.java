package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收银台返回的账户信息
 */
public class AccountInfoBean implements Parcelable {
    private String accountNo;
    private String aliasType;
    private String userAccount;
    private String userName;
    private boolean isActivate;
    private boolean isBindPhone;

    public AccountInfoBean() {
    }

    protected AccountInfoBean(Parcel in) {
        accountNo = in.readString();
        aliasType = in.readString();
        userAccount = in.readString();
        userName = in.readString();
        isActivate = in.readByte() != 0;
        isBindPhone = in.readByte() != 0;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAliasType() {
        return aliasType;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isIsActivate() {
        return isActivate;
    }

    public void setIsActivate(boolean isActivate) {
        this.isActivate = isActivate;
    }

    public boolean isIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(boolean isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(aliasType);
        dest.writeString(userAccount);
        dest.writeString(userName);
        dest.writeByte(isActivate ? (byte) 1 : (byte) 0);
        dest.writeByte(isBindPhone ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AccountInfoBean> CREATOR = new Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel in) {
            return new AccountInfoBean(in);
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            return new AccountInfoBean[size];
        }
    };
}
