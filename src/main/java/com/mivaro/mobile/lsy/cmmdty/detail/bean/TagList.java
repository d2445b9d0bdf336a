/*
 * Holds a goods item's tag lists, read from JSON through the Gson SerializedName keys, and passes
 * some of them between Android components as a Parcelable. Seven lists hold GoodsTagResultVO
 * items, and one holds the nested ServiceTagsVO type, which has no parcel support. Parceling
 * writes and reads only five lists (textTags, explosiveTags, ruleTags, cmmdtyTags and
 * activityTags) in one fixed order. So newCmmdtyTags, performanceTags and serviceTags come back
 * null in a copy rebuilt from a parcel. Getters return the stored list itself, so changes made
 * through them show in this object.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class TagList implements Parcelable {
    /**
     * Each list stays null when its key is missing from the JSON, and the getters pass that null
     * through unchanged.
     */
    @SerializedName("newCmmdtyTags")
    private List<GoodsTagResultVO> newCmmdtyTags;

    @SerializedName("ruleTags")
    private List<GoodsTagResultVO> ruleTags;

    @SerializedName("explosiveTags")
    private List<GoodsTagResultVO> explosiveTags;

    @SerializedName("performanceTags")
    private List<GoodsTagResultVO> performanceTags;

    //促销标
    @SerializedName("activityTags")
    private List<GoodsTagResultVO> activityTags;

    //商品标
    @SerializedName("cmmdtyTags")
    private List<GoodsTagResultVO> cmmdtyTags;

    @SerializedName("textTags")
    private List<GoodsTagResultVO> textTags;

    //服务标
    @SerializedName("serviceTags")
    private List<ServiceTagsVO> serviceTags;

    public List<GoodsTagResultVO> getActivityTags() {
        return activityTags;
    }

    public List<GoodsTagResultVO> getCmmdtyTags() {
        return cmmdtyTags;
    }

    public List<GoodsTagResultVO> getExplosiveTags() {
        return explosiveTags;
    }

    public List<GoodsTagResultVO> getNewCmmdtyTags() {
        return newCmmdtyTags;
    }

    public List<GoodsTagResultVO> getPerformanceTags() {
        return performanceTags;
    }

    public List<GoodsTagResultVO> getRuleTags() {
        return ruleTags;
    }

    public List<ServiceTagsVO> getServiceTags() {
        return serviceTags;
    }

    public List<GoodsTagResultVO> getTextTags() {
        return textTags;
    }

    public void setActivityTags(List<GoodsTagResultVO> activityTags) {
        this.activityTags = activityTags;
    }

    public void setCmmdtyTags(List<GoodsTagResultVO> cmmdtyTags) {
        this.cmmdtyTags = cmmdtyTags;
    }

    public void setExplosiveTags(List<GoodsTagResultVO> explosiveTags) {
        this.explosiveTags = explosiveTags;
    }

    public void setNewCmmdtyTags(List<GoodsTagResultVO> newCmmdtyTags) {
        this.newCmmdtyTags = newCmmdtyTags;
    }

    public void setPerformanceTags(List<GoodsTagResultVO> performanceTags) {
        this.performanceTags = performanceTags;
    }

    public void setRuleTags(List<GoodsTagResultVO> ruleTags) {
        this.ruleTags = ruleTags;
    }

    public void setServiceTags(List<ServiceTagsVO> serviceTags) {
        this.serviceTags = serviceTags;
    }

    public void setTextTags(List<GoodsTagResultVO> textTags) {
        this.textTags = textTags;
    }

    /**
     * Prints the same five lists that are parceled and leaves the other three out of the text.
     */
    @Override
    public String toString() {
        return "TagList{" +
                "textTags=" + textTags +
                ", explosiveTags=" + explosiveTags +
                ", ruleTags=" + ruleTags +
                ", cmmdtyTags=" + cmmdtyTags +
                ", activityTags=" + activityTags +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, because
     * the parcel carries no field names; swapping two lines would load one list into another
     * field. A null list is written as a marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.textTags);
        dest.writeTypedList(this.explosiveTags);
        dest.writeTypedList(this.ruleTags);
        dest.writeTypedList(this.cmmdtyTags);
        dest.writeTypedList(this.activityTags);
    }

    public TagList() {
    }

    /**
     * Reads the lists in the order writeToParcel wrote them, and any field not read here stays
     * null.
     */
    protected TagList(Parcel in) {
        this.textTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
        this.explosiveTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
        this.ruleTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
        this.cmmdtyTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
        this.activityTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
    }

    /**
     * Needed by the Parcelable contract: createFromParcel hands the parcel to the protected
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<TagList> CREATOR = new Creator<TagList>() {
        @Override
        public TagList createFromParcel(Parcel source) {
            return new TagList(source);
        }

        @Override
        public TagList[] newArray(int size) {
            return new TagList[size];
        }
    };

    /**
     * One service tag; unlike the outer class it has no SerializedName keys and is not Parcelable,
     * and its identity is its tagCode alone.
     */
    public static class ServiceTagsVO{
        /**
         * Starts false and changes only if JSON supplies a value or setDesc is called.
         */
        private boolean isDesc = false;
        private String displaySort;
        private String displayStyle;
        private String tagCode;
        private String tagContent;
        private String tagDesc;
        private String tagDetail;
        private String tagName;
        private String tagType;

        public boolean isDesc() {
            return isDesc;
        }

        public void setDesc(boolean desc) {
            isDesc = desc;
        }

        public String getDisplaySort() {
            return displaySort;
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

        public String getTagDesc() {
            return tagDesc;
        }

        public String getTagDetail() {
            return tagDetail;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagType() {
            return tagType;
        }

        public void setDisplaySort(String displaySort) {
            this.displaySort = displaySort;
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

        public void setTagDesc(String tagDesc) {
            this.tagDesc = tagDesc;
        }

        public void setTagDetail(String tagDetail) {
            this.tagDetail = tagDetail;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        /**
         * Hashes only tagCode, to match equals, so a HashSet keeps just one tag per code; a null
         * code hashes to a fixed value.
         */
        @Override
        public int hashCode() {
            return Objects.hash(tagCode);
        }

        /**
         * Equal when both objects are of exactly the same class and have the same tagCode, even if
         * name, content or type differ. Two tags that both have a null tagCode are equal, and
         * because of the getClass check a subclass instance never equals a plain ServiceTagsVO.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            ServiceTagsVO that = (ServiceTagsVO) obj;
            return Objects.equals(tagCode, that.tagCode);
        }
    }

}
