/*
 * Holds one picture's type, URL and id. The URL and id start as "" and the type starts as null
 * unless it is passed to the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

/**
 * 图片封装实体
 */

public class PicInfoDTOSBean {
    /**
     * 	 picType String 图片类型
     */
    private String picType;
    /**
     * 	 picUrl String 图片url
     */
    private String picUrl = "";

    private String picId = "";

    /**
     * No-argument constructor, leaving picType null.
     */
    public PicInfoDTOSBean() {
    }

    /**
     * Sets only the type. The URL and id keep their "" defaults until set.
     */
    public PicInfoDTOSBean(String picType) {
        this.picType = picType;
    }

    public String getPicId() {
        return picId;
    }

    public String getPicType() {
        return picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
