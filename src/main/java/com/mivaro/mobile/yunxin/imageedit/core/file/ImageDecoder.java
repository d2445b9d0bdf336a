package com.mivaro.mobile.yunxin.imageedit.core.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes the picture at a Uri with the given options (bounds only when the options ask so).
 */
public abstract class ImageDecoder {

    private final Uri uri;

    public ImageDecoder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * @return the picture, or null when it could not be read (always null for a bounds-only pass)
     */
    public abstract Bitmap decode(BitmapFactory.Options options);
}
