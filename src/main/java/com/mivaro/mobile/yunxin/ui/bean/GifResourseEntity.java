package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A downloadable animated expression.
 */
public class GifResourseEntity {

    private int photoRes;

    public int getPhotoRes() {
        return photoRes;
    }

    public void setPhotoRes(int photoRes) {
        this.photoRes = photoRes;
    }
}
