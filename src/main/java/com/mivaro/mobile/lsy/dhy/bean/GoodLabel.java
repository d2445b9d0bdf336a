/*
 * Holds one corner label for the explained good as four String fields. It matches CmmdtyTag except
 * that it has no tagName, and nothing is validated.
 */
package com.mivaro.mobile.lsy.dhy.bean;

/**
 * 讲解中商品的角标对象
 */
public class GoodLabel {
    private String displayStyle;
    private String tagCode;
    private String tagContent;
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

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
