/*
 * Describes a gift rule: a list of gift items plus a threshold flag, a maximum given amount and a
 * rule level, all held as strings. It is Parcelable. The list is written first and the three
 * strings after it, and the Parcel constructor reads them back in that same order.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftDetailInfo implements Parcelable {

    /**
     * Elements are marshalled with GiftInfo.CREATOR, so the list may hold only GiftInfo instances.
     * A null list is written as a null marker and read back as null.
     */
    private List<GiftInfo> giftList;
    private String isThreshold;
    /**
     * Held as a String, so no numeric range or format is enforced here.
     */
    private String maxGivenAmount;
    private String ruleLevel;

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public String getIsThreshold() {
        return isThreshold;
    }

    public String getMaxGivenAmount() {
        return maxGivenAmount;
    }

    public String getRuleLevel() {
        return ruleLevel;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    public void setIsThreshold(String isThreshold) {
        this.isThreshold = isThreshold;
    }

    public void setMaxGivenAmount(String maxGivenAmount) {
        this.maxGivenAmount = maxGivenAmount;
    }

    public void setRuleLevel(String ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The typed list comes first, and the three strings follow in the order the constructor reads
     * them.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.giftList);
        dest.writeString(this.isThreshold);
        dest.writeString(this.maxGivenAmount);
        dest.writeString(this.ruleLevel);
    }

    /**
     * Mirrors writeToParcel: the list is rebuilt through GiftInfo.CREATOR, then the three strings
     * are read in their written order.
     */
    protected GiftDetailInfo(Parcel in) {
        this.giftList = in.createTypedArrayList(GiftInfo.CREATOR);
        this.isThreshold = in.readString();
        this.maxGivenAmount = in.readString();
        this.ruleLevel = in.readString();
    }

    public static final Creator<GiftDetailInfo> CREATOR = new Creator<GiftDetailInfo>() {
        @Override public GiftDetailInfo createFromParcel(Parcel source) {
            return new GiftDetailInfo(source);
        }

        @Override public GiftDetailInfo[] newArray(int size) {
            return new GiftDetailInfo[size];
        }
    };
}
