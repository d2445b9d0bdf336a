/*
 * Decodes a Bitmap from a file path. Missing files and read errors are logged and yield null, and
 * the input stream is closed in `finally` whatever happens.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {
    public static Bitmap getBitmapFromSd(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        // `inPurgeable` and `inInputShareable` let older Android versions reclaim decoded pixel
        // memory; newer versions ignore them.
        options.inPurgeable = true;
        options.inTempStorage = new byte[12 * 1024];
        options.inInputShareable = true;
        File file = new File(path);
        FileInputStream fs = null;
        // 没有图片时返回null
        Bitmap bitmap = null;
        try {
            fs = new FileInputStream(file);
            // `decodeFileDescriptor` returns null when the bytes are not a decodable image, so
            // callers must handle null either way.
            bitmap = BitmapFactory.decodeFileDescriptor(fs.getFD(), null, options);
        } catch (FileNotFoundException e) {
            SuningLog.e("FileNotFoundException", e.getMessage());
        } catch (IOException e) {
            SuningLog.e("IOException", e.getMessage());
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    SuningLog.e("IOException", e.getMessage());
                }
            }
        }
        return bitmap;
    }
}
