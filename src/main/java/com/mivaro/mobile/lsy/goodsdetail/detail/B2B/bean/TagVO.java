/*
 * Describes one product tag as nine strings: code, display text, sort number, display style,
 * description, active window start and end, type and name. Some setters return this for chaining
 * and others return void, so a chain has to end before setEndTime, setStartTime, setTagDescribe,
 * setTagName or setTagType. The class declares only one constructor, which takes a Parcel, so
 * instances come from CREATOR or from TagInfoListVO reading its typed lists.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

// 商品标签
public class TagVO implements Parcelable {

    private String tagCode;  // 标签编号
    private String tagContent;
    /**
     * The sort number is stored as text, and nothing in this class parses or compares it.
     */
    private String displaySort;  //   排序号
    private String displayStyle; //   显示样式
    private String tagDescribe;
    /**
     * Start and end times are plain strings stored and parceled unchanged.
     */
    private String startTime;   //    所处阶段生效时间
    private String endTime;      //   所处阶段结束时间
    private String tagType;
    private String tagName;  //   所处阶段的标签名

    public String getDisplaySort() {
        return displaySort;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagDescribe() {
        return tagDescribe;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagType() {
        return tagType;
    }

    public TagVO setDisplaySort(String displaySort) {
        this.displaySort = displaySort;
        return this;
    }

    public TagVO setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
        return this;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public TagVO setTagCode(String tagCode) {
        this.tagCode = tagCode;
        return this;
    }

    public TagVO setTagContent(String tagContent) {
        this.tagContent = tagContent;
        return this;
    }

    public void setTagDescribe(String tagDescribe) {
        this.tagDescribe = tagDescribe;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings are written in this order and read back in the same order by the Parcel
        // constructor; writeString keeps null distinct from an empty string, so either value
        // survives the round trip.
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
        dest.writeString(this.displaySort);
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagDescribe);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    /**
     * Each readString must line up with the matching writeString above, because a field out of
     * place would land its text in the wrong member without any error.
     */
    protected TagVO(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
        this.displaySort = in.readString();
        this.displayStyle = in.readString();
        this.tagDescribe = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

    public static final Parcelable.Creator<TagVO> CREATOR = new Parcelable.Creator<TagVO>() {
        @Override
        public TagVO createFromParcel(Parcel source) {
            return new TagVO(source);
        }

        @Override
        public TagVO[] newArray(int size) {
            return new TagVO[size];
        }
    };
}
