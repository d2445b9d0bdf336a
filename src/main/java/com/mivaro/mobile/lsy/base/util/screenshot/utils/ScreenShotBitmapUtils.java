/*
 * Static helpers for screenshot bitmaps: choosing a cache directory, computing power-of-two sample
 * scales, decoding a file into a preview scaled to a given height, and reading or writing a JPEG
 * named screenshot.jpg. getDiskCacheRootDir uses existsSdcard to pick the external or internal
 * cache, and saveScreenshotBitmap writes into that directory. The decoding methods log failures
 * and return null instead of throwing.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotBitmapUtils {

    /**
     * Returns true when external storage is mounted, and also when it is built in (not removable),
     * whatever its state.
     */
    public static Boolean existsSdcard() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()){
            return true;
        }
        return false;
    }

    public static String getDiskCacheRootDir(Context context){
        File cacheDir;
        if(existsSdcard()){
            cacheDir = context.getExternalCacheDir();
        }else{
            cacheDir = context.getCacheDir();
       }
        // Either cache call can return null, and then an empty path is returned.
        return cacheDir!=null?cacheDir.getPath():"";
    }

    /**
     * 根据原图和变长绘制计算压缩比例
     * @param width
     * @param height
     * @param targetWidth
     * @param targetHeight
     * @return
     */
    public static int getImageScale(int width, int height, int targetWidth, int targetHeight) {
        // Stays 1 unless the source exceeds the target; otherwise it is the power of two nearest
        // to longest source side over the larger target side. Example: 1080x1920 into 270x540 uses
        // 540/1920 = 0.28125, whose log base 0.5 is about 1.83, which rounds to 2, giving scale 4.
        int scale = 1;
        if (height > targetHeight || width > targetWidth) {
            if (targetHeight > targetWidth) {
                scale = (int) Math.pow(2.0d, (int) Math.round(Math.log(targetHeight / (double) Math.max(height, width)) / Math.log(0.5d)));
            } else {
                scale = (int) Math.pow(2.0d, (int) Math.round(Math.log(targetWidth / (double) Math.max(height, width)) / Math.log(0.5d)));
            }
        }
        return scale;
    }

    private static final int SAMPLE_SIZE = 2;

    /**
     * 从文件中获取指定高度的压缩图片
     * @param imagePath 文件路径
     * @param reqHeight 指定目标图片的高度
     * @return
     */
    public static Bitmap getCompressedBitmap(String imagePath, int reqHeight) {
        try{
            BitmapFactory.Options boptions = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight and allocates no pixels.
            boptions.inJustDecodeBounds = true;
            try (FileInputStream boundsIn = new FileInputStream(new File(imagePath))) {
                BitmapFactory.decodeStream(boundsIn,null,boptions);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Width keeps the source aspect ratio: a 1080x1920 file with reqHeight 540 gives
            // 540/1920 = 0.28125 and a width of 303.
            double yu = reqHeight * 1.0 / boptions.outHeight;
            int reqWidth = (int) (yu * boptions.outWidth);
            // The second pass decodes at half size in 16-bit RGB_565 to cut memory before the
            // final scale, and it opens a fresh stream because the first one was consumed.
            options.inSampleSize = SAMPLE_SIZE;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap oldBitMap;
            try (FileInputStream bitmapIn = new FileInputStream(new File(imagePath))) {
                oldBitMap = BitmapFactory.decodeStream(bitmapIn,null,options);
            }
            Bitmap resultBit = Bitmap.createScaledBitmap(oldBitMap, reqWidth, reqHeight, true);
            System.gc();
            return resultBit;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从本地SDK获取截屏
     *
     * @return
     */
    public static Bitmap getScreenshotBitmap(String imagePath) {
        Bitmap bitmap = null;
        try {
            // Reads screenshot.jpg from the external storage root and returns null when it is
            // absent or cannot be decoded.
            File file = new File(Environment.getExternalStorageDirectory(), "screenshot.jpg");
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+ "/screenshot.jpg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存在本地的外部缓存中
     * @param mBitmap
     * @param mContext
     */
    public static void saveScreenshotBitmap(Bitmap mBitmap,Context mContext) {
       String screenPath = ScreenShotBitmapUtils.getDiskCacheRootDir(mContext);
        File file = new File(screenPath, "screenshot.jpg");
        // An existing file is deleted so that each save replaces the previous screenshot.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the highest JPEG quality.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
