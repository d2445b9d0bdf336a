/*
 * Holds the display fields of one bubble item as plain strings, filled through setters and read by
 * CustAnimView2021 when it builds each item view. That code compares isFullPic with "1" to choose
 * between an image-only item and one showing product image, title and description, and parses
 * descColor as a color string.
 */
package com.mivaro.mobile.weex.view.animationKit;

public class BubbleModel {
    private String bottomBgUrl;
    private String desc;
    private String descColor;
    private String isFullPic;
    private String productUrl;
    private String title;

    public String getBottomBgUrl() {
        return this.bottomBgUrl;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDescColor() {
        return this.descColor;
    }

    public String getIsFullPic() {
        return this.isFullPic;
    }

    public String getProductUrl() {
        return this.productUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBottomBgUrl(String str) {
        this.bottomBgUrl = str;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public void setDescColor(String str) {
        this.descColor = str;
    }

    public void setIsFullPic(String str) {
        this.isFullPic = str;
    }

    public void setProductUrl(String str) {
        this.productUrl = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
