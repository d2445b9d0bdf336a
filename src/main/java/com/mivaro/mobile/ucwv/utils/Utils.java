package com.mivaro.mobile.ucwv.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpCookie;

/**
 * Helpers of the web pages: image bytes, the app's cookies as one header value, the folder for
 * pictures taken for a page.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The bitmap as JPEG bytes (full quality).
     */
    public static byte[] bitmap2byteArr(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * The cookies the app's HTTP client holds, as "name=value; name=value".
     */
    public static String getCookieStr() {
        StringBuilder sb = new StringBuilder();
        for (HttpCookie cookie : SuningCaller.getInstance().getCookies()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.getName()).append('=').append(cookie.getValue());
        }
        return sb.toString();
    }

    /**
     * Folder for pictures taken or picked for a web page (created when missing).
     */
    public static File getImageFilePath(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "webview_images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
