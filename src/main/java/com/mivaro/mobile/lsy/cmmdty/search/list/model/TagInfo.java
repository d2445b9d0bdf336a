/*
 * Parcelable model of a product's tags: three lists of TagItem (text tags, explosive tags and rule
 * tags) plus string codes for the four corner positions a badge can take. TagItem carries one
 * tag's code, type, name, content and display style, plus a local selection flag. TagInfo writes
 * the three lists one after another and reads them back in the same order, so swapping the order
 * on either side mixes up the lists.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品标签信息实体
 */
public class TagInfo implements Parcelable {

    /**
     * 左上角角标
     */
    public static final String TAG_LEFT_TOP = "1";

    /**
     * 右上角角标
     */
    public static final String TAG_RIGHT_TOP = "2";

    /**
     * 左下角角标
     */
    public static final String TAG_LEFT_BOTTOM = "3";


    /**
     * 右下角角标
     */
    public static final String TAG_RIGHT_BOTTOM = "4";


    /**
     * One tag. Its identity is its tagCode alone, so collections of TagItem match and deduplicate
     * items by code, ignoring name, content and selection.
     */
    public static class TagItem implements Parcelable {
        private String tagCode;//"xxx", //标签编码
        private String tagType;//标签类型 0店铺类 1商品类
        private String tagName;//标签名称
        private String tagContent;//标签内容
        private String displayStyle;//标签展示类型 0文本 1图标


        /**
         * Starts false. It is written to the parcel as one byte, so the selection survives passing
         * the item between components.
         */
        private boolean isSeleted = false;  //标记是否被点击选择

        public String getTagCode() {
            return tagCode;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public String getTagType() {
            return tagType;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagContent() {
            return tagContent;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        public String getDisplayStyle() {
            return displayStyle;
        }

        public void setDisplayStyle(String displayStyle) {
            this.displayStyle = displayStyle;
        }


        public TagItem() {
        }

        public boolean isSeleted() {
            return isSeleted;
        }

        public void setSeleted(boolean seleted) {
            isSeleted = seleted;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // An item with a null tagCode equals only itself, which the identity check above
            // catches. With a code, equality ignores every other field, including isSeleted.
            if(tagCode != null){
                return tagCode.equals(((TagItem)o).tagCode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal items share a tagCode and therefore a hash, and a null
            // code maps to 0.
            return tagCode == null ? 0 : tagCode.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagCode);
            dest.writeString(this.tagType);
            dest.writeString(this.tagName);
            dest.writeString(this.tagContent);
            dest.writeString(this.displayStyle);
            // The boolean is stored as a byte, 1 or 0. The constructor reads any non-zero byte as
            // true.
            dest.writeByte(this.isSeleted ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the five strings and then the flag in write order. Any new field needs the same
         * position in both methods.
         */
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



    private List<TagItem> textTags;//文本标签列表

    private List<TagItem> explosiveTags;//爆品标签列表

    private List<TagItem> ruleTags;//图文标签列表

    public TagInfo() {
    }

    public List<TagItem> getTextTags() {
        return textTags;
    }

    public void setTextTags(List<TagItem> textTags) {
        this.textTags = textTags;
    }

    public List<TagItem> getExplosiveTags() {
        return explosiveTags;
    }

    public void setExplosiveTags(List<TagItem> explosiveTags) {
        this.explosiveTags = explosiveTags;
    }

    public List<TagItem> getRuleTags() {
        return ruleTags;
    }

    public void setRuleTags(List<TagItem> ruleTags) {
        this.ruleTags = ruleTags;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null lists are written as -1 markers and come back as null, while empty lists come back
        // empty.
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
}
