package com.dorsaza.upos.uapi.emv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card log record as the device service returns it (parcelled in a Bundle under "emvLog").
 */
public class EmvCardLog implements Parcelable {
    private byte[] amt;
    private boolean amtExist;
    private byte[] otherAmt;
    private boolean otherAmtExist;
    private byte[] transDate;
    private boolean dateExist;
    private byte[] transTime;
    private boolean timeExist;
    private byte[] cntCode;
    private boolean cntCodeExist;
    private byte[] curCode;
    private boolean curExist;
    private String merName;
    private boolean merNameExist;
    private byte serveType;
    private boolean is9Cexist;
    private byte[] atc;
    private boolean atcExist;
    private byte[] tlv;
    private int tlvLen;

    public byte[] getAmt() {
        return amt;
    }

    public boolean isAmtExist() {
        return amtExist;
    }

    public byte[] getOtherAmt() {
        return otherAmt;
    }

    public boolean isOtherAmtExist() {
        return otherAmtExist;
    }

    public byte[] getTransDate() {
        return transDate;
    }

    public boolean isDateExist() {
        return dateExist;
    }

    public byte[] getTransTime() {
        return transTime;
    }

    public boolean isTimeExist() {
        return timeExist;
    }

    public byte[] getCntCode() {
        return cntCode;
    }

    public boolean isCntCodeExist() {
        return cntCodeExist;
    }

    public byte[] getCurCode() {
        return curCode;
    }

    public boolean isCurExist() {
        return curExist;
    }

    public String getMerName() {
        return merName;
    }

    public boolean isMerNameExist() {
        return merNameExist;
    }

    public byte getServeType() {
        return serveType;
    }

    public boolean isIs9Cexist() {
        return is9Cexist;
    }

    public byte[] getAtc() {
        return atc;
    }

    public boolean isAtcExist() {
        return atcExist;
    }

    public byte[] getTlv() {
        return tlv;
    }

    public int getTlvLen() {
        return tlvLen;
    }

    public static final Creator<EmvCardLog> CREATOR = new Creator<EmvCardLog>() {
        @Override
        public EmvCardLog createFromParcel(Parcel in) {
            EmvCardLog log = new EmvCardLog();
            log.amt = in.createByteArray();
            log.amtExist = in.readInt() != 0;
            log.otherAmt = in.createByteArray();
            log.otherAmtExist = in.readInt() != 0;
            log.transDate = in.createByteArray();
            log.dateExist = in.readInt() != 0;
            log.transTime = in.createByteArray();
            log.timeExist = in.readInt() != 0;
            log.cntCode = in.createByteArray();
            log.cntCodeExist = in.readInt() != 0;
            log.curCode = in.createByteArray();
            log.curExist = in.readInt() != 0;
            log.merName = in.readString();
            log.merNameExist = in.readInt() != 0;
            log.serveType = in.readByte();
            log.is9Cexist = in.readInt() != 0;
            log.atc = in.createByteArray();
            log.atcExist = in.readInt() != 0;
            log.tlv = in.createByteArray();
            log.tlvLen = in.readInt();
            return log;
        }

        @Override
        public EmvCardLog[] newArray(int size) {
            return new EmvCardLog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(amt);
        dest.writeInt(amtExist ? 1 : 0);
        dest.writeByteArray(otherAmt);
        dest.writeInt(otherAmtExist ? 1 : 0);
        dest.writeByteArray(transDate);
        dest.writeInt(dateExist ? 1 : 0);
        dest.writeByteArray(transTime);
        dest.writeInt(timeExist ? 1 : 0);
        dest.writeByteArray(cntCode);
        dest.writeInt(cntCodeExist ? 1 : 0);
        dest.writeByteArray(curCode);
        dest.writeInt(curExist ? 1 : 0);
        dest.writeString(merName);
        dest.writeInt(merNameExist ? 1 : 0);
        dest.writeByte(serveType);
        dest.writeInt(is9Cexist ? 1 : 0);
        dest.writeByteArray(atc);
        dest.writeInt(atcExist ? 1 : 0);
        dest.writeByteArray(tlv);
        dest.writeInt(tlvLen);
    }
}
