/*
 * Carries the three strings of a collection-account configuration apply: comAccount, merchantName
 * and merchantCode. It has plain getters and setters plus Parcelable support, so it can travel
 * inside GSApplyBeanReq or between Android components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: comAccount, then merchantName, then merchantCode.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收款账户配置申请
 */

public class GSApplyBean implements Parcelable {
    private String comAccount;
    private String merchantName;
    private String merchantCode;

    public String getComAccount() {
        return comAccount;
    }

    public void setComAccount(String comAccount) {
        this.comAccount = comAccount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is part of the format: the Parcel constructor reads the strings back by
        // position, so reordering these lines without changing it would swap field values.
        dest.writeString(this.comAccount);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantCode);
    }

    public GSApplyBean() {
    }

    protected GSApplyBean(Parcel in) {
        this.comAccount = in.readString();
        this.merchantName = in.readString();
        this.merchantCode = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances, and GSApplyBeanReq's
     * readParcelable relies on it.
     */
    public static final Creator<GSApplyBean> CREATOR = new Creator<GSApplyBean>() {
        @Override
        public GSApplyBean createFromParcel(Parcel source) {
            return new GSApplyBean(source);
        }

        @Override
        public GSApplyBean[] newArray(int size) {
            return new GSApplyBean[size];
        }
    };
}
