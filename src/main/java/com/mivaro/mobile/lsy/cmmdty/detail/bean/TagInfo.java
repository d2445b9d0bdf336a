/*
 * Groups three lists of TagItem, for text tags, explosive tags and rule tags, and defines four
 * string constants for corner positions. The class is annotated @Deprecated. Each list is
 * parcelled with writeTypedList and rebuilt through TagItem.CREATOR in the order text, explosive,
 * rule. TagItem carries a tag's code, type, name, content, display style and a selected flag. Its
 * equals and hashCode depend only on tagCode, so two items with the same code count as equal in
 * sets, maps and list lookups even when their other fields or selection state differ.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 标签信息
 */
@Deprecated
public class TagInfo implements Parcelable {
    /**
     * 左上角
     */
    public static final String TAG_LEFT_TOP = "1";

    /**
     * 右上角
     */
    public static final String TAG_RIGHT_TOP = "2";

    /**
     * 左下角
     */
    public static final String TAG_LEFT_BOTTOM = "3";

    /**
     * 右下角
     */
    public static final String TAG_RIGHT_BOTTOM = "4";

    /**
     * Any of the three lists may be null. The parcel round trip keeps a null list null and an
     * empty list empty.
     */
    private List<TagItem> textTags;

    private List<TagItem> explosiveTags;

    private List<TagItem> ruleTags;

    public TagInfo() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.textTags);
        dest.writeTypedList(this.explosiveTags);
        dest.writeTypedList(this.ruleTags);
    }

    protected TagInfo(Parcel in) {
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
     * Nested Parcelable item, written and read as an element of each of the three lists above.
     */
    public static class TagItem implements Parcelable {
        private String tagCode;

        private String tagType;

        private String tagName;

        private String tagContent;

        private String displayStyle;

        /**
         * Starts false. It is parcelled, but it plays no part in equals or hashCode.
         */
        private boolean isSeleted = false; // 是否选中

        public TagItem() {
        }

        /**
         * Two items are equal only when they have the same runtime class and equal, non-null
         * tagCodes. An item with a null tagCode equals only itself, so two new TagItem() instances
         * are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return tagCode != null && tagCode.equals(((TagItem)o).tagCode);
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

        /**
         * Matches equals by hashing only tagCode. A null code hashes to 0, which is consistent
         * because such items are equal only to themselves.
         */
        @Override
        public int hashCode() {
            return tagCode != null ? tagCode.hashCode() : 0;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings and then the selection byte; the Parcel constructor reads them back
         * in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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

        /**
         * TagInfo's Parcel constructor uses this through createTypedArrayList to rebuild each list
         * element.
         */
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
