/*
 * Holds a member code's content with its context: two flags for the kind of member code, login
 * type, source type and terminal number, and is Parcelable. The Parcel constructor and
 * writeToParcel move the content string, then the two flags as single bytes, then sourceType and
 * terminalNumber, in that order. loginType is not in the stream, so a copy rebuilt by CREATOR has
 * it null.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectCode implements Parcelable {
    /**
     * 超市的会员码
     */
    private String memberContent;
    /**
     * 是否电品的会员码
     */
    private boolean electricMemberCode;

    /**
     * 是否电品百货超市钻石会员码
     */
    private boolean djzsMemberCode;
    /**
     * 超市才有码的种类 1. 手机 2. 会员码
     */
    private String loginType;
    /**
     * 来源  b-boss 宝乐车
     */
    private String sourceType;
    /**
     * 终端号
     */
    private String terminalNumber;

    protected CollectCode(Parcel in) {
        memberContent = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        electricMemberCode = in.readByte() != 0;
        djzsMemberCode = in.readByte() != 0;
        sourceType = in.readString();
        terminalNumber = in.readString();
    }

    public static final Creator<CollectCode> CREATOR = new Creator<CollectCode>(){

        @Override
        public CollectCode createFromParcel(Parcel in) {
            return new CollectCode(in);
        }

        @Override
        public CollectCode[] newArray(int size) {
            return new CollectCode[size];
        }
    };

    /**
     * No-argument constructor for building an instance field by field through the setters. Every
     * boolean starts false and every string starts null.
     */
    public CollectCode(){

    }
    public String getLoginType() {
        return loginType;
    }

    public String getMemberContent() {
        return memberContent;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public boolean isDjzsMemberCode() {
        return djzsMemberCode;
    }

    public boolean isElectricMemberCode() {
        return electricMemberCode;
    }

    public void setDjzsMemberCode(boolean djzsMemberCode) {
        this.djzsMemberCode = djzsMemberCode;
    }

    public void setElectricMemberCode(boolean electricMemberCode) {
        this.electricMemberCode = electricMemberCode;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMemberContent(String memberContent) {
        this.memberContent = memberContent;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(memberContent);
        // Writes the two flags in the order the constructor reads them, electricMemberCode first.
        // Swapping them would put each value into the other flag.
        parcel.writeByte((byte) (electricMemberCode ? 1 : 0));
        parcel.writeByte((byte) (djzsMemberCode ? 1 : 0));
        parcel.writeString(sourceType);
        parcel.writeString(terminalNumber);
    }
}
