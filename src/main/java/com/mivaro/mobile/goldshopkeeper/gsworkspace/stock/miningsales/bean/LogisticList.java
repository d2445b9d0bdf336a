/*
 * Plain data holder for one logistics company entry, with a logo image URL and a selected flag,
 * both read and set only through getters and setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

/**
 * 物流公司
 */

public class LogisticList {
    // 物流商logo
    private String imageUrl;
    // 是否被选中
    private boolean select;


    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
