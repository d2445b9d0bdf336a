/*
 * Holds one activity tag as plain string fields (code, content, domain, type and display sort)
 * with getters and setters. There are no defaults, so any unset field reads as null.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

public class ActivityTagVO {
    /**
     * The display sort is a string. Compared as text, "10" orders before "2", so it must be parsed
     * to get numeric order.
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
