/*
 * Describes one promotion tag for display: style, code, text, mode and type, each a plain string
 * with no default.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTTagInfo {
    /**
     * The numeric codes listed for displayStyle and tagMode are strings, so a switch or equals
     * must use "1" rather than 1. An unlisted or null value matches none of them.
     */
    private String displayStyle;//展示样式,1-分割线；2-吊牌；3-标签；4-底图；5-底框；6-前字斜体加粗款式  String
    private String tagCode;//促销类型唯一标识
    private String tagContent;//促销标签文案
    private String tagMode;//促销模式(美逛促销标签:1-礼品，2-对比价，3-满额返券，4-积分礼品，5-白条，6-阶梯返券，7-限时抢购，8-多买多送，9-满赠，10-满返)
    private String tagType;//促销类型(美逛促销标签)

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
