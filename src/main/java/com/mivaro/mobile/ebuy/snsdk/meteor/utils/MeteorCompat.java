package com.mivaro.mobile.ebuy.snsdk.meteor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving bitmaps to files.
 */
public final class MeteorCompat {

    public interface SaveImageListener {
        /** Called on the main thread; path is the saved file (null when saving failed). */
        void onSaveImageResult(boolean succeed, String mimeType, String path);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MeteorCompat() {
    }

    /**
     * Writes the bitmap as a JPEG file into the directory, on a background thread. An empty name
     * is replaced by one made from the current time.
     */
    public static void saveImage(Context context, final Bitmap bitmap, final String directory, final String name,
                                 final SaveImageListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    File dir = new File(directory);
                    String fileName = TextUtils.isEmpty(name) ? "IMG_" + System.currentTimeMillis() + ".jpg" : name;
                    File file = new File(dir, fileName);
                    FileOutputStream out = null;
                    try {
                        if ((dir.isDirectory() || dir.mkdirs())
                                && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out = new FileOutputStream(file))) {
                            path = file.getAbsolutePath();
                        }
                    } catch (IOException e) {
                        SuningLog.e("MeteorCompat", e);
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                SuningLog.e("MeteorCompat", e);
                            }
                        }
                    }
                }
                final String savedPath = path;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSaveImageResult(savedPath != null, "image/jpeg", savedPath);
                        }
                    }
                });
            }
        }, "MeteorCompat.saveImage").start();
    }
}
