/*
 * Holds the five string attributes of one tag and is the element type of the lists inside
 * CmmdtyItemInfo's tagList map. Nothing is defaulted or checked, so any attribute may be null.
 */
package com.mivaro.mobile.lsy.dhy.bean;

public class CmmdtyTag {
    /**
     * displayStyle and tagType are free Strings, and no set of allowed values is enforced here.
     */
    private String displayStyle;
    private String tagCode;
    private String tagContent;
    private String tagName;
    private String tagType;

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
}
