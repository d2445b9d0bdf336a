/*
 * Holds one tag record as six text fields, filled through its setters or, for the content alone,
 * through the one-argument constructor; it does no checking or conversion of its own.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean;

public class MainTagListBean {
    private String tagCode;
    private String tagType;
    private String tagName;
    private String displayStyle;
    /**
     * Kept as a String, not a number; the class never parses it.
     */
    private String displaySort;
    private String tagContent;

    public MainTagListBean() {
    }

    /**
     * Sets only tagContent; the other five fields stay null until their setters are called.
     */
    public MainTagListBean(String tagContent) {
        this.tagContent = tagContent;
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

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
