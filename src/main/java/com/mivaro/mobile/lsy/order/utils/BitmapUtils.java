package com.mivaro.mobile.lsy.order.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a picture in the device's Pictures folder.
 */
public class BitmapUtils {

    /**
     * Draws the view at its current size into fileName.jpg, adds it to the gallery and tells the
     * user where it went (or that it failed).
     */
    public static void viewSaveToImage(Context context, View view, String fileName) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtil.showMessage("下载失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName + ".jpg");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            ToastUtil.showMessage("下载成功文档保存位置：" + file.getAbsolutePath());
        } catch (IOException e) {
            ToastUtil.showMessage("下载失败");
        } finally {
            bitmap.recycle();
        }
    }
}
