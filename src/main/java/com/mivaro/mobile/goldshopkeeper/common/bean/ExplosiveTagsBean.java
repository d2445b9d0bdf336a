/*
 * A Parcelable holder for the five text fields of one product tag: the style it is drawn in, its
 * content, code, type and name. It can cross Android process or Intent boundaries because
 * writeToParcel and the Parcel constructor flatten and rebuild the five strings in the same fixed
 * order. The CREATOR field is the entry point Android uses to rebuild it.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 爆款商品标签Dto
 */
public class ExplosiveTagsBean implements Parcelable {
    //展示样式：STYLE_A：标签A样式（红底白色字），STYLE_B：标签B样式（图标+字，白底+黑色字）
    private String displayStyle;
    //标签内容
    private String tagContent;
    //标签代码
    private String tagCode;
    //标签类型：PROVIDE：出货标签，PROMOTION：促销标签
    private String tagType;
    //标签名称：如HOT：热卖
    private String tagName;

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

    /**
     * Writes the five strings in a fixed order; null fields are allowed and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two lines here silently swaps
     * those two fields, because every field is a plain string.
     */
    protected ExplosiveTagsBean(Parcel in) {
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

    /**
     * Android finds this through reflection by the name CREATOR, so it must stay public, static
     * and final.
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
}
