package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * One transaction record read from the card's log.
 */
public class EmvCardLogEntity implements SDKInterface {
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

    public void setAmt(byte[] amt) {
        this.amt = amt;
    }

    public boolean isAmtExist() {
        return amtExist;
    }

    public void setAmtExist(boolean amtExist) {
        this.amtExist = amtExist;
    }

    public byte[] getOtherAmt() {
        return otherAmt;
    }

    public void setOtherAmt(byte[] otherAmt) {
        this.otherAmt = otherAmt;
    }

    public boolean isOtherAmtExist() {
        return otherAmtExist;
    }

    public void setOtherAmtExist(boolean otherAmtExist) {
        this.otherAmtExist = otherAmtExist;
    }

    public byte[] getTransDate() {
        return transDate;
    }

    public void setTransDate(byte[] transDate) {
        this.transDate = transDate;
    }

    public boolean isDateExist() {
        return dateExist;
    }

    public void setDateExist(boolean dateExist) {
        this.dateExist = dateExist;
    }

    public byte[] getTransTime() {
        return transTime;
    }

    public void setTransTime(byte[] transTime) {
        this.transTime = transTime;
    }

    public boolean isTimeExist() {
        return timeExist;
    }

    public void setTimeExist(boolean timeExist) {
        this.timeExist = timeExist;
    }

    public byte[] getCntCode() {
        return cntCode;
    }

    public void setCntCode(byte[] cntCode) {
        this.cntCode = cntCode;
    }

    public boolean isCntCodeExist() {
        return cntCodeExist;
    }

    public void setCntCodeExist(boolean cntCodeExist) {
        this.cntCodeExist = cntCodeExist;
    }

    public byte[] getCurCode() {
        return curCode;
    }

    public void setCurCode(byte[] curCode) {
        this.curCode = curCode;
    }

    public boolean isCurExist() {
        return curExist;
    }

    public void setCurExist(boolean curExist) {
        this.curExist = curExist;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public boolean isMerNameExist() {
        return merNameExist;
    }

    public void setMerNameExist(boolean merNameExist) {
        this.merNameExist = merNameExist;
    }

    public byte getServeType() {
        return serveType;
    }

    public void setServeType(byte serveType) {
        this.serveType = serveType;
    }

    public boolean isIs9Cexist() {
        return is9Cexist;
    }

    public void setIs9Cexist(boolean is9Cexist) {
        this.is9Cexist = is9Cexist;
    }

    public byte[] getAtc() {
        return atc;
    }

    public void setAtc(byte[] atc) {
        this.atc = atc;
    }

    public boolean isAtcExist() {
        return atcExist;
    }

    public void setAtcExist(boolean atcExist) {
        this.atcExist = atcExist;
    }

    public byte[] getTlv() {
        return tlv;
    }

    public void setTlv(byte[] tlv) {
        this.tlv = tlv;
    }

    public int getTlvLen() {
        return tlvLen;
    }

    public void setTlvLen(int tlvLen) {
        this.tlvLen = tlvLen;
    }
}
