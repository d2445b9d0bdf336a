/*
 * Carries three string values (comAccount, merchantName, merchantCode) and makes them Parcelable
 * so Android can pass them through a Bundle or Intent. writeToParcel and the Parcel constructor
 * handle the fields by position, so both must list them in the same order. CREATOR is the entry
 * point Android uses to rebuild instances.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSApplyBean implements Parcelable {

    private String comAccount;

    private String merchantName;

    private String merchantCode;

    public GSApplyBean() {
    }


    public String getComAccount() {
        return comAccount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setComAccount(String comAccount) {
        this.comAccount = comAccount;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is comAccount, merchantName, merchantCode. A new field must go in the
        // same place here and in the Parcel constructor, or every later value would be read into
        // the wrong field.
        dest.writeString(this.comAccount);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantCode);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; a null written there comes
     * back as null.
     */
    protected GSApplyBean(Parcel in) {
        this.comAccount = in.readString();
        this.merchantName = in.readString();
        this.merchantCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling, so it must stay public,
     * static and final.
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
