/*
 * Collects image helpers: fetching a Bitmap over HTTP, rendering a View into a Bitmap, rounding
 * corners, saving JPEGs to storage and announcing them to the media scanner, and deleting files.
 * The instance method qryImage asks a server for commodity image URLs, choosing one of two request
 * formats by DHConfig.isDhYMG. It reports one URL per requested commodity, in request order,
 * through BatchQryImageListener. Returned URLs are matched to requests by normalized commodity
 * code and completed to a full http URL. Unmatched commodities and the failure paths fall back to
 * getImgUrl, which returns null.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.FileUtil;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.BatchQryImageUrlParams;
import com.mivaro.payment.entity.BatchQryImageUrlParamsDH;
import com.mivaro.payment.entity.BatchQryImageUrlResult;
import com.mivaro.payment.entity.BatchQryImageUrlResultDH;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.processor.BaseResultT;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 图片相关的工具类
 */
public class PictureUtil {

    /**
     * Computed once when the class loads. saveImageToGallery writes into this directory and
     * creates only its last level if it is missing.
     */
    public static final String STORE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "demoshop";


    /**
     * The output keeps the order and length of params.cmmdtyInfos. Each request takes the first
     * returned entry whose code, normalized by PayUtils.getCommodityCode, equals its own, or else
     * the getImgUrl fallback. For example, requests A, B, C with results for C and A give [url(A),
     * null, url(C)].
     */
    private void batchQryImageUrlSuccess(BatchQryImageUrlParams params, BatchQryImageListener listener, List<BatchQryImageUrlResult.Url> urls) {
        List<String> imagePath = new ArrayList<>();
        for (BatchQryImageUrlParams.CmmdtyMainPicture info : params.cmmdtyInfos
                ) {
            boolean isFind = false;
            for (BatchQryImageUrlResult.Url url : urls
                    ) {
                if (info.cmmdtyCode.equals(PayUtils.getInstance().getCommodityCode(url.cmmdtyCode))) {
                    isFind = true;
                    String tpath = wrapImgUrl(url.pictureUrl);
                    imagePath.add(tpath);
                    break;
                }
            }
            if (!isFind) {
                String tpath = getImgUrl(info.cmmdtyCode, info.supplierCode, params.picType);
                imagePath.add(tpath);
            }
        }
        listener.callback(imagePath);
    }

