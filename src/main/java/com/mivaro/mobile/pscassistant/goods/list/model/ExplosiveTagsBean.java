/*
 * Describes one marketing tag as five Strings and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, and the CREATOR field is how Android rebuilds instances and arrays of them. Unlike
 * GoodsBean.TagVo, displayStyle is a String here and there is no display-order field.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplosiveTagsBean implements Parcelable {
    /**
     * Android uses CREATOR to rebuild ExplosiveTagsBean objects and typed arrays of them from a
     * Parcel.
     */
    public static final Creator<ExplosiveTagsBean> CREATOR = new Creator<ExplosiveTagsBean>() {
        @Override
        public ExplosiveTagsBean createFromParcel(Parcel source) {
            return new ExplosiveTagsBean(source);
        }

        @Override
        public ExplosiveTagsBean[] newArray(int size) {
            return new ExplosiveTagsBean[size];
        }
    };
    private String tagCode;
    private String tagName;
    private String tagType;
    /**
     * A String here, while TagVo stores displayStyle as an int.
     */
    private String displayStyle;
    private String tagContent;

    public ExplosiveTagsBean() {
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagType() {
        return tagType;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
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
        // The parcel order (displayStyle, tagContent, tagCode, tagType, tagName) differs from the
        // field declaration order. The constructor reads back in this same order, so both sides
        // must be changed together or values land in the wrong fields.
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them.
     */
    protected ExplosiveTagsBean(Parcel in) {
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }
}
