/*
 * Describes one promotion activity, its number, name, type with a readable type description, text
 * description, rule, link and id, as eight strings that can cross Android component boundaries as
 * a Parcelable. Nothing is parsed or validated: values pass through setters and the Parcel
 * unchanged, and null stays null.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionActivityVO implements Parcelable {
    private String activityNo;

    private String activityName;
    private String activityType;

    private String activityTypeDesc;
    private String activityDesc;

    private String activityRule;
    private String linkUrl;

    /**
     * id is a separate field from activityNo; it is declared, written and read last, after
     * linkUrl.
     */
    private String id;

    /**
     * Leaves every field null; values arrive through the setters or through the Parcel
     * constructor.
     */
    public PromotionActivityVO() {
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeDesc() {
        return activityTypeDesc;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeDesc(String activityTypeDesc) {
        this.activityTypeDesc = activityTypeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings go out in declaration order, activityNo through id; the Parcel constructor
        // reads them by position, so a new field must be added at the same position in both
        // methods.
        dest.writeString(this.activityNo);
        dest.writeString(this.activityName);
        dest.writeString(this.activityType);
        dest.writeString(this.activityTypeDesc);
        dest.writeString(this.activityDesc);
        dest.writeString(this.activityRule);
        dest.writeString(this.linkUrl);
        dest.writeString(this.id);
    }

    /**
     * Reads must mirror writeToParcel exactly; a mismatch moves every later value into the wrong
     * field without throwing.
     */
    protected PromotionActivityVO(Parcel in) {
        this.activityNo = in.readString();
        this.activityName = in.readString();
        this.activityType = in.readString();
        this.activityTypeDesc = in.readString();
        this.activityDesc = in.readString();
        this.activityRule = in.readString();
        this.linkUrl = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<PromotionActivityVO> CREATOR = new Parcelable.Creator<PromotionActivityVO>() {
        @Override
        public PromotionActivityVO createFromParcel(Parcel source) {
            return new PromotionActivityVO(source);
        }

        @Override
        public PromotionActivityVO[] newArray(int size) {
            return new PromotionActivityVO[size];
        }
    };
}
