/*
 * Image helpers for sharing: drawing a view into a bitmap, building a 200x200 white tile with the
 * app icon centered, downloading an image over HTTP with a bundled fallback, and saving a bitmap
 * as JPEG into the cache directory. The download reads the whole response through readStream and
 * decodes it in memory. saveBitmap hands the written file to the media scanner, shows a toast and
 * finishes the calling activity. The class extends the SDK image utility, so these static methods
 * sit beside the inherited ones.
 */
package com.mivaro.mobile.share.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.util.Paths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtil extends SuningImageUtil {

    /**
     * view ---转---bitmap
     */
    public static Bitmap createViewBitmap(final View view) {
        // 使View支持cache
        view.setDrawingCacheEnabled(true);
        // These cache settings are turned on and left on, but the bitmap below is drawn directly
        // and does not come from the cache.
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(0xFFFFFFFF);

        int width = view.getWidth();
        int height = view.getHeight();
        // A view not yet measured has width or height 0, and createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);

        // 把view中的内容绘制在画布上
        canvas.drawColor(Color.WHITE);
        // Lays the view out at its current position and size; draw() renders from the view's own
        // (0, 0) into the bitmap. The white fill keeps transparent areas white rather than black
        // once saved as JPEG.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * No background fill, so areas the view leaves transparent stay transparent in the result,
     * unlike createViewBitmap.
     */
    public static Bitmap createViewBitmapForSimple(final View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(),
                Bitmap.Config.ARGB_8888);

        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);

        // 把view中的内容绘制在画布上
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null when the icon type is not handled or a drawing step throws; synchronized, so
     * calls from several threads run one at a time.
     */
    public static synchronized Bitmap getBitmap(Context context) {
        PackageManager pm = null;
        ApplicationInfo info = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            info = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        Drawable d = pm.getApplicationIcon(info);
        try {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                BitmapDrawable bd;
                AdaptiveIconDrawable dd;
                Bitmap iconBit = null;
                if ( d instanceof BitmapDrawable) {
                    bd=(BitmapDrawable) d;
                    iconBit = bd.getBitmap();
                }else if(d instanceof AdaptiveIconDrawable){
                    dd=(AdaptiveIconDrawable)d;
                    Drawable[] drr=new Drawable[2];
                    drr[0]=dd.getBackground();
                    drr[1]=dd.getForeground();
                    LayerDrawable layerDrawable=new LayerDrawable(drr);
                    // createBitmap throws when the intrinsic size is 0 or negative; the outer
                    // catch then gives null.
                    iconBit = Bitmap.createBitmap(layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(iconBit);
                    layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    layerDrawable.draw(canvas);
                }
                if(iconBit!=null){
                    Bitmap myBitmap = Bitmap.createBitmap(200, 200,
                            Bitmap.Config.ARGB_8888);
                    Canvas myCanvas = new Canvas(myBitmap);
                    // 画布的背景色
                    myCanvas.drawColor(context.getResources().getColor(
                            android.R.color.white));

                    Paint paint = new Paint();
                    // Centers the icon in the 200x200 tile: a 144x144 icon gives x = y = 56, drawn
                    // at (28, 28). A larger icon gives negative offsets and is cropped evenly on
                    // each side.
                    int x = myBitmap.getWidth() - iconBit.getWidth();
                    int y = myBitmap.getHeight() - iconBit.getHeight();
                    // 画图
                    myCanvas.drawBitmap(iconBit, x / 2, y / 2, paint);
                    return myBitmap;
                }
                return null;
            }else {
                BitmapDrawable bd;
                // Before API 26 only bitmap icons are handled; any other drawable gives null.
                if (d instanceof BitmapDrawable) {
                    bd = (BitmapDrawable) d;
                    Bitmap iconBit = bd.getBitmap();
                    Bitmap myBitmap = Bitmap.createBitmap(200, 200,
                            Bitmap.Config.ARGB_8888);
                    Canvas myCanvas = new Canvas(myBitmap);
                    // 画布的背景
                    myCanvas.drawColor(context.getResources().getColor(
                            android.R.color.white));
                    Paint paint = new Paint();
                    int x = myBitmap.getWidth() - iconBit.getWidth();
                    int y = myBitmap.getHeight() - iconBit.getHeight();
                    // 画图
                    myCanvas.drawBitmap(iconBit, x / 2, y / 2, paint);
                    return myBitmap;
                }
                return null;
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * 读取输入流的全部字节
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        // Reads to end of stream in 1 KB chunks; on success both streams are closed, including the
        // caller's.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * 实现下载
     */
    public static Bitmap returnBitmap(String imgUrl, boolean is565) {
        URL url;
        HttpURLConnection conn = null;
        Bitmap bitmap = null;
        InputStream in = null;
        BitmapFactory.Options options = null;
        // With is565 the decode uses RGB_565, two bytes per pixel instead of four and no alpha;
        // inPurgeable is ignored from API 21.
        if (is565) {
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPurgeable = true;
            options.inTempStorage = new byte[12 * 1024];
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        try {
            url = new URL(imgUrl);
            // When a task URL filter is registered, it may rewrite the URL before connecting.
            SuningHurlStack.UrlFilter filter = SuningCaller.getInstance().getTaskUrlFilter();
            if (filter != null) {
                url = filter.performFiltering(url);
            }
        } catch (MalformedURLException e) {
            // A malformed URL leaves url null, so the method returns null without the fallback
            // icon.
            url = null;
            SuningLog.e("SuningImageUtil MalformedURLException", e);
        }

        if (url != null) {
            try {
                conn = HttpUrlConnectionUtils.openConnection(url);
                conn.setDoInput(true);
                conn.connect();
                in = conn.getInputStream();
                byte[] imgBytes = ImageUtil.readStream(in);
                if (is565) {
                    bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
                } else {
                    bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                }
            } catch (Throwable e) {
                SuningLog.e("returnBitmapFail", e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        SuningLog.e("IOException", e.getMessage());
                    }
                }

                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Any failure to fetch or decode, including bytes that are not an image, falls back to
            // the bundled square icon.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(Module.getApplication().getApplicationContext().getResources(), R.drawable.square_lion_icon);
            }
        }

        return bitmap;
    }

    /**
     * Saves as JPEG under Paths.cacheDirectory(), asks the media scanner to index the file, shows
     * a toast and finishes the activity. Storage checks go to com.mivaro.mobile.util.FilesUtils,
     * not the class of that name in this package. Errors are only logged.
     */
    public static void saveBitmap(Activity act, Bitmap bmp) {
        // Returns quietly when the storage check fails or the bitmap is null or recycled.
        if (!com.mivaro.mobile.util.FilesUtils.isExistSdCard()) {
            return;
        }
        if (bmp == null || bmp.isRecycled()) {
            return;
        }
        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // get the same path.
        String path = Paths.cacheDirectory()
                + File.separator + System.currentTimeMillis() + ".jpg";

        // If the picture check reports a file at that path, nothing is saved.
        if (com.mivaro.mobile.util.FilesUtils.isExsitPic(path)) {
            return;
        }
        try {

            if (com.mivaro.mobile.util.FilesUtils.isExistSdCard()) {
                File savaCacheFile = new File(Paths.cacheDirectory());
                if (!savaCacheFile.exists()) {
                    // mkdir creates only the last directory level, so the parent of the cache
                    // directory must already exist.
                    savaCacheFile.mkdir();
                }
                File mFile = new File(path);
                if (mFile.exists()) {
                    boolean isSuccess = mFile.delete();
                    if (!isSuccess) {
                        throw new IOException("delete dir fail.");
                    }
                }
                boolean isSuccess = mFile.createNewFile();
                if (!isSuccess) {
                    throw new IOException("make new dir fail.");
                }

                FileOutputStream fos = null;

                try {
                    fos = new FileOutputStream(mFile);
                } catch (FileNotFoundException e) {
                    SuningLog.e("", e);
                }

                // JPEG at quality 75; JPEG keeps no alpha, so transparent pixels lose their
                // transparency.
                bmp.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        SuningLog.e("", e);
                    }
                }

                // The scan broadcast adds the new file to the media store, where gallery apps can
                // see it.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(mFile);
                intent.setData(uri);
                act.sendBroadcast(intent);
                SuningToaster.showMessage(act, R.string.share_save_success);
                // Finishes the caller, so act must be an activity that may close once the picture
                // is saved.
                act.finish();
            }
            // Also logged when the second storage check fails and nothing was written.
            SuningLog.d("---share---", "save bitmap Sucess!");
        } catch (Exception e) {
            SuningLog.d("---share---", "save bitmap error " + e);
        }
    }
}
