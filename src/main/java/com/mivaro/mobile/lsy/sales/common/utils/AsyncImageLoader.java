/*
 * Loads images by URL or local file path on a fixed thread pool and reports each outcome through a
 * callback on the thread that built the loader. The three asynchronous load methods first check a
 * caller-owned memory cache and return a valid hit at once; otherwise they queue a task and return
 * null. A URL task tries the disk cache file named by getImagePath when mCacheType is
 * MEMORY_SDCARD. If that gives nothing, it downloads the bytes, writes them to that file on a
 * separate thread and decodes them. Results travel in a LoadResult inside a Message to
 * LoadResultHandler. recycleBitmap empties a cache and shuts the pool, after which no new loads
 * are queued.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import com.mivaro.mobile.util.FilesUtils;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageLoadedParams;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageLoadCallBack;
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

public class AsyncImageLoader {
    private static final String TAG = "AsyncImageLoader";
    /**
     * Fixed pool whose size the constructor sets; the load methods queue work here only while it
     * is not shut down, and recycleBitmap shuts it.
     */
    private ExecutorService executorService;
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread running the
     * constructor; that thread must have one, and every callback is delivered on it.
     */
    private LoadResultHandler mHandler;
    /**
     * Controls disk caching: MEMORY_SDCARD reads and writes cache files, while ONLY_MEMORY skips
     * both. Under ONLY_MEMORY every URL load goes to the network and loadSDFileDrawableCache
     * always reports failure.
     */
    private CacheType mCacheType = CacheType.MEMORY_SDCARD;

    /**
     * Message.what codes; the handler treats any value other than MSG_LOAD_SUCCESS as a failure.
     */
    private static final int MSG_LOAD_SUCCESS = 0;
    private static final int MSG_LOAD_FAIL = 1;

    static {
        // Runs once at class load so the cache directory exists before any save; a failed mkdirs
        // is only logged, and later writes then end in FileNotFoundException.
        File dir = new File(Paths.networkCacheDirectory());
        if (!dir.exists() && !dir.mkdirs()) {
            SuningLog.d(TAG, "creat cache dir fail.");
        }
    }

    /**
     * 初始化异步加载
     */
    public AsyncImageLoader(Context context) {
        // Delegates with a pool of five threads.
        this(context, 5);
    }

    /**
     * 移除SDCard缓存
     */
    public static void clearSDCardCache() {
        // Runs on a new thread so deletion does not block the caller. It removes only the direct
        // entries of the directory, and the logged count is the number of entries listed, not the
        // number actually deleted.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(Paths.networkCacheDirectory());
                if (!dir.exists() || !dir.isDirectory()) {
                    return;
                }
                File[] files = dir.listFiles();
                if (files != null) {
                    int len = files.length;
                    for (int i = 0; i < len; i++) {
                        files[i].delete();
                    }
                    SuningLog.d(TAG, "delete cache file num : " + len);
                }
            }
        },"\u200bcom.suning.mobile.lsy.sales.common.utils.AsyncImageLoader"),
                "\u200bcom.suning.mobile.lsy.sales.common.utils.AsyncImageLoader").start();
    }

    /**
     * 计算inSampleSize，用于压缩图片
     *
     * @param options   根据options 获取样本大小
     */
    private void computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Stays 1, meaning full size, when the image already fits both bounds. Example: raw height
        // 1000 and width 800 with reqWidth 200 and reqHeight 300 gives floor(1000/300)=3 and
        // floor(800/200)=4, so 3 is used.
        int sampleSize = 1;
        // 源图片的高度和宽度
        final int rawHeight = options.outHeight;
        final int rawWidth = options.outWidth;
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) rawWidth / (float) reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) rawHeight / (float) reqHeight);
            } else {
                int heightRatio = (int) Math.floor((float) rawHeight / (float) reqHeight);
                int widthRatio = (int) Math.floor((float) rawWidth / (float) reqWidth);
                // 选择宽和高中最小的比率作为inSampleSize的值，这样肯定不会出现拉伸情况
                sampleSize = Math.min(heightRatio, widthRatio);
            }
        }
        options.inSampleSize = sampleSize;
        // Clearing this makes the next decodeFile with these options return pixels instead of only
        // filling in the sizes.
        options.inJustDecodeBounds = false;
    }

    /**
     * Builds a cache file name from the last path segments of a URL. Example: host/a/b/c/x.png
     * splits into five parts, so the last three join as b_c_x.png, and cutting at .png leaves
     * b_c_x. With a query, host/m/f/x.jpg?v=2 gives f_x.jpg?v=2; the query moves to the front as
     * v=2_f_x.jpg, and the result is v=2_f_x.
     */
    public static final String getImageName(String s) {
        String t1 = s.trim();
        String urls[] = t1.split("/");
        int length = urls.length;
        String name;
        if (length > 4)//{host}/moduleName/moduleid/fileId/xxxx_xxx.png
        {
            name = new StringBuffer(urls[length - 3]).append("_").append(urls[length - 2]).append("_").append(urls[length - 1]).toString();
        } else if (length > 3)//{host}/moduleid/fileId/xxxx_xxx.png
        {
            name = new StringBuffer(urls[length - 2]).append("_").append(urls[length - 1]).toString();
        } else {
            SuningLog.e(TAG, "非法的url:" + s);
            // With three or fewer segments the whole untrimmed input becomes the name, slashes
            // included, so getImagePath then points into subdirectories of the cache directory.
            name = s;
        }
        // A fixed locale keeps names the same whatever the device language; URLs that differ only
        // in letter case share one file.
        name = name.toLowerCase(Locale.ENGLISH);
        int index = name.indexOf("?");
        // The test is index > 0, so a name that starts with a question mark keeps its query in
        // place.
        if (index > 0) {
            name = new StringBuffer(name.substring(index + 1)).append("_").append(name.substring(0, index)).toString();
        }
        int lastIndex = -1;
        // .jpg is checked first and the name is cut at its first occurrence, dropping everything
        // after it; names with neither extension, or with the extension at position 0, are kept
        // whole.
        if (name.contains(".jpg")) {
            lastIndex = name.indexOf(".jpg");
        } else if (name.contains(".png")) {
            lastIndex = name.indexOf(".png");
        } else {
            SuningLog.e(TAG, "非法的文件名:" + name);
        }
        if (lastIndex > 0) {
            return name.substring(0, lastIndex);
        } else {
            return name;
        }
    }

    public static final String getImagePath(String url) {
        // Both the save and the existence checks use this path, so any change to getImageName
        // leaves already cached files unused.
        return Paths.networkCacheDirectory() + File.separator + getImageName(url);
    }

    /**
     * Accepts a bitmap only if it is non-null, not recycled and of positive size, and at least one
     * of its four corners or its center is non-zero. An image that is zero at all five points is
     * rejected and reloaded; a 1x1 bitmap is decided by its single pixel.
     */
    private boolean isBitmapAvailable(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {

            //bitmap的大小大于0
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                // 检查5个点
                if (0 != bitmap.getPixel(0, 0)) {
                    return true;
                } else if (0 != bitmap.getPixel(0, height - 1)) {
                    return true;
                } else if (0 != bitmap.getPixel(width - 1, 0)) {
                    return true;
                } else if (0 != bitmap.getPixel(width - 1, height - 1)) {
                    return true;
                } else if (0 != bitmap.getPixel(width >> 1, height >> 1)) {
                    return true;
                } else {
                    SuningLog.e(TAG, "five test pixel all zero.");
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Carries one load from the worker to the handler. The URL and callback are set when the task
     * starts; the bitmap and ImageLoadedParams come from the latest handleLoadResult call, which
     * overwrites any earlier one.
     */
    private static class LoadResult {

        private String imageUrl;
        private ImageLoadCallBack callBack;
        private Bitmap bitmap;
        private ImageLoadedParams loadedParams;

        public LoadResult(ImageLoadCallBack callBack, String imageUrl) {
            this.callBack = callBack;
            this.imageUrl = imageUrl;
        }

        public void handleLoadResult(Bitmap bitmap, ImageLoadedParams loadedParams) {
            this.bitmap = bitmap;
            this.loadedParams = loadedParams;
        }
    }

    /**
     * Holds the loader only weakly so queued messages do not keep it alive; once it is collected,
     * pending results are dropped without any callback.
     */
    private static class LoadResultHandler extends Handler {
        WeakReference<AsyncImageLoader> loaderReference;

        public LoadResultHandler(AsyncImageLoader loader) {
            loaderReference = new WeakReference<>(loader);
        }

        @Override
        public void handleMessage(Message msg) {
            AsyncImageLoader loader = loaderReference.get();
            if (null != loader) {
                LoadResult loadResult = (LoadResult) msg.obj;
                if (loadResult.callBack != null) {
                    // Failure still calls onLoadCompleted, with a null bitmap. loadedParams can
                    // also be null when no step recorded any, so callbacks must handle both.
                    if (msg.what == MSG_LOAD_SUCCESS) {
                        // 图片下载完成，调用向调用者汇报
                        loadResult.callBack.onLoadCompleted(loadResult.bitmap, loadResult.imageUrl, loadResult.loadedParams);
                    } else {
                        loadResult.callBack.onLoadCompleted(null, loadResult.imageUrl, loadResult.loadedParams);
                    }
                }
            }
        }
    }

    /**
     * 下载图片
     *
     * @param loadResult :下载图片信息
     */
    private Bitmap loadNetImageAndSaveIfNeed(LoadResult loadResult) {
        String urlPath = loadResult.imageUrl;
        InputStream inputStream = null;
        String errMsg = "";
        // responseCode stays -1 until a response is read, and loadTime stays -2 unless the whole
        // body was read. Both go into ImageLoadedParams, so the callback can tell how far the
        // request got.
        int responseCode = -1;
        long loadTime = -2;
        Bitmap imageBitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = FunctionUtil.buildURL(urlPath);
            long requestBeginTime = System.currentTimeMillis();
            conn = HttpUrlConnectionUtils.openConnection(url);
            conn.setDoInput(true);
            conn.connect();
            responseCode = conn.getResponseCode();
            // A status other than 200 returns before handleLoadResult, so the LoadResult keeps
            // whatever params it already had; the finally block still disconnects.
            if (responseCode != 200) {
                SuningLog.e(TAG, urlPath + ", responseCode : " + responseCode);
                return null;
            }
            inputStream = conn.getInputStream();
            // The whole body is buffered in memory because the same bytes are both written to the
            // cache file and decoded.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8196];
            for (int len; (len = inputStream.read(buffer)) != -1; ) {
                os.write(buffer, 0, len);
            }
            os.flush();
            os.close();
            loadTime = System.currentTimeMillis() - requestBeginTime;
            byte[] bytes = os.toByteArray();
            // Saved before decoding and on another thread, so the file is written even if decoding
            // fails, and this method does not wait for the write.
            saveImageInSDCard(bytes, urlPath);
            // decodeByteArray returns null for bytes it cannot decode, which the caller treats as
            // a failed load.
            imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, urlPath + "<load fail>" + errMsg);
        } catch (Exception e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } catch (OutOfMemoryError e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, "catch OutOfMemory.");
            System.gc();
        } catch (NoClassDefFoundError e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG, e.getMessage());
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Also reached after any caught exception or error, which records the null bitmap with
        // whatever params were gathered.
        loadResult.handleLoadResult(imageBitmap, new ImageLoadedParams(loadTime, responseCode, errMsg));
        return imageBitmap;
    }

    /**
     * 根据Bitmap数组写入SDCard缓存
     *
     * @param bitmapByteArray 图片数据
     * @param urlPath         图片地址
     */
    private void saveImageInSDCard(final byte[] bitmapByteArray, final String urlPath) {
        // Skips the write under ONLY_MEMORY or when the file already exists, so the first saved
        // copy is kept. Parent directories are created because names built from short URLs can
        // contain slashes.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                String name = AsyncImageLoader.getImagePath(urlPath);
                if (mCacheType == CacheType.MEMORY_SDCARD && !FilesUtils.isExsitPic(name)) {
                    File bitmapFile = new File(name.trim());
                    File parentFile = bitmapFile.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(bitmapFile);
                        fos.write(bitmapByteArray);
                    } catch (FileNotFoundException e) {
                        SuningLog.e(TAG, e.getMessage());
                    } catch (IOException e) {
                        SuningLog.e(TAG, e.getMessage());
                        // A failed write deletes the partial file so that a later existence check
                        // does not take it as cached.
                        bitmapFile.delete();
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
        },"\u200bcom.suning.mobile.lsy.sales.common.utils.AsyncImageLoader"),
                "\u200bcom.suning.mobile.lsy.sales.common.utils.AsyncImageLoader")
                .start();
    }

    /**
     * 加载网络图片并且转换为Bitmap
     *
     * @param loadResult :下载图片信息
     */
    public static Bitmap loadNetImageToBitmap(LoadResult loadResult) {
        // Performs the same download as loadNetImageAndSaveIfNeed but blocks the calling thread
        // and writes nothing to disk. It records the outcome in the given LoadResult and also
        // returns the bitmap.
        String urlPath = loadResult.imageUrl;
        InputStream inputStream = null;
        String errMsg = "";
        int responseCode = -1;
        long loadTime = -2;
        Bitmap imageBitmap = null;
        try {
            URL url = FunctionUtil.buildURL(urlPath);
            long requestBeginTime = System.currentTimeMillis();
            HttpURLConnection conn = HttpUrlConnectionUtils.openConnection(url);
            conn.setDoInput(true);
            conn.connect();
            responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                SuningLog.e(TAG, urlPath + ", responseCode : " + responseCode);
                conn.disconnect();
                return null;
            }
            inputStream = conn.getInputStream();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8196];
            for (int len; (len = inputStream.read(buffer)) != -1; ) {
                os.write(buffer, 0, len);
            }
            os.flush();
            os.close();
            loadTime = System.currentTimeMillis() - requestBeginTime;
            byte[] bytes = os.toByteArray();
            imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, urlPath + "<load fail>" + errMsg);
        } catch (Exception e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } catch (OutOfMemoryError e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, "catch OutOfMemory.");
            System.gc();
        } catch (NoClassDefFoundError e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG, e.getMessage());
            }
        }
        loadResult.handleLoadResult(imageBitmap, new ImageLoadedParams(loadTime, responseCode, errMsg));
        return imageBitmap;
    }

    /**
     * 从SDCard的Bitmap文件转换为Bitmap对象
     *
     * @param bitmapPath 文件路径
     * @return 用于直接在ImageView中显示的对象
     */
    public Bitmap getBitmapFromSd(final String bitmapPath, int reqWidth, int reqHeiht) {
        // Decodes twice. The first pass, with inJustDecodeBounds set, only fills outWidth and
        // outHeight; computeSampleSize turns those into inSampleSize for the real decode. Returns
        // null on an exception or when the file cannot be decoded.
        try {
            // 缩放图片到合适的大小
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(bitmapPath, opts);
            computeSampleSize(opts, reqWidth, reqHeiht);
            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath, opts);
            return bitmap;
        } catch (Exception e) {
            SuningLog.e("Exception", e.getMessage());
        }
        return null;
    }

    /**
     * Uses five threads, the same pool size as the Context-only constructor.
     */
    public AsyncImageLoader() {
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(5,
                "\u200bcom.suning.mobile.lsy.sales.common.utils.AsyncImageLoader");
        mHandler = new LoadResultHandler(this);
    }

    /**
     * 底层暴露数据压缩格式设置接口
     */
    public void setBitmapCompressFormat(Bitmap.CompressFormat format) {
    }


    public AsyncImageLoader(Context context, int capacity) {
        // capacity is passed as the pool size, bounding how many worker threads the loader uses.
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(capacity,
                "\u200bcom.suning.mobile.lsy.sales.common.utils.AsyncImageLoader");
        mHandler = new LoadResultHandler(this);
    }

    /**
     * Returns a cached bitmap synchronously, or null after queueing a load whose result arrives
     * through imageloadCallBack. An empty or null URL, or a shut-down pool, returns null with no
     * callback at all. The worker takes this same monitor before writing imageCache, so these
     * paths never read and write the HashMap at the same time.
     */
    public synchronized Bitmap loadDrawableCache(final boolean isNoCompression, final HashMap<String, SoftReference<Bitmap>> imageCache, final String urlPath, final ImageLoadCallBack imageloadCallBack) {
        if ("".equals(urlPath) || urlPath == null) {
            return null;
        }
        // A soft entry whose bitmap was cleared, or that fails isBitmapAvailable, falls through to
        // a reload, which then replaces the entry.
        if (imageCache != null && imageCache.size() > 0) {
            SoftReference<Bitmap> softBitmap = imageCache.get(urlPath);
            if (softBitmap != null && softBitmap.get() != null) {
                Bitmap bitmap = softBitmap.get();
                if (isBitmapAvailable(bitmap)) {
                    return bitmap;
                }
            }
        }
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    LoadResult loadResult = new LoadResult(imageloadCallBack, urlPath);
                    // Each task sets its pool thread to normal priority, whatever that thread's
                    // priority was before.
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                    try {
                        String name = getImagePath(urlPath);
                        Bitmap bitmaps = null;
                        //判断Sdcard图片是否存在
                        if (mCacheType == CacheType.MEMORY_SDCARD && FilesUtils.isExsitPic(name)) {
                            if (isNoCompression) {
                                bitmaps = ImageUtils.getBitmapFromSd(name);
                            } else {
                                bitmaps = FunctionUtil.getBitmapFromSd(name);
                            }
                            loadResult.handleLoadResult(bitmaps, new ImageLoadedParams(-1L));
                        }
                        if (bitmaps == null) {
                            bitmaps = loadNetImageAndSaveIfNeed(loadResult);
                        }
                        if (bitmaps != null) {
                            // The success message is sent before the cache put, so the callback
                            // may run before the bitmap is in imageCache.
                            Message message = mHandler.obtainMessage();
                            message.what = MSG_LOAD_SUCCESS;
                            message.obj = loadResult;
                            mHandler.sendMessage(message);
                            if (imageCache != null) {
                                synchronized (AsyncImageLoader.this) {
                                    imageCache.put(urlPath, new SoftReference<>(bitmaps));
                                }
                            }
                            return;
                        }
                    } catch (Exception e) {
                        SuningLog.e(TAG, e.getMessage());
                    }
                    // Reached when both sources gave null or an exception was thrown; the failure
                    // is reported so the caller still gets a callback.
                    Message message = mHandler.obtainMessage();
                    message.what = MSG_LOAD_FAIL;
                    message.obj = loadResult;
                    mHandler.sendMessage(message);
                    SuningLog.e(TAG, "get fail : " + urlPath);
                }
            });
        }
        return null;
    }

    /**
     * Follows the same flow as loadDrawableCache but with an LruCache holding strong references. A
     * missing key returns null, which isBitmapAvailable rejects, so misses and invalid hits both
     * reload. The worker puts without taking the loader's lock, relying on LruCache's own
     * synchronization.
     */
    public synchronized Bitmap loadLruDrawableCache(final boolean isNoCompression, final LruCache<String, Bitmap> imageCache, final String urlPath, final ImageLoadCallBack imageloadCallBack) {
        if ("".equals(urlPath) || urlPath == null) {
            return null;
        }
        if (imageCache != null) {
            Bitmap bitmap = imageCache.get(urlPath);
            if (isBitmapAvailable(bitmap)) {
                return bitmap;
            }
        }
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    LoadResult loadResult = new LoadResult(imageloadCallBack, urlPath);
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                    try {
                        String name = getImagePath(urlPath);
                        boolean isImgFinished = FilesUtils.isExsitPic(name);
                        Bitmap bitmaps = null;
                        //判断Sdcard图片是否存在
                        if (mCacheType == CacheType.MEMORY_SDCARD && isImgFinished) {
                            if (isNoCompression) {
                                bitmaps = ImageUtils.getBitmapFromSd(name);
                            } else {
                                bitmaps = FunctionUtil.getBitmapFromSd(name);
                            }
                            loadResult.handleLoadResult(bitmaps, new ImageLoadedParams(-1L));
                        }
                        if (bitmaps == null) {
                            bitmaps = loadNetImageAndSaveIfNeed(loadResult);
                        }
                        if (bitmaps != null) {
                            Message message = mHandler.obtainMessage();
                            message.what = MSG_LOAD_SUCCESS;
                            message.obj = loadResult;
                            mHandler.sendMessage(message);
                            if (imageCache != null) {
                                imageCache.put(urlPath, bitmaps);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        SuningLog.e(TAG, e.getMessage());
                    }
                    Message message = mHandler.obtainMessage();
                    message.what = MSG_LOAD_FAIL;
                    message.obj = loadResult;
                    mHandler.sendMessage(message);
                    SuningLog.e(TAG, "get fail : " + urlPath);
                }
            });
        }
        return null;
    }

    /**
     * Loads a local file path rather than a URL: fileUrl is both the file name and the cache key.
     * There is no network fallback, so a missing file or ONLY_MEMORY ends in a failure callback.
     * Without isNoCompression the file is decoded through getBitmapFromSd, scaled to reqWidth and
     * reqHeiht.
     */
    public synchronized Bitmap loadSDFileDrawableCache(final boolean isNoCompression, final HashMap<String, SoftReference<Bitmap>> imageCache, final String fileUrl, final int reqWidth, final int reqHeiht, final ImageLoadCallBack imageloadCallBack) {
        if ("".equals(fileUrl) || fileUrl == null) {
            return null;
        }
        if (imageCache != null && imageCache.size() > 0) {
            SoftReference<Bitmap> softBitmap = imageCache.get(fileUrl);
            if (softBitmap != null && softBitmap.get() != null) {
                Bitmap bitmap = softBitmap.get();
                if (isBitmapAvailable(bitmap)) {
                    return bitmap;
                }
            }
        }

        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    LoadResult loadResult = new LoadResult(imageloadCallBack, fileUrl);
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                    try {
                        String name = fileUrl;
                        Bitmap bitmaps = null;
                        //判断Sdcard图片是否存在
                        if (mCacheType == CacheType.MEMORY_SDCARD && FilesUtils.isExsitPic(name)) {
                            if (isNoCompression) {
                                bitmaps = ImageUtils.getBitmapFromSd(name);
                            } else {
                                bitmaps = getBitmapFromSd(name, reqWidth, reqHeiht);
                            }
                            loadResult.handleLoadResult(bitmaps, new ImageLoadedParams(-1L));
                        }
                        if (bitmaps != null) {
                            Message message = mHandler.obtainMessage();
                            message.what = MSG_LOAD_SUCCESS;
                            message.obj = loadResult;
                            mHandler.sendMessage(message);
                            if (imageCache != null) {
                                synchronized (AsyncImageLoader.this) {
                                    imageCache.put(fileUrl, new SoftReference<>(bitmaps));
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
        }
        return null;
    }

    /**
     * 回收图片
     */
    public synchronized void recycleBitmap(HashMap<String, SoftReference<Bitmap>> imageCache) {
        // Recycles every bitmap the soft references still hold, so any view still showing one of
        // them must stop using it; references already cleared are skipped.
        if (imageCache != null) {
            int bitmapNum = imageCache.size();
            Iterator<String> iterator = imageCache.keySet().iterator();
            while (iterator.hasNext()) {
                String urlPath = iterator.next();
                SoftReference<Bitmap> softBitmap = imageCache.get(urlPath);
                Bitmap bitmap = null;
                if (softBitmap != null) {
                    bitmap = softBitmap.get();
                }
                if (null != bitmap) {
                    bitmap.recycle();
                }
            }
            imageCache.clear();
            SuningLog.i(TAG, "success, recycle bitmap num : " + bitmapNum);
        }
        // Runs even when imageCache is null. After this call the load methods queue nothing and
        // return null without a callback, so loading again needs a new loader.
        executorService.shutdown();
    }

    public void setBitmapCacheType(CacheType type) {
        // Worker tasks read this when they run, so a change also affects queued tasks that have
        // not started yet.
        mCacheType = type;
    }

    /**
     * ONLY_MEMORY turns off disk reads and writes; MEMORY_SDCARD, the default, turns both on.
     */
    public enum CacheType {
        ONLY_MEMORY, MEMORY_SDCARD
    }
}
