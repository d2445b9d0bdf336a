/*
 * Serializable bean for one tag: display sort and style, code, content, domain, name and type, all
 * as strings. The single-argument constructor fills only tagContent and leaves every other field
 * null.
 */
package com.mivaro.mobile.home.bean;

import java.io.Serializable;

public class CmmdtyTagListBean implements Serializable {

    /**
     * A String, so any ordering by it compares text unless the caller parses it; "10" sorts before
     * "9".
     */
    private String displaySort;
    private String displayStyle;
    private String tagCode;
    private String tagContent;
    private String tagDomain;
    private String tagName;
    private String tagType;

    public CmmdtyTagListBean() {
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

    public String getTagDomain() {
        return tagDomain;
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

    public void setTagDomain(String tagDomain) {
        this.tagDomain = tagDomain;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    /**
     * Builds a tag that carries only text, for example a label shown without code, type or style.
     */
    public CmmdtyTagListBean(String tagContent) {
        this.tagContent = tagContent;
    }
}
