/*
 * Loads bitmaps for image URLs or local file paths through a memory cache the caller supplies, a
 * disk cache directory and the network, and delivers results asynchronously. Each load method
 * first checks the caller's cache and returns a usable bitmap at once; otherwise it returns null
 * and queues a task on a fixed thread pool. For URLs, that task tries the disk file named from the
 * URL, then downloads the image, writes the bytes back to disk on a separate thread and stores the
 * bitmap in the caller's cache. A Handler bound to the constructing thread then calls the
 * ImageLoadCallBack with the bitmap, or with null on failure. recycleBitmap releases cached
 * bitmaps and shuts the pool, after which loads return null without any callback.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import androidx.collection.LruCache;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Each instance owns its own thread pool and result handler, so callbacks from one loader never
 * pass through another loader's handler.
 */
public class AsyncImageLoader {

    private static final String TAG = "AsyncImageLoader";
    /**
     * These are values of Message.what posted by worker tasks; the handler treats any value other
     * than MSG_LOAD_SUCCESS as a failure.
     */
    private static final int MSG_LOAD_SUCCESS = 0;
    private static final int MSG_LOAD_FAIL = 1;

    static {
        // Runs once when the class is loaded, so the disk cache directory normally exists before
        // any save. A failed mkdirs is only logged, and saveImageInSDCard tries to create the
        // parent directory again before writing.
        File dir = new File(Paths.networkCacheDirectory());
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            if (!mkdirs) {
                SuningLog.d(TAG, "creat cache dir fail.");
            }
        }
    }

    /**
     * Worker threads read this when each task reaches its disk check, so a change through
     * setBitmapCacheType affects only tasks that have not reached that check yet. ONLY_MEMORY
     * stops both disk reads and disk writes.
     */
    private CacheType mCacheType = CacheType.MEMORY_SDCARD;
    private ExecutorService executorService;
    private LoadResultHandler mHandler;

    public enum CacheType {
        ONLY_MEMORY, MEMORY_SDCARD
    }

    /**
     * 构造函数，默认五个线程启动异步加载图片
     */
    public AsyncImageLoader(Context context) {
        // Delegates to the two-argument constructor with a pool of five threads.
        this(context, 5);
    }

    /**
     * 清除当前文件中下载文件
     */
    public static void clearSDCardCache() {
        // Deletion runs on a new thread, so the call returns before any file is removed and may
        // overlap with saves still in flight.
        Thread clearCacheThread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {

            @Override
            public void run() {
                File dir = new File(Paths.networkCacheDirectory());
                if (dir.exists() && dir.isDirectory()) {
                    File[] files = dir.listFiles();
                    if (files != null) {
                        int len = files.length;
                        // Only direct entries of the directory are removed, and any failure of
                        // delete is ignored. A non-empty subdirectory therefore stays, and the
                        // logged number counts entries listed, not entries actually deleted.
                        for (int i = 0; i < len; i++) {
                            files[i].delete();
                        }
                        SuningLog.d(TAG, "delete cache file num : " + len);
                    }
                }
            }
        }, "\u200bcom.suning.mobile.study.common.utils.AsyncImageLoader"), "\u200bcom.suning.mobile.study.common.utils.AsyncImageLoader");
        clearCacheThread.start();
    }

    /**
     * Carries one request's callback and URL from the worker thread to the handler. The worker
     * fills the bitmap and params before posting, and the handler only reads them afterwards.
     */
    private static class LoadResult {
        private Bitmap bitmap;
        private String imageUrl;
        private ImageLoadCallBack callBack;
        private ImageLoadedParams loadedParams;

        public LoadResult(ImageLoadCallBack callBack, String imageUrl) {
            this.callBack = callBack;
            this.imageUrl = imageUrl;
        }

        /**
         * May run twice for one request, once after the disk read and once after the download; the
         * later call overwrites both fields.
         */
        public void handleLoadResult(Bitmap bitmap, ImageLoadedParams params) {
            this.bitmap = bitmap;
            this.loadedParams = params;
        }
    }

    /**
     * The class is static and holds the loader only weakly, so queued messages do not keep a
     * discarded loader alive.
     */
    private static class LoadResultHandler extends Handler {
        WeakReference<AsyncImageLoader> mmLoaderReference;

        public LoadResultHandler(AsyncImageLoader loader) {
            this.mmLoaderReference = new WeakReference<AsyncImageLoader>(loader);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the loader has been collected, the message is dropped and the callback is never
            // called.
            AsyncImageLoader loader = mmLoaderReference.get();
            //loader has been garbage collected
            if (loader == null) {
                return;
            }
            LoadResult loadResult = (LoadResult) msg.obj;
            if (loadResult.callBack != null) {
                // Success passes the decoded bitmap.
                if (msg.what == MSG_LOAD_SUCCESS) {
                    loadResult.callBack.onLoadCompleted(loadResult.bitmap, loadResult.imageUrl, loadResult.loadedParams);
                } else {
                    // Failure still passes the URL and whatever params the worker recorded, which
                    // may be null if neither handleLoadResult call happened.
                    loadResult.callBack.onLoadCompleted(null, loadResult.imageUrl, loadResult.loadedParams);
                }
            }
        }
    }

    /**
     * 构造函数，自定义线程数大小启动异步加载图片
     */
    public AsyncImageLoader(Context context, int threadNum) {
        // The no-argument Handler constructor binds to the current thread's Looper. The loader
        // must therefore be built on a thread that has one, such as the main thread, and all
        // callbacks run on that thread.
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(threadNum,"\u200bcom.suning.mobile.study.common.utils.AsyncImageLoader");
        mHandler = new LoadResultHandler(this);
    }

    /**
     * 构造函数,五个线程启动异步加载图片
     */
    public AsyncImageLoader() {
        // Same setup as the two-argument constructor with a pool of five threads.
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(5,"\u200bcom.suning.mobile.study.common.utils.AsyncImageLoader");
        mHandler = new LoadResultHandler(this);
    }

    public void setBitmapCacheType(CacheType type) {
        mCacheType = type;
    }

    public void setBitmapCompressFormat(Bitmap.CompressFormat compressFormat) {
        //保持接口，没做缩放处理
    }

    // Compute the sampling size
    private void computeSampleSize(BitmapFactory.Options options, int reqWidth,
                                   int reqHeight) {
        // Uses integer ratios from the bounds already decoded into options. Example: an 800 high
        // by 1000 wide image with a request of 200 by 300 gives heightRatio floor(800/200)=4 and
        // widthRatio floor(1000/300)=3. The smaller value, 3, is chosen so that both sides stay at
        // least as large as requested.
        int sampleSize;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            // A zero requested height means only the width limits the size. For example, width
            // 1000 with reqWidth 250 gives a sample size of 4. A zero reqWidth works the same way
            // for the height.
            if (reqHeight == 0) {
                int ratioWidthAndReqWidth = (int) Math.floor((float) width / (float) reqWidth);
                sampleSize = ratioWidthAndReqWidth;
            } else if (reqWidth == 0) {

                int ratioHeightAndReqHeight = (int) Math.floor((float) height / (float) reqHeight);
                sampleSize = ratioHeightAndReqHeight;
            } else {
                final int heightRatio = (int) Math.floor((float) height
                        / (float) reqHeight);
                final int widthRatio = (int) Math.floor((float) width
                        / (float) reqWidth);
                //确保缩小之后图片大于等于请求大小
                sampleSize = Math.min(heightRatio, widthRatio);
            }

        } else {
            // An image already within both requested sizes is decoded at full size.
            sampleSize = 1;
        }


        // Clearing inJustDecodeBounds is what makes the caller's next decode with these options
        // return pixels. The caller must decode bounds first so that outWidth and outHeight are
        // filled.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    /**
     * 获取网络图片文件名，用于sdcard存储
     */
    public static final String getImageName(String url) {
        String imageName = url;
        String[] sourceNames = url.trim().split("/");
        int length = sourceNames.length;
        if (length > 4) {
            imageName = new StringBuffer(sourceNames[length - 3]).append("_").append(sourceNames[length - 2]).append("_").append(sourceNames[length - 1]).toString();
        } else if (length > 3) {
            imageName = new StringBuffer(sourceNames[length - 2]).append("_").append(sourceNames[length - 1]).toString();
        } else {
            SuningLog.e(TAG, "非法的url:" + imageName);
        }
        // The name is lowercased with a fixed locale, so URLs that differ only in letter case map
        // to the same cache file.
        imageName = imageName.toLowerCase(Locale.ENGLISH);
        int indexOfQuestion = imageName.indexOf("?");
        // When a query exists, the text after "?" is moved to the front. For example,
        // "a_b_c.jpg?v=2" becomes "v=2_a_b_c.jpg", which the extension step then cuts to
        // "v=2_a_b_c". A "?" at index 0 is left in place.
        if (indexOfQuestion > 0) {
            String beforeQuestion = imageName.substring(indexOfQuestion + 1);
            String afterQuestion = imageName.substring(0, indexOfQuestion);
            imageName = new StringBuffer(beforeQuestion).append("_").append(afterQuestion).toString();
        }
        int indexOfPoint;
        indexOfPoint = -1;
        // Everything from the first ".jpg", or else the first ".png", is cut off. A name with
        // neither extension is kept whole and logged.
        if (imageName.contains(".jpg")) {
            indexOfPoint = imageName.indexOf(".jpg");
        } else if (imageName.contains(".png")) {
            indexOfPoint = imageName.indexOf(".png");
        } else {
            SuningLog.e(TAG, "非法的文件名:" + imageName);
        }
        if (indexOfPoint > 0) {
            imageName = imageName.substring(0, indexOfPoint);
        }
        return imageName;
    }

    /**
     * 此方法获取图片地址，不保证此图片一定存在于SDcard
     */
    public static final String getImagePath(String url) {
        // Disk reads and writes both use this path, so a downloaded file is found again only when
        // the same URL produces the same name.
        return Paths.networkCacheDirectory() + File.separator + getImageName(url);
    }

    private boolean isBitmapAvailable(Bitmap bitmap) {
        // Rejects null, recycled or empty bitmaps. It then samples the four corners and the
        // centre. For a 100 by 50 bitmap these are (0,0), (0,49), (99,0), (99,49) and (50,25). If
        // all five are 0, meaning fully transparent black, the bitmap counts as unusable and is
        // loaded again.
        if (bitmap != null && !bitmap.isRecycled()) {
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();

            //bitmap不能为空
            //bitmap的width和height必须大于0
            if (w > 0 && h > 0) {

                //五点采样
                if (bitmap.getPixel(0, 0) != 0) {
                    return true;
                } else if (bitmap.getPixel(0, h - 1) != 0) {
                    return true;
                } else if (bitmap.getPixel(w - 1, 0) != 0) {
                    return true;
                } else if (bitmap.getPixel(w - 1, h - 1) != 0) {
                    return true;
                } else {
                    final int pixel = bitmap.getPixel(w >> 1, h >> 1);
                    if (pixel != 0) {
                        return true;
                    } else {
                        SuningLog.e(TAG, "five test pixel all zero.");
                    }
                }
            }
        }
        return false;
    }

    private Bitmap loadNetImageAndSaveIfNeed(final LoadResult loadResult) {
        InputStream inputStream = null;
        // These initial values stay in the recorded params when a failure happens before the
        // timing or the status code is set.
        long requestTime = -2;
        int statusCode = -1;
        String errorMessage = "";
        Bitmap bitmap = null;
        String url = loadResult.imageUrl;
        try {
            URL imageUrl = FunctionUtil.buildURL(url);
            long loadStartTime = System.currentTimeMillis();
            HttpURLConnection conn = HttpUrlConnectionUtils.openConnection(imageUrl);
            conn.setDoInput(true);
            conn.connect();
            statusCode = conn.getResponseCode();
            // Any status other than 200 returns at once without calling handleLoadResult, so
            // loadResult keeps whatever the disk attempt left in it.
            if(statusCode != HttpURLConnection.HTTP_OK){
                SuningLog.e(TAG,url+", responseCode : "+statusCode);
                conn.disconnect();
                return null;
            }
            inputStream = conn.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The whole body is buffered in memory so that the same bytes can be written to disk
            // and decoded.
            byte[] buffer = new byte[8196];
            int length = -1;

            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            long loadEndTime = System.currentTimeMillis();
            requestTime = loadEndTime - loadStartTime;

            // The disk write is started before decoding and runs on its own thread. Bytes that
            // fail to decode are still saved.
            byte[] allBytes = outputStream.toByteArray();
            //本地图片文件存储
            saveImageInSDCard(allBytes, url);
            bitmap = BitmapFactory.decodeByteArray(allBytes, 0, allBytes.length);
        } catch (IOException e) {
            errorMessage = e.getMessage();
            SuningLog.e(TAG, url + "<load fail>" + errorMessage);
        } catch (Exception e) {
            errorMessage = e.getMessage();
            SuningLog.e(TAG, errorMessage);
        } catch (OutOfMemoryError e) {
            errorMessage = e.getMessage();
            SuningLog.e(TAG, "catch OutOfMemory.");
            System.gc();
        } catch (NoClassDefFoundError e3) {
            errorMessage = e3.getMessage();
            SuningLog.e(TAG, errorMessage);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, e.getMessage());
                }
            }
        }
        // Reached after success and after caught errors, so failures also record timing, status
        // and the error message.
        loadResult.handleLoadResult(bitmap, new ImageLoadedParams(requestTime, statusCode, errorMessage));
        return bitmap;
    }

    /**
     * Same download and decode as loadNetImageAndSaveIfNeed but without any disk write. It is
     * static, so it does not depend on mCacheType.
     */
    public static Bitmap loadNetImageToBitmap(final LoadResult loadResult) {
        InputStream inputStream = null;
        long requestTime = -2;
        int statusCode = -1;
        String errorMessage = "";
        Bitmap bitmap = null;
        String url = loadResult.imageUrl;
        try {
            URL imageUrl = FunctionUtil.buildURL(url);
            long loadStartTime = System.currentTimeMillis();
            HttpURLConnection conn = HttpUrlConnectionUtils.openConnection(imageUrl);
            conn.setDoInput(true);
            conn.connect();
            statusCode = conn.getResponseCode();
            if(statusCode != HttpURLConnection.HTTP_OK){
                SuningLog.e(TAG,url+", responseCode : "+statusCode);
                conn.disconnect();
                return null;
            }
            inputStream = conn.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8196];
            int length = -1;

            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            long loadEndTime = System.currentTimeMillis();
            requestTime = loadEndTime - loadStartTime;

            byte[] allBytes = outputStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(allBytes, 0, allBytes.length);
        } catch (IOException e) {
            errorMessage = e.getMessage();
            SuningLog.e(TAG, url + "<load fail>" + errorMessage);
        } catch (Exception e) {
            errorMessage = e.getMessage();
            SuningLog.e(TAG, errorMessage);
        } catch (OutOfMemoryError e) {
            errorMessage = e.getMessage();
            SuningLog.e(TAG, "catch OutOfMemory.");
            System.gc();
        } catch (NoClassDefFoundError e3) {
            errorMessage = e3.getMessage();
            SuningLog.e(TAG, errorMessage);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, e.getMessage());
                }
            }
        }
        loadResult.handleLoadResult(bitmap, new ImageLoadedParams(requestTime, statusCode, errorMessage));
        return bitmap;
    }

    /**
     * A new thread is started for each call, so saves run concurrently with decoding and with each
     * other.
     */
    private void saveImageInSDCard(final byte[] bytes, final String imageUrl) {
        Thread task = ShadowThread.setThreadName(new ShadowThread(new Runnable() {

            @Override
            public void run() {
                String fileName = getImagePath(imageUrl);
                // Skips the write when only the memory cache is in use or when a file already
                // exists at that path. Files already present are never overwritten.
                if (mCacheType == CacheType.MEMORY_SDCARD && !FilesUtils.isExsitPic(fileName)) {
                    File file = new File(fileName.trim());
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        fos.write(bytes);
                        fos.close();
                    } catch (FileNotFoundException e) {
                        SuningLog.e(TAG, e.getMessage());
                    } catch (IOException e) {
                        SuningLog.e(TAG, e.getMessage());
                        file.delete();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                SuningLog.e(TAG, e.getMessage());
                            }
                        }
                    }
                }

            }
        }, "\u200bcom.suning.mobile.study.common.utils.AsyncImageLoader"), "\u200bcom.suning.mobile.study.common.utils.AsyncImageLoader");
        task.start();
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds, and computeSampleSize uses them
     * to set the downscale factor for the second pass. Exceptions are logged and give null.
     */
    public Bitmap getBitmapFromSd(String imagePath, int width, int height) {
        Bitmap bmp = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(imagePath, opts);// 解析位图的边缘(宽和高等尺寸)，而不是解析位图本身
            computeSampleSize(opts, width, height);
            bmp = BitmapFactory.decodeFile(imagePath, opts);
        } catch (Exception e) {
            SuningLog.e("Exception", e.getMessage());
        }
        return bmp;
    }

    /**
     * 加载本地或者网络图片
     */
    public synchronized Bitmap loadDrawableCache(final boolean isNoCompression, final HashMap<String, SoftReference<Bitmap>> imageCache, final String imageUrl, final ImageLoadCallBack imageloadCallBack) {
        // Returns a bitmap only on a valid memory hit. Otherwise it returns null, and the result
        // arrives later through the callback. The method is synchronized on the loader, the same
        // lock the worker takes when writing to imageCache, so the HashMap is never read and
        // written at the same time.
        boolean isBitmapAvailable = false;
        // A null or empty URL returns null without scheduling anything, so no callback is made.
        if (("").equals(imageUrl) || imageUrl == null) {
            return null;
        }
        //1.内存中读取
        if (imageCache != null && imageCache.size() > 0) {
            SoftReference<Bitmap> reference = imageCache.get(imageUrl);
            if (reference != null && reference.get() != null) {
                Bitmap bitmap = reference.get();
                isBitmapAvailable = isBitmapAvailable(bitmap);
                if (isBitmapAvailable) {
                    return bitmap;
                }
            }
        }

        // After recycleBitmap shuts the pool, the call returns null and the callback is never
        // called.
        if (executorService.isShutdown()) {
            return null;
        }
        //2.sd卡中读-3.网络下载
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                LoadResult loadResult = new LoadResult(imageloadCallBack, imageUrl);
                // 5 is Thread.NORM_PRIORITY, so pool threads run at normal priority.
                Thread.currentThread().setPriority(5);
                Bitmap bitmap = null;
                try {
                    String fileName = getImagePath(imageUrl);
                    // A disk decode that gives null falls through to the network download below.
                    if (mCacheType == CacheType.MEMORY_SDCARD && FilesUtils.isExsitPic(fileName)) {
                        if (isNoCompression) {
                            bitmap = ImageUtils.getBitmapFromSd(fileName);
                        } else {
                            bitmap = FunctionUtil.getBitmapFromSd(fileName);
                        }
                        loadResult.handleLoadResult(bitmap, new ImageLoadedParams(-1L));
                    }
                    if (bitmap == null) {
                        bitmap = loadNetImageAndSaveIfNeed(loadResult);
                    }
                    if (bitmap != null) {
                        // The success message is posted before the cache update, so the callback
                        // may run before the bitmap is in imageCache.
                        Message message = mHandler.obtainMessage();
                        message.what = MSG_LOAD_SUCCESS;
                        message.obj = loadResult;
                        mHandler.sendMessage(message);
                        if (imageCache != null) {
                            // This locks the same monitor as the synchronized load methods, which
                            // guards the HashMap against concurrent access.
                            synchronized (AsyncImageLoader.this) {
                                imageCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
                            }
                        }
                        return;
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                }
                //图片加载失败
                Message message = mHandler.obtainMessage();
                message.what = MSG_LOAD_FAIL;
                message.obj = loadResult;
                mHandler.sendMessage(message);
                SuningLog.e(TAG, "get fail : " + imageUrl);
            }
        });
        return null;
    }

    /**
     * 加载本地或者网络图片
     */
    public synchronized Bitmap loadLruDrawableCache(final boolean isNoCompression, final LruCache<String, Bitmap> imageCache, final String imageUrl, final ImageLoadCallBack imageloadCallBack) {
        // Works like loadDrawableCache but with an LruCache, which locks internally, so no extra
        // lock is taken around get or put.
        boolean isBitmapAvailable = false;
        if (("").equals(imageUrl) || imageUrl == null) {
            return null;
        }
        //1.内存中读取
        if (imageCache != null) {
            Bitmap bitmap = imageCache.get(imageUrl);
            // A missing entry gives null, which isBitmapAvailable rejects, so a miss and an
            // unusable bitmap both lead to a reload.
            isBitmapAvailable = isBitmapAvailable(bitmap);
            if (isBitmapAvailable) {
                return bitmap;
            }
        }

        if (executorService.isShutdown()) {
            return null;
        }
        //2.sd卡中读-3.网络下载
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                LoadResult loadResult = new LoadResult(imageloadCallBack, imageUrl);
                Thread.currentThread().setPriority(5);
                Bitmap bitmap = null;
                try {
                    String fileName = getImagePath(imageUrl);
                    // The file check runs even in ONLY_MEMORY mode, but its result is used only in
                    // MEMORY_SDCARD mode.
                    boolean isPicExist = FilesUtils.isExsitPic(fileName);
                    if (mCacheType == CacheType.MEMORY_SDCARD && isPicExist) {
                        if (isNoCompression) {
                            bitmap = ImageUtils.getBitmapFromSd(fileName);
                        } else {
                            bitmap = FunctionUtil.getBitmapFromSd(fileName);
                        }
                        loadResult.handleLoadResult(bitmap, new ImageLoadedParams(-1L));
                    }
                    if (bitmap == null) {
                        bitmap = loadNetImageAndSaveIfNeed(loadResult);
                    }
                    if (bitmap != null) {
                        Message message = mHandler.obtainMessage();
                        message.what = MSG_LOAD_SUCCESS;
                        message.obj = loadResult;
                        mHandler.sendMessage(message);
                        if (imageCache != null) {
                            // The put follows the success message, so the callback may run before
                            // the cache holds the bitmap.
                            imageCache.put(imageUrl, bitmap);
                        }
                        return;
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                }
                //图片加载失败
                Message message = mHandler.obtainMessage();
                message.what = MSG_LOAD_FAIL;
                message.obj = loadResult;
                mHandler.sendMessage(message);
                SuningLog.e(TAG, "get fail : " + imageUrl);
            }
        });
        return null;
    }

    /**
     * 分配任务加载sd卡文件图片
     */
    public synchronized Bitmap loadSDFileDrawableCache(final boolean isNoCompression, final HashMap<String, SoftReference<Bitmap>> imageCache, final String fileUrl, final int width, final int height, final ImageLoadCallBack imageloadCallBack) {
        // Loads a local file path with no network fallback. The path is also the cache key and is
        // passed to the callback as the URL.
        boolean isBitmapAvailable = false;
        if (("").equals(fileUrl) || fileUrl == null) {
            return null;
        }
        //1.内存中读取
        if (imageCache != null && imageCache.size() > 0) {
            SoftReference<Bitmap> reference = imageCache.get(fileUrl);
            if (reference != null && reference.get() != null) {
                Bitmap bitmap = reference.get();
                isBitmapAvailable = isBitmapAvailable(bitmap);
                if (isBitmapAvailable) {
                    return bitmap;
                }
            }
        }
        if (executorService.isShutdown()) {
            return null;
        }
        //2.sd卡中读取
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                LoadResult loadResult = new LoadResult(imageloadCallBack, fileUrl);
                Thread.currentThread().setPriority(5);
                Bitmap bitmap = null;
                try {
                    String fileName = fileUrl;
                    // In ONLY_MEMORY mode the file is never read, so every request that missed the
                    // memory cache ends in the failure callback.
                    if (mCacheType == CacheType.MEMORY_SDCARD && FilesUtils.isExsitPic(fileName)) {
                        if (isNoCompression) {
                            bitmap = ImageUtils.getBitmapFromSd(fileName);
                        } else {
                            // Scales down to the given width and height through computeSampleSize,
                            // unless isNoCompression asks for the full image.
                            bitmap = getBitmapFromSd(fileName, width, height);
                        }
                        loadResult.handleLoadResult(bitmap, new ImageLoadedParams(-1L));
                    }
                    if (bitmap != null) {
                        Message message = mHandler.obtainMessage();
                        message.what = MSG_LOAD_SUCCESS;
                        message.obj = loadResult;
                        mHandler.sendMessage(message);
                        if (imageCache != null) {
                            synchronized (AsyncImageLoader.this) {
                                imageCache.put(fileUrl, new SoftReference<Bitmap>(bitmap));
                            }
                        }
                        return;
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                } catch (OutOfMemoryError e) {
                    SuningLog.e(TAG, "catch OutOfMemory.");
                    System.gc();
                }
                Message message = mHandler.obtainMessage();
                message.what = MSG_LOAD_FAIL;
                message.obj = loadResult;
                mHandler.sendMessage(message);
                SuningLog.e(TAG, "get fail : " + fileUrl);
            }
        });
        return null;
    }

    /**
     * 释放内存
     */
    public synchronized void recycleBitmap(HashMap<String, SoftReference<Bitmap>> abImageCache) {
        // Recycles every bitmap still reachable from the map and then clears the map. The logged
        // count is the number of entries before clearing, including those whose bitmap was already
        // collected.
        if (abImageCache != null) {
            int num = abImageCache.size();
            Iterator<String> iter = abImageCache.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                SoftReference<Bitmap> softreference = abImageCache.get(key);
                Bitmap bitmap = null;
                if (softreference != null)
                    bitmap = softreference.get();
                if (bitmap != null)
                    bitmap.recycle();
            }
            abImageCache.clear();
            StringBuilder sb = new StringBuilder();
            sb.append("success, recycle bitmap num : ");
            sb.append(num);
            SuningLog.i(TAG, sb.toString());
        }
        // The pool shuts down even when the map is null. After this, every load method returns
        // null without a callback, and the loader cannot be restarted.
        executorService.shutdown();
    }
}
