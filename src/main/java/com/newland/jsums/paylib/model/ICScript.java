/*
 * Holds a transaction's IC card data: sixteen String fields, from application ID and cryptogram to
 * script and second-authorization results, each marked @OrdReq(joinSign = true). It implements
 * Parcelable so it can be passed through an Android Parcel. writeToParcel writes the sixteen
 * values, and the Parcel constructor, reached through CREATOR, reads them back. The only
 * constructor takes a Parcel, so instances come from unmarshalling and are then read or changed
 * through the getters and setters.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易IC参数类
 */
public class ICScript implements Parcelable {

    /**
     * This declaration order is not the parcel order. The constructor and writeToParcel list the
     * fields in case-insensitive alphabetical order, from aid to unpredictableNumber.
     */
    @OrdReq(joinSign = true)
    public String aid;                 // 应用ID
    @OrdReq(joinSign = true)
    public String trmlVerificationResult;  // 终端验证结果
    @OrdReq(joinSign = true)
    public String appCryptogram;       // 应用密文
    @OrdReq(joinSign = true)
    public String appTransactionCounter;   // 应用交易计数器
    @OrdReq(joinSign = true)
    public String appInterchangeProfile;   // 应用交互特征
    @OrdReq(joinSign = true)
    public String appLabel;            // 应用标签
    @OrdReq(joinSign = true)
    public String cardSequenceNumber;  // IC 卡序列号
    @OrdReq(joinSign = true)
    public String transacStatusInfo;       // 交易状态信息
    @OrdReq(joinSign = true)
    public String unpredictableNumber;     // 随机数
    @OrdReq(joinSign = true)
    public String cvmResult;            // CVM 执行结果
    @OrdReq(joinSign = true)
    public String issuerAuthData;      // 发卡行认证数据域
    @OrdReq(joinSign = true)
    public String trmlCapabilities;    // 终端能力值
    @OrdReq(joinSign = true)
    public String issuerAppData;     // 发卡行应用数据
    @OrdReq(joinSign = true)
    public String transRefNo;     // 交易参考号
    @OrdReq(joinSign = true)
    public  String ScriptExecuteRslt; //脚本执行结果
    /**
     * secondAuthRlst and transRefNo are parcelled like every other field. Nothing in this class
     * fills them, so their values come only from the sender's parcel or from a setter call.
     */
    @OrdReq(joinSign = true)
    public String secondAuthRlst;     // 二次授权结果
    /**
     * CREATOR is the static factory that Android's Parcel machinery looks up by name to rebuild
     * ICScript objects. createFromParcel delegates to the Parcel constructor, and newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ICScript> CREATOR = new Parcelable.Creator<ICScript>() {
        @Override
        public ICScript createFromParcel(Parcel source) {
            return new ICScript(source);
        }

        @Override
        public ICScript[] newArray(int size) {
            return new ICScript[size];
        }
    };

    /**
     * Reads sixteen strings in exactly the order writeToParcel writes them. Parcel values carry no
     * field names, so changing the order, or adding or removing a line on one side only, shifts
     * every later value into the wrong field. For example, dropping the appLabel read would put
     * the application transaction counter into appLabel.
     */
    public ICScript(Parcel source) {
        this.aid = source.readString();
        this.appCryptogram = source.readString();
        this.appInterchangeProfile = source.readString();
        this.appLabel = source.readString();
        this.appTransactionCounter = source.readString();
        this.cardSequenceNumber = source.readString();
        this.cvmResult = source.readString();
        this.issuerAppData = source.readString();
        this.issuerAuthData = source.readString();
        this.ScriptExecuteRslt = source.readString();
        this.secondAuthRlst = source.readString();
        this.transacStatusInfo = source.readString();
        this.transRefNo = source.readString();
        this.trmlCapabilities = source.readString();
        this.trmlVerificationResult = source.readString();
        this.unpredictableNumber = source.readString();
    }

    /**
     * Getters and setters are plain field accessors with no validation or copying. Because the
     * fields are also public, callers may bypass them, and both routes see the same values.
     */
    public String getAid() {
        return aid;
    }

    public String getAppCryptogram() {
        return appCryptogram;
    }

