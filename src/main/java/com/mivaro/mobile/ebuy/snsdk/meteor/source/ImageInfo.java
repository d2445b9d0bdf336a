package com.mivaro.mobile.ebuy.snsdk.meteor.source;

import android.graphics.Bitmap;

/**
 * Outcome of one image load: the bitmap, or null when the load failed.
 */
public class ImageInfo {

    private final String url;
    private final Bitmap bitmap;

    public ImageInfo(String url, Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isLoadSuccess() {
        return bitmap != null;
    }
}
