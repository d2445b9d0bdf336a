/*
 * Describes one display tag: a code, a type and a mode, a display style, and two text fields,
 * content and tagContent. The class is Serializable, and every field is a String, so instances
 * serialize with no further requirements.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.io.Serializable;

public class TagInfo implements Serializable {

    private String tagCode;
    /**
     * Kept separate from tagContent; this class never copies one into the other.
     */
    private String content;
    private String displayStyle;
    private String tagType;
    private String tagMode;
    private String tagContent;


    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTagMode() {
        return tagMode;
    }

    public void setTagMode(String tagMode) {
        this.tagMode = tagMode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

}
