package com.mivaro.mobile.yunxin.imageedit.core.util;

/**
 * Decoding helpers of the image editor.
 */
public class ImageEditUtils {

    private ImageEditUtils() {
    }

    /**
     * The largest power of two not above the wanted factor (what the decoder can use), at least 1.
     * For example 3 gives 2 and 5 gives 4.
     */
    public static int inSampleSize(int rawSampleSize) {
        int size = 1;
        while (size * 2 <= rawSampleSize) {
            size *= 2;
        }
        return size;
    }
}
