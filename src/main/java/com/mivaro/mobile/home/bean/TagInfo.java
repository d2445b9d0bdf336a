/*
 * Carries the tag labels attached to an item as three lists of TagItem and moves them between
 * Android components through Parcel. writeToParcel hands each list to writeTypedList, which calls
 * each TagItem's own writeToParcel, and the Parcel constructor rebuilds the lists through
 * TagItem.CREATOR in the same order. A TagItem's identity for equals and hashCode rests on tagCode
 * alone, while its selection flag is mutable state that also travels through the parcel.
 */
package com.mivaro.mobile.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 外层tag标签
 */
public class TagInfo implements Parcelable {

    /**
     * Corner position codes are kept as the strings "1" to "4", so matching one means comparing
     * with String.equals, not as a number.
     */
    public static final String TAG_LEFT_TOP = "1";
    public static final String TAG_RIGHT_TOP = "2";
    public static final String TAG_LEFT_BOTTOM = "3";
    public static final String TAG_RIGHT_BOTTOM = "4";

    /**
     * 普通文字标签
     */
    private List<TagItem> textTags;
    /**
     * 爆款标签
     */
    private List<TagItem> explosiveTags;
    /**
     * 规则标签
     */
    private List<TagItem> ruleTags;

    /**
     * Getters return the stored list itself, not a copy, so a caller that edits it changes this
     * TagInfo. Any of the three lists can be null until it is set, or after a null list was
     * parceled.
     */
    public List<TagItem> getExplosiveTags() {
        return explosiveTags;
    }

    public List<TagItem> getRuleTags() {
        return ruleTags;
    }

    public List<TagItem> getTextTags() {
        return textTags;
    }

    public void setExplosiveTags(List<TagItem> explosiveTags) {
        this.explosiveTags = explosiveTags;
    }

    public void setRuleTags(List<TagItem> ruleTags) {
        this.ruleTags = ruleTags;
    }

    public void setTextTags(List<TagItem> textTags) {
        this.textTags = textTags;
    }

    public TagInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping lines on
        // only one side would load text tags into explosiveTags. A null list is written as length
        // -1 and comes back null, and an empty list comes back empty.
        dest.writeTypedList(this.textTags);
        dest.writeTypedList(this.explosiveTags);
        dest.writeTypedList(this.ruleTags);
    }

    protected TagInfo(Parcel in) {
        // createTypedArrayList always builds a new ArrayList, whatever List type was written.
        this.textTags = in.createTypedArrayList(TagItem.CREATOR);
        this.explosiveTags = in.createTypedArrayList(TagItem.CREATOR);
        this.ruleTags = in.createTypedArrayList(TagItem.CREATOR);
    }

    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel source) {
            return new TagInfo(source);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };

    /**
     * One tag: five string fields plus a selection flag that starts false and changes only through
     * setSeleted or when read from a parcel.
     */
    public static class TagItem implements Parcelable {
        /**
         * 标签编码
         */
        private String tagCode;
        /**
         * 标签类型
         */
        private String tagType;
        /**
         * 标签名称
         */
        private String tagName;
        /**
         * 标签内容
         */
        private String tagContent;

        /**
         * 标签在页面显示的样式
         */
        private String displayStyle;

        /**
         * 标签是否被选中
         */
        private boolean isSeleted = false;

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

        @Override
        public boolean equals(Object o) {
            // Equality depends only on tagCode, so items with the same code but different names or
            // selection states compare equal, which affects List.contains, indexOf and remove. An
            // item with a null tagCode equals only itself, and the getClass check keeps subclasses
            // unequal.
            if(this == o){
                return true;
            }
            if(o==null || getClass() != o.getClass() || tagCode == null){
                return false;
            }
            TagItem item = (TagItem) o;
            return this.tagCode.equals(item.tagCode);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal items share a non-null tagCode and so the same hash,
            // while null codes hash to 0 but never compare equal.
            return tagCode == null ? 0 : tagCode.hashCode();
        }

        public boolean isSeleted() {
            return isSeleted;
        }

        public void setDisplayStyle(String displayStyle) {
            this.displayStyle = displayStyle;
        }

        public void setSeleted(boolean seleted) {
            isSeleted = seleted;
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

        public TagItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order must mirror the Parcel constructor below; the boolean is written as one
            // byte, 1 for selected and 0 otherwise.
            dest.writeString(this.tagCode);
            dest.writeString(this.tagType);
            dest.writeString(this.tagName);
            dest.writeString(this.tagContent);
            dest.writeString(this.displayStyle);
            dest.writeByte(this.isSeleted ? (byte) 1 : (byte) 0);
        }

        protected TagItem(Parcel in) {
            this.tagCode = in.readString();
            this.tagType = in.readString();
            this.tagName = in.readString();
            this.tagContent = in.readString();
            this.displayStyle = in.readString();
            this.isSeleted = in.readByte() != 0;
        }

        public static final Creator<TagItem> CREATOR = new Creator<TagItem>() {
            @Override
            public TagItem createFromParcel(Parcel source) {
                return new TagItem(source);
            }

            @Override
            public TagItem[] newArray(int size) {
                return new TagItem[size];
            }
        };
    }
}
