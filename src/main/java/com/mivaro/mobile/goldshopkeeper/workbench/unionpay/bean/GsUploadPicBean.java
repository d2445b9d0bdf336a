/*
 * Tracks one picture being uploaded: its index, its local file path and the URL the server returns
 * for it. The two paths are null and the index is 0 until they are set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import java.io.Serializable;

/**
 * 上传图片实体
 */

public class GsUploadPicBean implements Serializable {
    /**
     * 图片下标
     */
    private int uploadCount;
    /**
     * 本地图片路径
     */
    private String picLocalPath;
    /**
     * 服务器返回图片路径
     */
    private String picServerUrl;

    /**
     * Index of this picture among the uploads, 0 if never set.
     */
    public int getUploadCount() {
        return uploadCount;
    }

    public String getPicLocalPath() {
        return picLocalPath;
    }

    public String getPicServerUrl() {
        return picServerUrl;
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
