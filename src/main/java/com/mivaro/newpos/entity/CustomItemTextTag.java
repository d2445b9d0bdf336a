/*
 * Holds how one text tag on an item is drawn: its text, text colour, background resource id, width
 * and height, plus a type code taken from the TagType constants. Each field is set and read
 * through its own accessor with no checks, so the int fields stay 0 until a caller sets them.
 */
package com.mivaro.newpos.entity;

public class CustomItemTextTag {
    /**
     * Android resource id for the tag background; 0 when unset.
     */
    private int bgResId;
    private int height;
    private String tagType;
    private String text;
    private int textColor;
    private int width;

    public int getBgResId() {
        return this.bgResId;
    }

    public int getHeight() {
        return this.height;
    }

    public String getTagType() {
        return this.tagType;
    }

    public String getText() {
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Codes for tagType, all two-digit strings except NONE; because tagType is a String, a value
     * such as "3" matches none of them while "03" does.
     */
    public interface TagType {
        public static final String FN_GROUP_BUY_TYPE = "08";
        public static final String GROUP_BUY_TYPE = "03";
        public static final String LABEL_A = "06";
        public static final String LABEL_AN = "12";
        public static final String LABEL_J = "04";
        public static final String LABEL_JN = "13";
        public static final String LABEL_N = "10";
        public static final String LABEL_S = "05";
        public static final String LABEL_SN = "11";
        public static final String LABEL_V = "07";
        public static final String LITTLE_GROUP_BUY_TYPE = "09";
        public static final String NONE = "NONE";
        public static final String SUPPLY_TYPE = "02";
        public static final String YUE_LIFE_TYPE = "01";
    }
}
