/*
 * Card-swipe payload: a card number plus up to three byte arrays of track data. It is a
 * ResultData, so it can travel as the data of an NLResult. It carries no signature, so getSignData
 * returns null and callers of that method must handle null for this type. The Parcel write and
 * read follow the same four-field order. toString shows each track as hex through ISOUtils.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newland.jsums.paylib.utils.ISOUtils;

/**
 * 刷卡获取到必要的信息
 */
public class NLSwiperResult extends ResultData {
    /**
     * 卡号信息
     */
    // 主账号
    public String cardNo;
    /**
     * 磁道1加密数据
     */
    public byte[] firstTrackData;
    /**
     * 磁道2加密数据
     */
    public byte[] secondTrackData;
    /**
     * 磁道3加密数据
     */
    public byte[] thirdTrackData;

    public String getCardNo() {
        return cardNo;
    }

    public byte[] getFirstTrackData() {
        return firstTrackData;
    }

    public byte[] getSecondTrackData() {
        return secondTrackData;
    }

    public byte[] getThirdTrackData() {
        return thirdTrackData;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFirstTrackData(byte[] firstTrackData) {
        this.firstTrackData = firstTrackData;
    }

    public void setSecondTrackData(byte[] secondTrackData) {
        this.secondTrackData = secondTrackData;
    }

    public void setThirdTrackData(byte[] thirdTrackData) {
        this.thirdTrackData = thirdTrackData;
    }

    /**
     * Turns a null track into an empty string, so toString prints nothing for a missing track
     * instead of handing null to ISOUtils.hexString.
     */
    private String hexStringOrEmpty(byte[] trackData) {
        return trackData == null ? "" : ISOUtils.hexString(trackData);
    }

    public NLSwiperResult() {
    }

    @Override
    public String getSignData() {
        // 刷卡结果无签名数据
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the four fields declared here are written. Their order must match the reads in
        // NLSwiperResult(Parcel).
        dest.writeString(this.cardNo);
        // writeByteArray accepts null, and createByteArray returns null for it on the read side,
        // so absent tracks are still null after a round trip.
        dest.writeByteArray(this.firstTrackData);
        dest.writeByteArray(this.secondTrackData);
        dest.writeByteArray(this.thirdTrackData);
    }

    public NLSwiperResult(Parcel in) {
        this.cardNo = in.readString();
        this.firstTrackData = in.createByteArray();
        this.secondTrackData = in.createByteArray();
        this.thirdTrackData = in.createByteArray();
    }

    @Override
    public String toString() {
        // The card number is printed as stored, while the track bytes appear as ISOUtils hex text,
        // or as nothing when a track is null.
        return "NLSwiperResult [cardNo=" + cardNo + ", firstTrackData="
                + hexStringOrEmpty(firstTrackData) + ", secondTrackData="
                + hexStringOrEmpty(secondTrackData) + ", thirdTrackData="
                + hexStringOrEmpty(thirdTrackData) + "]";
    }

    public static final Parcelable.Creator<NLSwiperResult> CREATOR = new Parcelable.Creator<NLSwiperResult>() {
        @Override
        public NLSwiperResult createFromParcel(Parcel source) {
            return new NLSwiperResult(source);
        }

        @Override
        public NLSwiperResult[] newArray(int size) {
            return new NLSwiperResult[size];
        }
    };
}
