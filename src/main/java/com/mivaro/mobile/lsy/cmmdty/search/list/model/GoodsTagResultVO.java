/*
 * Carries one product tag and can pass between Android components as a Parcelable. Setters return
 * the same object, so a tag can be built in one chained expression. writeToParcel and the Parcel
 * constructor fix a field order that both must follow, and CREATOR is what the framework uses to
 * rebuild instances and arrays.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品标签
 */
public class GoodsTagResultVO implements Parcelable {

    private String tagCode;
    private int tagType;//0:利润信息，1:活动状态，2:服务类型，3:独家，4:商品类型-断码预警标
    private int displayStyle; //样式（0 一般，1 边框，2 强调）
    private int displaySort;    //优先级
    private String tagName;//标签名称
    private String tagContent;//标签内容

    public GoodsTagResultVO() {
    }

    public int getDisplaySort() {
        return displaySort;
    }

    public int getDisplayStyle() {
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

    public int getTagType() {
        return tagType;
    }

    /**
     * Returns this so calls can chain, e.g. new
     * GoodsTagResultVO().setTagType(1).setDisplaySort(2).
     */
    public GoodsTagResultVO setDisplaySort(int displaySort) {
        this.displaySort = displaySort;
        return this;
    }

    public GoodsTagResultVO setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        return this;
    }

    public GoodsTagResultVO setTagCode(String tagCode) {
        this.tagCode = tagCode;
        return this;
    }

    public GoodsTagResultVO setTagContent(String tagContent) {
        this.tagContent = tagContent;
        return this;
    }

    public GoodsTagResultVO setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public GoodsTagResultVO setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }


    /**
     * Prints every field with the strings in single quotes, so a null name appears as 'null'.
     */
    @Override
    public String toString() {
        return "GoodsTagResultVO{" +
                "tagCode='" + tagCode + '\'' +
                ", tagType=" + tagType +
                ", displayStyle=" + displayStyle +
                ", displaySort=" + displaySort +
                ", tagName='" + tagName + '\'' +
                ", tagContent='" + tagContent + '\'' +
                '}';
    }


    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The order of one string, three ints and two strings must match the Parcel constructor
     * exactly. Reordering one side alone would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagCode);
        dest.writeInt(this.tagType);
        dest.writeInt(this.displayStyle);
        dest.writeInt(this.displaySort);
        dest.writeString(this.tagName);
        dest.writeString(this.tagContent);
    }


    /**
     * Reads fields in the order writeToParcel wrote them. It is protected, so outside code builds
     * instances through CREATOR or the no-argument constructor.
     */
    protected GoodsTagResultVO(Parcel in) {
        this.tagCode = in.readString();
        this.tagType = in.readInt();
        this.displayStyle = in.readInt();
        this.displaySort = in.readInt();
        this.tagName = in.readString();
        this.tagContent = in.readString();
    }


    /**
     * Required by Parcelable; newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GoodsTagResultVO> CREATOR = new Parcelable.Creator<GoodsTagResultVO>() {

        @Override
        public GoodsTagResultVO createFromParcel(Parcel source) {
            return new GoodsTagResultVO(source);
        }

        @Override
        public GoodsTagResultVO[] newArray(int size) {
            return new GoodsTagResultVO[size];
        }

    };
}
