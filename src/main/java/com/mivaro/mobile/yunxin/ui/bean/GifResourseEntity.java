package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A downloadable animated expression.
 */
public class GifResourseEntity {

    private String photoRes;

    public String getPhotoRes() {
        return photoRes;
    }
}
