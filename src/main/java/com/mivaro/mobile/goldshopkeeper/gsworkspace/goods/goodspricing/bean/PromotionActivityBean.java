/*
 * Holds one promotion shown for a goods item, and can be passed between Android components as a
 * Parcelable. Five strings come from the promotion data, and expand is a local flag for whether
 * the detail is open. writeToParcel stores all six fields in a Parcel, and the protected Parcel
 * constructor, called through the static CREATOR, reads them back. Both methods must use the same
 * field order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 商品促销信息
 */
public class PromotionActivityBean implements Parcelable {
    private String activityType;              //活动类型
    private String activityTypeName;          //活动类型描述
    private String activityTag;               //活动标签
    private String activityMsg;               //活动描述
    private String activityDescriptionCode;   //统一活动文案编码
    /**
     * Starts false on a new object, and it is parcelled like the other fields, so an expanded row
     * stays expanded after being passed on.
     */
    private boolean expand = false;           //是否展开详情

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the wire order: the Parcel constructor reads the same five strings and then the
        // byte in exactly this sequence. Moving one line without its partner shifts every later
        // field.
        dest.writeString(this.activityType);
        dest.writeString(this.activityTypeName);
        dest.writeString(this.activityTag);
        dest.writeString(this.activityMsg);
        dest.writeString(this.activityDescriptionCode);
        // The flag is stored as byte 1 for true and 0 for false.
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
    }

    public PromotionActivityBean() {
    }

    protected PromotionActivityBean(Parcel in) {
        this.activityType = in.readString();
        this.activityTypeName = in.readString();
        this.activityTag = in.readString();
        this.activityMsg = in.readString();
        this.activityDescriptionCode = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        this.expand = in.readByte() != 0;
    }

    /**
     * A Parcelable class needs this public static CREATOR field; it rebuilds single objects from a
     * Parcel and allocates typed arrays.
     */
    public static final Parcelable.Creator<PromotionActivityBean> CREATOR = new Parcelable.Creator<PromotionActivityBean>() {
        @Override
        public PromotionActivityBean createFromParcel(Parcel source) {
            return new PromotionActivityBean(source);
        }

        @Override
        public PromotionActivityBean[] newArray(int size) {
            return new PromotionActivityBean[size];
        }
    };
}
