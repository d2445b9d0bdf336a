package com.mivaro.mobile.ucwv.utils;

import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;

/**
 * Pictures read for upload from a web page.
 */
public final class WebViewBitmapUtils {

    private WebViewBitmapUtils() {
    }

    /**
     * The picture at a file path, or null when it cannot be read.
     */
    public static Bitmap getBitmapFromSd(String path) {
        return SuningImageUtil.getBitmapFromSd(path);
    }
}
