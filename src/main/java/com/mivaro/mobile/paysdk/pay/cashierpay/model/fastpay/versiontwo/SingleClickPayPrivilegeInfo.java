package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付权益
 */
public class SingleClickPayPrivilegeInfo implements Parcelable {
    private String scpPrivilegeDesc;
    private String scpPrivilegeLogoUrl;
    private String scpPrivilegeName;

    public SingleClickPayPrivilegeInfo() {
    }

    protected SingleClickPayPrivilegeInfo(Parcel in) {
        scpPrivilegeDesc = in.readString();
        scpPrivilegeLogoUrl = in.readString();
        scpPrivilegeName = in.readString();
    }

    public String getScpPrivilegeDesc() {
        return scpPrivilegeDesc;
    }

    public void setScpPrivilegeDesc(String scpPrivilegeDesc) {
        this.scpPrivilegeDesc = scpPrivilegeDesc;
    }

    public String getScpPrivilegeLogoUrl() {
        return scpPrivilegeLogoUrl;
    }

    public void setScpPrivilegeLogoUrl(String scpPrivilegeLogoUrl) {
        this.scpPrivilegeLogoUrl = scpPrivilegeLogoUrl;
    }

    public String getScpPrivilegeName() {
        return scpPrivilegeName;
    }

    public void setScpPrivilegeName(String scpPrivilegeName) {
        this.scpPrivilegeName = scpPrivilegeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scpPrivilegeDesc);
        dest.writeString(scpPrivilegeLogoUrl);
        dest.writeString(scpPrivilegeName);
    }

    public static final Creator<SingleClickPayPrivilegeInfo> CREATOR = new Creator<SingleClickPayPrivilegeInfo>() {
        @Override
        public SingleClickPayPrivilegeInfo createFromParcel(Parcel in) {
            return new SingleClickPayPrivilegeInfo(in);
        }

        @Override
        public SingleClickPayPrivilegeInfo[] newArray(int size) {
            return new SingleClickPayPrivilegeInfo[size];
        }
    };
}
