/*
 * Member lookup data that can be passed between Android components as a Parcelable. Callers build
 * it from a member identifier and fill the other fields through setters. writeToParcel and the
 * Parcel constructor serialise the fields in one fixed order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryMemberData implements Parcelable{

    private String codeNumber;
    private String memberIdentifier;
    private String terminalNumber;
    private String soueceType;
    private String uuid;
    private boolean isFromWxScan;

    /**
     * Leaves codeNumber, terminalNumber, soueceType and uuid null and isFromWxScan false.
     */
    public QueryMemberData(String memberIdentifier) {
        this.memberIdentifier = memberIdentifier;
    }

    public String getCodeNumber() {
        return codeNumber;
    }

    public String getMemberIdentifier() {
        return memberIdentifier;
    }

    public String getSoueceType() {
        return soueceType;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isFromWxScan() {
        return isFromWxScan;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

    public void setFromWxScan(boolean fromWxScan) {
        isFromWxScan = fromWxScan;
    }

    public void setMemberIdentifier(String memberIdentifier) {
        this.memberIdentifier = memberIdentifier;
    }

    public void setSoueceType(String soueceType) {
        this.soueceType = soueceType;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.codeNumber);
        dest.writeString(this.memberIdentifier);
        dest.writeString(this.terminalNumber);
        dest.writeString(this.soueceType);
        dest.writeString(this.uuid);
        // The flag is stored as byte 1 for true and 0 for false.
        dest.writeByte(this.isFromWxScan ? (byte) 1 : (byte) 0);
    }

    protected QueryMemberData(Parcel in) {
        this.codeNumber = in.readString();
        this.memberIdentifier = in.readString();
        this.terminalNumber = in.readString();
        this.soueceType = in.readString();
        this.uuid = in.readString();
        // Any non-zero byte reads back as true, so the 1 written by writeToParcel restores true.
        this.isFromWxScan = in.readByte() != 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected constructor, and
     * newArray sizes the array without filling it.
     */
    public static final Creator<QueryMemberData> CREATOR = new Creator<QueryMemberData>() {
        @Override
        public QueryMemberData createFromParcel(Parcel source) {
            return new QueryMemberData(source);
        }

        @Override
        public QueryMemberData[] newArray(int size) {
            return new QueryMemberData[size];
        }
    };
}
