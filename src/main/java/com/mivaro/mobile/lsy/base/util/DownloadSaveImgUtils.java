package com.mivaro.mobile.lsy.base.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves pictures to the phone's album (MediaStore, folder Pictures).
 */
public class DownloadSaveImgUtils {

    /**
     * Saves as JPEG and says so in a toast.
     */
    public static void saveImageToPhotos(Context context, Bitmap bitmap) {
        boolean ok = save(context, bitmap, Bitmap.CompressFormat.JPEG);
        toast(context, ok ? "保存成功" : "保存失败");
    }

    /**
     * Saves as PNG and shows successText or failText.
     */
    public static void saveImagePNGToPhotos(Context context, Bitmap bitmap, String successText, String failText) {
        toast(context, save(context, bitmap, Bitmap.CompressFormat.PNG) ? successText : failText);
    }

    /**
     * Downloads the picture in the background and saves it as PNG (isPng) or JPEG, then shows
     * successText or failText.
     */
    public static void downloadImageToPhotos(final Context context, final String url, final String successText,
                                             final String failText, final boolean isPng) {
        new Thread(() -> {
            Bitmap bitmap = returnBitMap(url);
            boolean ok = bitmap != null && save(context, bitmap,
                    isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
            new Handler(Looper.getMainLooper()).post(() -> toast(context, ok ? successText : failText));
        }).start();
    }

    /**
     * Downloads a picture; null when it cannot be had. Not for the main thread.
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static boolean save(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (context == null || bitmap == null) {
            return false;
        }
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(format, 100, out);
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return false;
        }
    }

    private static void toast(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
