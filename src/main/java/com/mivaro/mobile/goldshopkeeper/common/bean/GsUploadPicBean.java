/*
 * Tracks one picture upload: its local path, the server address it gets, and how many times it was
 * uploaded. It uses Java serialization to be passed around.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import java.io.Serializable;

public class GsUploadPicBean implements Serializable {
    private String picServerUrl; //服务端图片地址
    private String picLocalPath; //本地图片路径
    /**
     * Starts at 0; nothing in this class increments it, so callers set the count themselves.
     */
    private int uploadCount; //上传次数

    public String getPicLocalPath() {
        return picLocalPath;
    }

    public String getPicServerUrl() {
        return picServerUrl;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setPicLocalPath(String picLocalPath) {
        this.picLocalPath = picLocalPath;
    }

    public void setPicServerUrl(String picServerUrl) {
        this.picServerUrl = picServerUrl;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }
}
