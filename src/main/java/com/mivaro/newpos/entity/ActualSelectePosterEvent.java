/*
 * Carries a selected poster's list position, image URL, image info and bitmap as a mutable event
 * object. Each field has its own getter and setter and nothing links them, so a sender may fill
 * any subset while the rest stay null or zero.
 */
package com.mivaro.newpos.entity;

import android.graphics.Bitmap;

import com.mivaro.framework.ablum.ImageInfo;

public class ActualSelectePosterEvent {
    private int position;
    private String imageUrl;
    private ImageInfo.SingleImageInfo info;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private Bitmap bitmap;

    public ImageInfo.SingleImageInfo getInfo() {
        return info;
    }

    public void setInfo(ImageInfo.SingleImageInfo info) {
        this.info = info;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
