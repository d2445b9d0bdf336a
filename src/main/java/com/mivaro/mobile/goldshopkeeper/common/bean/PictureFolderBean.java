/*
 * Describes one picture folder by name, picture count and the first picture used for display.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

/**
 * 图片存储文件夹
 */
public class PictureFolderBean {

    private String folderName; //图片文件夹名称
    /**
     * The count is text, so callers must parse it before doing arithmetic on it.
     */
    private String picCount; //文件夹内图片数量
    private String picContent; //该文件夹的第一张图片，供显示用

    public String getFolderName() {
        return folderName;
    }

    public String getPicContent() {
        return picContent;
    }

    public String getPicCount() {
        return picCount;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setPicContent(String picContent) {
        this.picContent = picContent;
    }

    public void setPicCount(String picCount) {
        this.picCount = picCount;
    }
}
