/*
 * Holds one activity rule entry as five strings plus an expand flag, and lets it cross an Android
 * Parcel. The five strings are written in declaration order and then expand as one byte. The
 * Parcel constructor, reached via CREATOR, reads them back in the same sequence, so the write and
 * read steps must change together.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ Description : 查看规则实体类
 */
public class ViewDetailBean implements Parcelable {
    private String activityType;
    private String activityTypeName;
    private String activityTag;
    private String activityMsg;
    private String activityDescriptionCode;
    /**
     * Starts false on a new object and changes only through setExpand; no other field affects it.
     */
    private boolean expand = false;

    public String getActivityDescriptionCode() {
        return activityDescriptionCode;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setActivityDescriptionCode(String activityDescriptionCode) {
        this.activityDescriptionCode = activityDescriptionCode;
    }

    public void setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public static final Creator<ViewDetailBean> CREATOR = new Creator<ViewDetailBean>() {
        @Override
        public ViewDetailBean createFromParcel(Parcel source) {
            return new ViewDetailBean(source);
        }

        @Override
        public ViewDetailBean[] newArray(int size) {
            return new ViewDetailBean[size];
        }
    };

    public ViewDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
        dest.writeString(this.activityTypeName);
        dest.writeString(this.activityTag);
        dest.writeString(this.activityMsg);
        dest.writeString(this.activityDescriptionCode);
        // Stored as one byte, 1 for true and 0 for false, and written last so it must stay after
        // the five strings.
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
    }

    protected ViewDetailBean(Parcel in) {
        this.activityType = in.readString();
        this.activityTypeName = in.readString();
        this.activityTag = in.readString();
        this.activityMsg = in.readString();
        this.activityDescriptionCode = in.readString();
        // Reading checks != 0, which turns the written 1 back into true and 0 into false.
        this.expand = in.readByte() != 0;
    }
}
