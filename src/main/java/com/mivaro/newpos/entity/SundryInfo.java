/*
 * Bundles the inputs for one retail-pass sale so they can be parcelled between screens: sale
 * amount, member, consumption subject, remark and company name. SundrySubmitParams later reads
 * these fields to build the order request.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 零售通相关信息
 */

public class SundryInfo implements Parcelable {

    public String             amount;//销售金额
    public QryMemberResult.MemberInfo memberInfo;
    public SundrySubject      sundrySubject;
    public String             remark;//备注
    public String             companyName;

    /**
     * Used to build an instance in code; the caller then assigns the public fields directly.
     */
    public SundryInfo() {
    }

    /**
     * Write order is memberInfo, sundrySubject, companyName, amount, remark, which is not the
     * declaration order; the Parcel constructor must read in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeParcelable(this.sundrySubject, flags);
        dest.writeString(this.companyName);
        dest.writeString(this.amount);
        dest.writeString(this.remark);
    }

    protected SundryInfo(Parcel in) {
        this.memberInfo = in.readParcelable(QryMemberResult.MemberInfo.class.getClassLoader());
        this.sundrySubject = in.readParcelable(SundrySubject.class.getClassLoader());
        this.companyName = in.readString();
        this.amount = in.readString();
        this.remark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SundryInfo> CREATOR = new Creator<SundryInfo>() {
        @Override
        public SundryInfo createFromParcel(Parcel source) {
            return new SundryInfo(source);
        }

        @Override
        public SundryInfo[] newArray(int size) {
            return new SundryInfo[size];
        }
    };
}
