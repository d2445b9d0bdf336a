/*
 * Holds one picture's UMS type and URL, its size and a second picture URL. isEmpty reports whether
 * any of the four is still missing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import android.text.TextUtils;

/**
 * 图片封装实体
 */

public class PicInfoDTOSYLBean {
    /**
     * 	 umsPicType String ums图片类型
     */
    private String umsPicType;
    /**
     * 	 umsPicUrl String ums图片url
     */
    private String umsPicUrl = "";
    /**
     * 	 picSize String 图片大小
     */

    private String picSize = "";
    /**
     * 	 snPicUrl String 图片URL
     */

    private String snPicUrl = "";

    public String getPicSize() {
        return picSize;
    }

    public String getSnPicUrl() {
        return snPicUrl;
    }

    /**
     * umsPicType has no default, so this returns null on a fresh instance.
     */
    public String getUmsPicType() {
        return umsPicType;
    }

    public String getUmsPicUrl() {
        return umsPicUrl;
    }

    /**
     * Returns true as soon as one of the four fields is null or "", and false only when all four
     * are filled. A fresh instance is always empty, because umsPicType starts null and the others
     * start as "". For example, with type "1", umsPicUrl and snPicUrl set but picSize still "",
     * the third test is true and the method returns true.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(umsPicType) || TextUtils.isEmpty(umsPicUrl) || TextUtils.isEmpty(picSize) || TextUtils.isEmpty(snPicUrl);
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public void setSnPicUrl(String snPicUrl) {
        this.snPicUrl = snPicUrl;
    }

    public void setUmsPicType(String umsPicType) {
        this.umsPicType = umsPicType;
    }

    public void setUmsPicUrl(String umsPicUrl) {
        this.umsPicUrl = umsPicUrl;
    }
}
