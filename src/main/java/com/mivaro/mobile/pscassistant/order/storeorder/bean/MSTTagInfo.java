/*
 * Plain holder for one tag's code, content, type, mode and display style, all Strings with getters
 * and setters, null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

/**
 * @Description: 商品标签
 */
public class MSTTagInfo {

    /**
     * displayStyle, tagMode and tagType are free text with no allowed set of values enforced, so
     * compare them with equals rather than ==, since == tests object identity.
     */
    private String displayStyle;
    private String tagCode;
    private String tagContent;
    private String tagMode;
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

    public String getTagMode() {
        return tagMode;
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

    public void setTagMode(String tagMode) {
        this.tagMode = tagMode;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
