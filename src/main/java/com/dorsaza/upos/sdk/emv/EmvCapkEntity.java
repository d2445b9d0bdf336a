package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Certification authority public key (CAPK) for offline data authentication.
 */
public class EmvCapkEntity implements SDKInterface {
    private byte[] RID;
    private byte CA_PKIndex;
    private byte CA_HashAlgoIndicator;
    private byte CA_PKAlgoIndicator;
    private int LengthOfCAPKModulus;
    private byte[] CAPKModulus;
    private int LengthOfCAPKExponent;
    private byte[] CAPKExponent;
    private byte[] ChecksumHash;
    private byte[] CAPKExpDate;

    public byte[] getRID() {
        return RID;
    }

    public void setRID(byte[] RID) {
        this.RID = RID;
    }

    public byte getCA_PKIndex() {
        return CA_PKIndex;
    }

    public void setCA_PKIndex(byte CA_PKIndex) {
        this.CA_PKIndex = CA_PKIndex;
    }

    public byte getCA_HashAlgoIndicator() {
        return CA_HashAlgoIndicator;
    }

    public void setCA_HashAlgoIndicator(byte CA_HashAlgoIndicator) {
        this.CA_HashAlgoIndicator = CA_HashAlgoIndicator;
    }

    public byte getCA_PKAlgoIndicator() {
        return CA_PKAlgoIndicator;
    }

    public void setCA_PKAlgoIndicator(byte CA_PKAlgoIndicator) {
        this.CA_PKAlgoIndicator = CA_PKAlgoIndicator;
    }

    public int getLengthOfCAPKModulus() {
        return LengthOfCAPKModulus;
    }

    public void setLengthOfCAPKModulus(int LengthOfCAPKModulus) {
        this.LengthOfCAPKModulus = LengthOfCAPKModulus;
    }

    public byte[] getCAPKModulus() {
        return CAPKModulus;
    }

    public void setCAPKModulus(byte[] CAPKModulus) {
        this.CAPKModulus = CAPKModulus;
    }

    public int getLengthOfCAPKExponent() {
        return LengthOfCAPKExponent;
    }

    public void setLengthOfCAPKExponent(int LengthOfCAPKExponent) {
        this.LengthOfCAPKExponent = LengthOfCAPKExponent;
    }

    public byte[] getCAPKExponent() {
        return CAPKExponent;
    }

    public void setCAPKExponent(byte[] CAPKExponent) {
        this.CAPKExponent = CAPKExponent;
    }

    public byte[] getChecksumHash() {
        return ChecksumHash;
    }

    public void setChecksumHash(byte[] ChecksumHash) {
        this.ChecksumHash = ChecksumHash;
    }

    public byte[] getCAPKExpDate() {
        return CAPKExpDate;
    }

    public void setCAPKExpDate(byte[] CAPKExpDate) {
        this.CAPKExpDate = CAPKExpDate;
    }
}
