/*
 * Describes one product tag: its type, code and content strings, and the mode and display style
 * codes noted on the fields. TagShowInfo holds lists of these. Values are stored as received, and
 * none of the codes is checked here.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.io.Serializable;

public class TagInfo implements Serializable {

    private String tagType;
    private String content;
    private String tagCode;
    private String tagContent;//如果tagcode=sale，则充先货物标签：{价位}{档位}
    /**
     * The mode and style codes are strings, so matching them needs equals on the code text rather
     * than numeric comparison.
     */
    private String tagMode;//1：图片，2：文本
    private String displayStyle;//1：一个大，n个小。2：n个大，无小。3：n个大，一个小

    public String getContent() {
        return content;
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

    public String getTagMode() {
        return tagMode;
    }

    public String getTagType() {
        return tagType;
    }

    public void setContent(String content) {
        this.content = content;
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