    /**
     * 删除指定的图片文件
     *
     * @param picPath 图片地址
     */
    public static void deletePic(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            return;
        }
        try {
            if (FileUtil.fileIsExist(picPath)) {
                FileUtil.deleteDir(new File(picPath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从网络中加载图片
     *
     * @param url 图片地址
     * @return Bitmap
     */
    public static Bitmap getBitmap(String url) {
        // Performs blocking network I/O on the calling thread. Any exception, including a non-HTTP
        // URL failing the HttpURLConnection cast, is printed and null is returned.
        Bitmap bitmap = null;
        try {
            URL imgURL = new URL(url);
            URLConnection conn = imgURL.openConnection();
            try {
                int length = ((HttpURLConnection) conn).getContentLength();
                conn.connect();
                InputStream is = conn.getInputStream();
                try {
                    // 长度未知时使用默认缓冲区大小
                    BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
                    // decodeStream returns null for data it cannot decode, so callers can receive
                    // null even without an exception.
                    bitmap = BitmapFactory.decodeStream(bis);
                    bis.close();
                } finally {
                    is.close();
                }
            } finally {
                ((HttpURLConnection) conn).disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Used when the query fails or returns nothing usable. It yields one getImgUrl entry per
     * commodity, which is null for each.
     */
    private List<String> getDefaultImageUrl(BatchQryImageUrlParams params) {
        List<String> imagePath = new ArrayList<>();
        for (BatchQryImageUrlParams.CmmdtyMainPicture info : params.cmmdtyInfos
                ) {
            String tpath = getImgUrl(info.cmmdtyCode, info.supplierCode, params.picType);
            imagePath.add(tpath);
        }
        return imagePath;
    }

    /**
     * 获取圆角图片
     *
     * @param bitmap       原图
     * @param bgColor      背景颜色
     * @param outerRadiusX 圆角x轴半径
     * @param outerRadiusY 圆角y轴半径
     * @return Bitmap 圆角图片
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int bgColor, float outerRadiusX, float outerRadiusY) {
        if (bitmap == null)
            return null;
        // Only the alpha of this mask color matters, because SRC_IN replaces its color with the
        // source bitmap's pixels.
        final int color = 0xff424242;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output has the same size and config as the input, and the input bitmap is not
        // recycled.
        Bitmap output = Bitmap.createBitmap(width, height, bitmap.getConfig());
        if (output != null) {
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, width, height);
            final RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent so that only the rounded rect carries
            // alpha for SRC_IN.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);

            canvas.drawRoundRect(rectF, outerRadiusX, outerRadiusY, paint);
            // SRC_IN draws the source only where the canvas already has alpha, which is the rounded
            // rect. The bgColor fill then goes behind it, so it shows only in the corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            canvas.drawColor(bgColor, PorterDuff.Mode.DST_OVER);
        }

        return output;
    }

    /**
     * 从View中加载Bitmap
     *
     * @param view view
     * @return Bitmap
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        try {
            // A view not yet laid out has width or height 0, which makes createBitmap throw. That
            // is caught, and null is returned.
            screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            Drawable bg = view.getBackground();
            if (bg != null) {
                bg.draw(c);
            }
            // Shifting by the scroll offset draws the visible portion at the bitmap origin. The
            // background was drawn before the shift, so it is not scrolled.
            c.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(c);
        } catch (Exception e) {
            e.printStackTrace();
            screenshot = null;
        }
        return screenshot;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Writes picName into STORE_PATH as a JPEG at quality 60, overwriting any existing file, and
     * returns whether compress succeeded.
     */
    public static boolean saveImageToGallery(Context mContext, Bitmap bitmap, String picName) {
        if (bitmap == null) {
            return false;
        }

        File appDir = new File(STORE_PATH);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, picName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess;
            try {
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent whenever the file was written, even if compress returned
            // false.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isSuccess;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Works like saveImageToGallery but writes into the caller's directory, which is not created
     * here. A missing directory makes the stream constructor throw, and false is returned.
     */
    public static boolean saveImageToGallery2(Context mContext, Bitmap bitmap, String path, String picName) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path, picName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess;
            try {
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Uri uri = Uri.fromFile(file);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return isSuccess;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询图片
     */
    public void qryImage(final BatchQryImageUrlParams params, Context context, final BatchQryImageListener listener) {
        // The DH branch sends the commodity list as the JSON content of a BatchQryImageUrlParamsDH
        // and parses a string reply. The other branch sends params itself with the cached
        // storeCode. In both, each success or error callback reports to the listener exactly once,
        // with matched URLs or the default list.
        if (DHConfig.isDhYMG) {
            BatchQryImageUrlParamsDH params2 = new BatchQryImageUrlParamsDH();
            for (BatchQryImageUrlParams.CmmdtyMainPicture param : params.cmmdtyInfos) {
                // This mutates the caller's params objects, so these values stay set after the
                // call.
                param.pictureLocation = "1";
                param.pictureType = "0";
            }
            params2.setContent(JsonUtil.serialize(params.cmmdtyInfos));
            OkHttpManager.getInstance().httpCall(params2, new StringCallBack(context) {
                @Override
                public void onError(Call call, Response response, Exception e, String id) {
                    listener.callback(getDefaultImageUrl(params));
                }

                @Override
                public void onSuccess(String jsonObject, Call call, Response response) {

                    if (!TextUtils.isEmpty(jsonObject)) {
                        BatchQryImageUrlResultDH result = JsonUtil.deserializeWithOutExce(jsonObject, BatchQryImageUrlResultDH.class);
                        if (result != null && !CommUtil.isEmpty(result.cmmdtyMainPicLinkByLocationList)) {
                            batchQryImageUrlSuccess(params, listener, result.cmmdtyMainPicLinkByLocationList);
                            return;
                        }
                    }
                    listener.callback(getDefaultImageUrl(params));
                }
            }, true);
        } else {
            RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
            if (mRoleInfo != null) {
                // Without a cached role, params.storeCode keeps whatever value the caller set.
                params.storeCode = mRoleInfo.storeCode;
            }
            OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<BatchQryImageUrlResult>>(context) {//这里的泛型是实体类
                @Override
                public void onSuccess(BaseResultT<BatchQryImageUrlResult> result, Call call, Response response) {
                    if (result != null && result.isOK && result.data != null && !CommUtil.isEmpty(result.data.urls)) {
                        batchQryImageUrlSuccess(params, listener, result.data.urls);
                        return;
                    }
                    listener.callback(getDefaultImageUrl(params));
                }

                @Override
                public void onError(Call call, Response response, Exception e, String id) {
                    listener.callback(getDefaultImageUrl(params));
                }
            }, true);
        }
    }

    public String wrapImgUrl(String useUrl) {

        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(useUrl)) {
            return useUrl;
        }

        // 协议相对地址补全 http:
        if (useUrl.startsWith("//")) {
            useUrl = "http:".concat(useUrl);
        }

        // 没有 http 或 https 头时补全
        if (!useUrl.startsWith("http")) {
            useUrl = "http://".concat(useUrl);
        }

        return useUrl;
    }

    /**
     * 获取默认图片地址，当前返回 null
     */
    public String getImgUrl(String commodityCode, String supplierCode, String pct) {
        return null;
    }


    /**
     * Receives the ordered URL list, whose entries may be null where no URL was found.
     */
    @FunctionalInterface
    public interface BatchQryImageListener {
        void callback(List<String> images);
    }
}