    public String getAppInterchangeProfile() {
        return appInterchangeProfile;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getAppTransactionCounter() {
        return appTransactionCounter;
    }

    public String getCardSequenceNumber() {
        return cardSequenceNumber;
    }

    public String getCvmResult() {
        return cvmResult;
    }

    public String getIssuerAppData() {
        return issuerAppData;
    }

    public String getIssuerAuthData() {
        return issuerAuthData;
    }

    public String getScriptExecuteRslt() {
        return ScriptExecuteRslt;
    }

    public String getSecondAuthRlst() {
        return secondAuthRlst;
    }

    public String getTransRefNo() {
        return transRefNo;
    }

    public String getTransacStatusInfo() {
        return transacStatusInfo;
    }

    public String getTrmlCapabilities() {
        return trmlCapabilities;
    }

    public String getTrmlVerificationResult() {
        return trmlVerificationResult;
    }

    public String getUnpredictableNumber() {
        return unpredictableNumber;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppCryptogram(String appCryptogram) {
        this.appCryptogram = appCryptogram;
    }

    public void setAppInterchangeProfile(String appInterchangeProfile) {
        this.appInterchangeProfile = appInterchangeProfile;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public void setAppTransactionCounter(String appTransactionCounter) {
        this.appTransactionCounter = appTransactionCounter;
    }

    public void setCardSequenceNumber(String cardSequenceNumber) {
        this.cardSequenceNumber = cardSequenceNumber;
    }

    public void setCvmResult(String cvmResult) {
        this.cvmResult = cvmResult;
    }

    public void setIssuerAppData(String issuerAppData) {
        this.issuerAppData = issuerAppData;
    }

    public void setIssuerAuthData(String issuerAuthData) {
        this.issuerAuthData = issuerAuthData;
    }

    public void setScriptExecuteRslt(String scriptExecuteRslt) {
        this.ScriptExecuteRslt = scriptExecuteRslt;
    }

    public void setSecondAuthRlst(String secondAuthRlst) {
        this.secondAuthRlst = secondAuthRlst;
    }

    public void setTransRefNo(String transRefNo) {
        this.transRefNo = transRefNo;
    }

    public void setTransacStatusInfo(String transacStatusInfo) {
        this.transacStatusInfo = transacStatusInfo;
    }

    public void setTrmlCapabilities(String trmlCapabilities) {
        this.trmlCapabilities = trmlCapabilities;
    }

    public void setTrmlVerificationResult(String trmlVerificationResult) {
        this.trmlVerificationResult = trmlVerificationResult;
    }

    public void setUnpredictableNumber(String unpredictableNumber) {
        this.unpredictableNumber = unpredictableNumber;
    }

    @Override
    public String toString() {
        return "TranScript [aid=" + aid + ", trmlVerificationResult="
                + trmlVerificationResult + ", appCryptogram=" + appCryptogram
                + ", appTransactionCounter=" + appTransactionCounter
                + ", appInterchangeProfile=" + appInterchangeProfile
                + ", appLabel=" + appLabel + ", cardSequenceNumber="
                + cardSequenceNumber + ", transacStatusInfo="
                + transacStatusInfo + ", unpredictableNumber="
                + unpredictableNumber + ", cvmResult=" + cvmResult
                + ", issuerAuthData=" + issuerAuthData + ", trmlCapabilities="
                + trmlCapabilities + ", issuerAppData=" + issuerAppData
                + ", ScriptExecuteRslt=" + ScriptExecuteRslt
                + "]";
    }

    /**
     * Returns 0 because only strings are written, so the parcel holds no file descriptors that
     * need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sixteen fields in the same fixed order the Parcel constructor reads them. A null
     * field is written by writeString as a null string and comes back as null. flags goes unused
     * because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aid);
        dest.writeString(this.appCryptogram);
        dest.writeString(this.appInterchangeProfile);
        dest.writeString(this.appLabel);
        dest.writeString(this.appTransactionCounter);
        dest.writeString(this.cardSequenceNumber);
        dest.writeString(this.cvmResult);
        dest.writeString(this.issuerAppData);
        dest.writeString(this.issuerAuthData);
        dest.writeString(this.ScriptExecuteRslt);
        dest.writeString(this.secondAuthRlst);
        dest.writeString(this.transacStatusInfo);
        dest.writeString(this.transRefNo);
        dest.writeString(this.trmlCapabilities);
        dest.writeString(this.trmlVerificationResult);
        dest.writeString(this.unpredictableNumber);
    }
}
