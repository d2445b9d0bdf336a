/*
 * Serializable holder for one share channel: a display title, a drawable resource ID for its icon
 * and an integer share-way code, each read and written through plain getters and setters that do
 * no checks.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.main;

import java.io.Serializable;

/**
 * @describe:转发、分享等渠道.
 */

public class ShareModel implements Serializable {
    private static final long serialVersionUID = -1287917835668283179L;
    private String title; //渠道名称
    private int imgRes; // 渠道图标的drawable ID
    private int shareWay;

    public int getImgRes() {
        return imgRes;
    }

    public int getShareWay() {
        return shareWay;
    }

    public String getTitle() {
        return title;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setShareWay(int shareWay) {
        this.shareWay = shareWay;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
