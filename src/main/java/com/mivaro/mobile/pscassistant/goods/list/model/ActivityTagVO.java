/*
 * Holds one activity tag as five plain strings, each with a getter and a setter. Nothing is
 * validated, derived or defaulted, so every field stays null until its setter is called.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

public class ActivityTagVO {
    /**
     * Kept as a String, so a text comparison would put "10" before "2"; any numeric ordering has
     * to parse it first.
     */
    private String displaySort;
    private String tagCode;
    private String tagContent;
    private String tagDomain;
    private String tagType;

    public String getDisplaySort() {
        return displaySort;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagDomain() {
        return tagDomain;
    }

    public String getTagType() {
        return tagType;
    }

    public void setDisplaySort(String displaySort) {
        this.displaySort = displaySort;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setTagDomain(String tagDomain) {
        this.tagDomain = tagDomain;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
