/*
 * Loads bitmaps for image URLs or local file paths without blocking the caller, checking a
 * caller-owned memory cache first, then files in a disk cache directory, then the network. Each
 * load method returns a cached bitmap at once when one passes a pixel check; otherwise it queues a
 * worker on a fixed thread pool and returns null. The worker's result travels in a LoadTask
 * through ResultHandler to the callback, on the thread whose Looper the handler was bound to.
 * Downloaded bytes are saved on a separate thread under a name derived by getImageName, so later
 * requests can be served from disk. recycleBitmap recycles and clears a cache and shuts the pool
 * down, after which cache misses return null and load nothing.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.goldshopkeeper.common.utils.ImageLoadCallBack;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageLoadedParams;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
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
 * 网络图片异步加载类
 */
public class AsyncImageLoader {

    /**
     * Log tag shared by every log call here, including the static helpers.
     */
    private static final String TAG = "AsyncImageLoader";

    /**
     * Fixed-size pool that runs all queued loads. The load methods test isShutdown before
     * submitting, so after recycleBitmap no new work is queued.
     */
    private ExecutorService executorService;
    /**
     * Chooses whether workers read and write the disk cache. MEMORY_SDCARD is the default; under
     * ONLY_MEMORY, disk reads are skipped and saveImageInSDCard writes nothing.
     */
    private CacheType mCacheType = CacheType.MEMORY_SDCARD;
    /**
     * Delivers results from pool threads to the thread that built the loader, so callbacks can
     * touch views.
     */
    private ResultHandler mHandler;
    
    /**
     * Message codes read by ResultHandler. Success passes the task's bitmap, and failure passes
     * null in its place.
     */
    private static final int MSG_LOAD_SUCCESS = 0;
    private static final int MSG_LOAD_FAIL = 1;
    
    public enum CacheType {
        ONLY_MEMORY, MEMORY_SDCARD
    }

    /**
     * Static nested class holding the loader only weakly, so queued messages do not keep a
     * discarded loader alive; if the loader has been collected, its pending results are dropped.
     */
    private static class ResultHandler extends Handler {
        WeakReference<AsyncImageLoader> loaderRef;

        /**
         * The Handler is created with no Looper argument, so it binds to the Looper of the thread
         * running the constructor; that thread needs a Looper, such as the main thread.
         */
        public ResultHandler(AsyncImageLoader loader) {
            this.loaderRef = new WeakReference<AsyncImageLoader>(loader);
        }

        @Override
        public void handleMessage(Message msg) {
            AsyncImageLoader loader = loaderRef.get();
            if (loader == null) {
                return;
            }
            // msg.obj is always a LoadTask here, because the workers in this class are the only
            // senders.
            LoadTask task = (LoadTask) msg.obj;
            if (task.callback != null) {
                if (msg.what == MSG_LOAD_SUCCESS) {
                    // On success the bitmap and params come from whichever step last called
                    // setResult: the disk read or the network load.
                    task.callback.onLoadCompleted(task.bitmap, task.url, task.params);
                } else {
                    task.callback.onLoadCompleted(null, task.url, task.params);
                }
            }
        }
    }

    /**
     * Carries the callback and URL from the caller to a worker, then carries the bitmap and timing
     * or error params back through the handler message.
     */
    private static class LoadTask {
        private ImageLoadCallBack callback;
        private Bitmap bitmap;
        private String url;
        private ImageLoadedParams params;
        
        public LoadTask(ImageLoadCallBack callback, String url) {
            this.callback = callback;
            this.url = url;
        }
        
        /**
         * May be called twice for one task, once after a disk read and again after a network
         * fallback. The later call overwrites both fields.
         */
        public void setResult(Bitmap bitmap, ImageLoadedParams params) {
            this.bitmap = bitmap;
            this.params = params;
        }
    }
    
    static {
        // Runs once, when the class is loaded, so the cache directory exists before any save. A
        // failed mkdirs is only logged, and later writes then fail in saveImageInSDCard's catch
        // blocks.
        File dir = new File(Paths.networkCacheDirectory());
        if (!dir.exists() && !dir.mkdirs()) {
            SuningLog.d(TAG, "creat cache dir fail.");
        }
    }
    
    public AsyncImageLoader(Context context) {
        // Delegates with a default pool of five threads.
        this(context, 5);
    }

    public AsyncImageLoader(Context context, int poolSize) {
        // The pool size fixes how many images can download or decode at the same time; further
        // requests wait in the pool's queue.
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(poolSize,
                "\u200bcom.suning.mobile.pscassistant.common.utils.AsyncImageLoader");
        mHandler = new ResultHandler(this);
    }
    
    public AsyncImageLoader() {
    	// Same setup as the two-argument constructor with a pool of five, for callers with no
    	// Context.
    	executorService = ShadowExecutors.newOptimizedFixedThreadPool(5,
                "\u200bcom.suning.mobile.pscassistant.common.utils.AsyncImageLoader");
        mHandler = new ResultHandler(this);
    }
    
    public void setBitmapCompressFormat(Bitmap.CompressFormat compressFormat) {
    }

    /**
     * Takes effect for workers that read the field after this call, including tasks already queued
     * but not yet started.
     */
    public void setBitmapCacheType(CacheType cacheType) {
        this.mCacheType = cacheType;
    }

    /**
     * Deletes the cache files on a new background thread and returns at once. Only direct children
     * are deleted, and the logged count is the number of entries listed, not the number removed.
     */
    public static void clearSDCardCache() {
        Thread deleter = ShadowThread.setThreadName(new ShadowThread(new Runnable() {

            @Override
            public void run() {
                File dir = new File(Paths.networkCacheDirectory());
                if (dir.exists() && dir.isDirectory()) {
                    // listFiles returns null on an I/O error, which is why the null check is
                    // needed before the loop.
                    File[] files = dir.listFiles();
                    if (files != null) {
                        int cacheNum = files.length;
                        for (File f : files) {
                            f.delete();
                        }
                        SuningLog.d(TAG, "delete cache file num : " + cacheNum);
                    }
                }
            }
        }, "\u200bcom.suning.mobile.pscassistant.common.utils.AsyncImageLoader"),
                "\u200bcom.suning.mobile.pscassistant.common.utils.AsyncImageLoader");
        deleter.start();
    }

    /**
     * Expects options filled by a bounds-only decode. It sets inSampleSize to the smaller of the
     * two whole ratios, so the decoded image stays at least as large as the target on one side.
     * Example: a 2000x1000 source with a 500x400 target gives widthRatio 4 and heightRatio 2, so
     * inSampleSize is 2.
     */
    private void computeSampleSize(BitmapFactory.Options options, int width, int height) {

        int inSampleSize = 1;

        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;

        // If the source already fits within both target sides, the sample size stays 1 and the
        // image is decoded at full size.
        if (outHeight > height || outWidth > width) {

            // A target height of 0 means "width only", and a target width of 0 means "height
            // only".
            if (height == 0) {
                inSampleSize = (int) Math.floor((float) outWidth / (float) width);
            } else if (width == 0) {
                inSampleSize = (int) Math.floor((float) outHeight / (float) height);
            } else {
                final int heightRatio = (int) Math.floor((float) outHeight / (float) height);
                final int widthRatio = (int) Math.floor((float) outWidth / (float) width);

                inSampleSize = Math.min(heightRatio, widthRatio);
            }
        }
        options.inSampleSize = inSampleSize;
        // Resets the flag so the second decodeFile in getBitmapFromSd returns pixels instead of
        // bounds alone.
        options.inJustDecodeBounds = false;
    }

    public static final String getImageName(String url) {
        String fileName = url.trim();
        String[] arr = fileName.split("/");
        if (arr.length > 4) {
            StringBuffer sb = new StringBuffer(arr[arr.length - 3]);
            sb.append("_").append(arr[arr.length - 2]).append("_")
                    .append(arr[arr.length - 1]);
            fileName = sb.toString();
        } else if (arr.length > 3) {
            StringBuffer sb = new StringBuffer(arr[arr.length - 2]);
            sb.append("_").append(arr[arr.length - 1]);
            fileName = sb.toString();
        } else {
            // With three or fewer parts, the whole trimmed URL is kept as the name and only
            // logged.
            SuningLog.e(TAG, "非法的url:" + url);
        }
        fileName = fileName.toLowerCase(Locale.ENGLISH);
        int index = fileName.indexOf("?");
        // Moves the query to the front, so the extension cut below does not drop it and URLs
        // differing only in query map to different files.
        if (index > 0) {
            String query = fileName.substring(index + 1);
            String prefix = fileName.substring(0, index);
            fileName = new StringBuffer(query).append("_").append(prefix)
                    .toString();
        }
        int endIndex = -1;
        if (fileName.contains(".jpg")) {
            endIndex = fileName.indexOf(".jpg");
        } else if (fileName.contains(".png")) {
            endIndex = fileName.indexOf(".png");
        } else {
            SuningLog.e(TAG, "非法的文件名:" + fileName);
        }
        // Only the first ".jpg" is looked for, and ".png" only when no ".jpg" occurs. An index of
        // 0, or no match, leaves the name unchanged.
        if (endIndex > 0) {
            fileName = fileName.substring(0, endIndex);
        }
        return fileName;
    }
    
    /**
     * Full path used both to test for a cached file and to write one. Two URLs that give the same
     * name share one file.
     */
    public static final String getImagePath(String url) {
        return Paths.networkCacheDirectory() + File.separator + getImageName(url);
    }
    
    /**
     * Decides whether a cached bitmap may be returned. It samples the four corners and the centre,
     * and any nonzero pixel (any channel, alpha included) passes. A bitmap whose five samples are
     * all fully transparent black is rejected, so the caller loads it again.
     */
    private boolean isBitmapAvailable(Bitmap bm) {
        if (bm == null || bm.isRecycled()) {
            return false;
        }

        int width = bm.getWidth();
        int height = bm.getHeight();

        if (width <= 0 || height <= 0) {
            return false;
        }

        if (bm.getPixel(0, 0) != 0) {
            return true;
        }

        if (bm.getPixel(0, height - 1) != 0) {
            return true;
        }

        if (bm.getPixel(width - 1, 0) != 0) {
            return true;
        }

        if (bm.getPixel(width - 1, height - 1) != 0) {
            return true;
        }

        // The centre is found with a right shift, so for a 5x3 bitmap the point tested is (2, 1).
        if (bm.getPixel(width >> 1, height >> 1) != 0) {
            return true;
        }

        SuningLog.e(TAG, "five test pixel all zero.");
        return false;
    }
    
    /**
     * Downloads the URL into memory, starts the disk save, then decodes. The disk save is queued
     * before decoding, so bytes that fail to decode are still written. Failures return null and
     * leave the error message in the task's params.
     */
    private Bitmap loadNetImageAndSaveIfNeed(LoadTask task) {
        String imageUrl = task.url;
        Bitmap bitmap = null;
        // -1 for the response code and -2 for the load time mean the request failed before that
        // value was known; a load from disk reports -1 as its time instead.
        int responseCode = -1;
        InputStream is = null;
        URL imgUrl = null;
        String errMsg = "";
        long loadTime = -2;
        try {
            imgUrl = FunctionUtil.buildURL(imageUrl);
            long start = System.currentTimeMillis();
            HttpURLConnection conn = HttpUrlConnectionUtils.openConnection(imgUrl);
            conn.setDoInput(true);
            conn.connect();
            responseCode = conn.getResponseCode();
            // Any status other than 200 returns before setResult, so the task keeps the params
            // from an earlier disk read, or null if there was none.
            if (responseCode != 200) {
                SuningLog.e(TAG, imageUrl + ", responseCode : " + responseCode);
                conn.disconnect();
                return null;
            }
            is = conn.getInputStream(); // 获得图片的数据流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The whole body is collected before decoding, because decodeByteArray needs the
            // complete image and the same bytes are also written to disk.
            byte[] buffer = new byte[8196];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.flush();
            baos.close();
            // Load time covers connecting, the response and reading the body, but not decoding.
            loadTime = System.currentTimeMillis() - start;
            byte[] bytes = baos.toByteArray();
            // Runs on its own thread, so the write may still be in progress when this method
            // returns.
            saveImageInSDCard(bytes, imageUrl);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, imageUrl + "<load fail>" + errMsg);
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
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, e.getMessage());
                }
            }
        }
        // Reached after both success and caught failures; a failed decode leaves bitmap null with
        // an empty errMsg.
        task.setResult(bitmap, new ImageLoadedParams(loadTime, responseCode, errMsg));
        return bitmap;
    }
    
    /**
     * Same download and decode as loadNetImageAndSaveIfNeed but static and without writing to
     * disk, so it needs no loader instance and ignores mCacheType.
     */
    public static Bitmap loadNetImageToBitmap(LoadTask task) {
        String imageUrl = task.url;
        Bitmap bitmap = null;
        int responseCode = -1;
        InputStream is = null;
        URL imgUrl = null;
        String errMsg = "";
        long loadTime = -2;
        try {
            imgUrl = FunctionUtil.buildURL(imageUrl);
            long start = System.currentTimeMillis();
            HttpURLConnection conn = HttpUrlConnectionUtils.openConnection(imgUrl);
            conn.setDoInput(true);
            conn.connect();
            responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                SuningLog.e(TAG, imageUrl + ", responseCode : " + responseCode);
                conn.disconnect();
                return null;
            }
            is = conn.getInputStream(); // 获得图片的数据流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8196];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.flush();
            baos.close();
            loadTime = System.currentTimeMillis() - start;
            byte[] bytes = baos.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, imageUrl + "<load fail>" + errMsg);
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
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, e.getMessage());
                }
            }
        }
        task.setResult(bitmap, new ImageLoadedParams(loadTime, responseCode, errMsg));
        return bitmap;
    }
    
    /**
     * Writes the bytes on a new thread. They go first to a temp file in the target directory and
     * are then renamed onto the final name, so an existence check in a worker never sees a partly
     * written file.
     */
    private void saveImageInSDCard(final byte[] bytes, final String imageUrl) {
        Thread thread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {

            @Override
            public void run() {
                String fileName = getImagePath(imageUrl);
                // The existence check skips rewriting an image another download already saved. In
                // ONLY_MEMORY mode nothing is written.
                if (mCacheType == CacheType.MEMORY_SDCARD && !FilesUtils.isExsitPic(fileName)) {
                    File file = new File(fileName.trim());
                    File parentDirFile = file.getParentFile();
                    if (parentDirFile != null && !parentDirFile.exists()){
                        parentDirFile.mkdirs();
                    }
                    FileOutputStream out = null;
                    File tmp = null;
                    try {
                        // The temp file is placed in the same directory so the rename stays within
                        // one file system.
                        tmp = File.createTempFile("img", ".tmp", parentDirFile);
                        out = new FileOutputStream(tmp);
                        out.write(bytes);
                        out.close();
                        out = null;
                        // If the rename fails, for example because another thread already created
                        // the file, the temp copy is removed.
                        if (!tmp.renameTo(file)) {
                            tmp.delete();
                        }
                    } catch (FileNotFoundException e) {
                        SuningLog.e(TAG, e.getMessage());
                    } catch (IOException e) {
                        SuningLog.e(TAG, e.getMessage());
                    } finally {
                        // out is non-null here only when writing or closing failed before out was
                        // cleared, so the partial temp file is deleted.
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                SuningLog.e(TAG, e.getMessage());
                            }
                            tmp.delete();
                        }
                    }
                }
            }
        }, "\u200bcom.suning.mobile.pscassistant.common.utils.AsyncImageLoader"),
                "\u200bcom.suning.mobile.pscassistant.common.utils.AsyncImageLoader");
        thread.start();
    }

    /**
     * Two-pass decode: the first pass reads only the dimensions, then computeSampleSize picks a
     * power-free whole-number scale for the second pass. It returns null on exceptions, but
     * OutOfMemoryError passes to the caller.
     */
    public Bitmap getBitmapFromSd(String bitmapPath, int mWidth, int mHeight) {
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true; 
            BitmapFactory.decodeFile(bitmapPath, opt);
            computeSampleSize(opt, mWidth, mHeight);
            return BitmapFactory.decodeFile(bitmapPath, opt);
        } catch (Exception e) {
            SuningLog.e("Exception", e.getMessage());
        }
        return null;
    }
    
    /**
     * 从缓存获取图片
     */
    synchronized public Bitmap loadDrawableCache(boolean useImageUtils, HashMap<String, SoftReference<Bitmap>> bitmapCache, String imageUrl,
                                                 final ImageLoadCallBack callback) {
        if ("".equals(imageUrl) || imageUrl == null) {
            return null;
        }
        Bitmap bmCache = null;
        // from cache
        if (bitmapCache != null && bitmapCache.size() > 0) {
            SoftReference<Bitmap> cachedBitmapRef = bitmapCache.get(imageUrl);
            if (cachedBitmapRef != null && cachedBitmapRef.get() != null) {
                bmCache = cachedBitmapRef.get();
                if (isBitmapAvailable(bmCache)) {
                    return bmCache;
                }
            }
        }
        if (executorService.isShutdown()) {
            return null;//executorService结束时，不需要再为其他请求图片
        }
        final String url = imageUrl;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final LoadTask task = new LoadTask(callback, url);
                // Sets the pool thread to normal priority before each task.
                Thread.currentThread().setPriority(5);
                Bitmap bitmapNetwork = null;
                try {
                	String imagePath = getImagePath(url);
                    // A disk hit still goes to the network when its decode returns null, and the
                    // later setResult then replaces the disk params.
                    if (mCacheType == CacheType.MEMORY_SDCARD
                            && FilesUtils.isExsitPic(imagePath)) {
                        if (useImageUtils) {
                            bitmapNetwork = ImageUtils.getBitmapFromSd(imagePath);
                        } else {
                            bitmapNetwork = FunctionUtil.getBitmapFromSd(imagePath);
                        }
                        task.setResult(bitmapNetwork, new ImageLoadedParams(-1L));
                    }
                    if (bitmapNetwork == null) {
                        bitmapNetwork = loadNetImageAndSaveIfNeed(task);//从网络获取图片
                    }
                    if (bitmapNetwork != null) {
                        // The success message is posted before the cache put. The callback
                        // therefore runs on the handler thread while this worker may still be
                        // adding the entry.
                        final Message message = mHandler.obtainMessage();
                        message.what = MSG_LOAD_SUCCESS;
                        message.obj = task;
                        mHandler.sendMessage(message);
                        if (bitmapCache != null) {
                            // Workers lock the same monitor as the synchronized methods, because
                            // HashMap is not thread-safe.
                            synchronized (AsyncImageLoader.this) {
                                bitmapCache.put(url, new SoftReference<Bitmap>(bitmapNetwork));
                            }
                        }
                        return;
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                }
                // Reached when both sources yield null or an exception escapes the steps above, so
                // the callback still receives null.
                Message failMsg = mHandler.obtainMessage();
                failMsg.what = MSG_LOAD_FAIL;
                failMsg.obj = task;
                mHandler.sendMessage(failMsg);
                SuningLog.e(TAG, "get fail : " + url);
            }
        });// 执行任务
        return null;
    }

    /**
     * 从缓存获取图片
     */
    synchronized public Bitmap loadLruDrawableCache(boolean useImageUtils, LruCache<String, Bitmap> bitmapCache, String imageUrl,
                                                    final ImageLoadCallBack callback) {
        if ("".equals(imageUrl) || imageUrl == null) {
            return null;
        }
        Bitmap bmCache = null;
        // from cache
        if (bitmapCache != null) {
            bmCache = bitmapCache.get(imageUrl);
            // The bitmap check treats a null from a cache miss as unavailable, so no separate null
            // test is needed.
            if (isBitmapAvailable(bmCache)) {
                return bmCache;
            }
        }
        if (executorService.isShutdown()) {
            return null;//executorService结束时，不需要再为其他请求图片
        }
        final String url = imageUrl;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final LoadTask task = new LoadTask(callback, url);
                Thread.currentThread().setPriority(5);
                Bitmap bitmapNetwork = null;
                try {
                	String imagePath = getImagePath(url);
                    // The existence test runs even in ONLY_MEMORY mode, but its result is then
                    // unused.
                    boolean isExsitPic = FilesUtils.isExsitPic(imagePath);
                    if (mCacheType == CacheType.MEMORY_SDCARD && isExsitPic) {
                        if (useImageUtils) {
                            bitmapNetwork = ImageUtils.getBitmapFromSd(imagePath);
                        } else {
                            bitmapNetwork = FunctionUtil.getBitmapFromSd(imagePath);
                        }
                        task.setResult(bitmapNetwork, new ImageLoadedParams(-1L));
                    }
                    if (bitmapNetwork == null) {
                        bitmapNetwork = loadNetImageAndSaveIfNeed(task);//从网络获取图片
                    }
                    if (bitmapNetwork != null) {
                        final Message message = mHandler.obtainMessage();
                        message.what = MSG_LOAD_SUCCESS;
                        message.obj = task;
                        mHandler.sendMessage(message);
                        if (bitmapCache != null) {
                            // No extra lock here, because LruCache synchronizes its own get and
                            // put.
                            bitmapCache.put(url, bitmapNetwork);
                        }
                        return;
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                }
                Message failMsg = mHandler.obtainMessage();
                failMsg.what = MSG_LOAD_FAIL;
                failMsg.obj = task;
                mHandler.sendMessage(failMsg);
                SuningLog.e(TAG, "get fail : " + url);
            }
        });// 执行任务
        return null;
    }
    
    /**
     * 获取文件
     */
    synchronized public Bitmap loadSDFileDrawableCache(boolean useImageUtils, HashMap<String, SoftReference<Bitmap>> bitmapCache, String bitmapPath,
                                                     	final int mWidth, final int mHeight, final ImageLoadCallBack callback) {
        if ("".equals(bitmapPath) || bitmapPath == null) {
            return null;
        }
        Bitmap bmCache = null;
        
        if (bitmapCache != null && bitmapCache.size() > 0) {
            SoftReference<Bitmap> bmSoftCache = bitmapCache.get(bitmapPath);
            if (bmSoftCache != null && bmSoftCache.get() != null) {
                bmCache = bmSoftCache.get();
                if (isBitmapAvailable(bmCache)) {
                    return bmCache;
                }
            }
        }
        
        if (executorService.isShutdown()) {
            return null;//executorService结束时，不需要再为其他请求图片
        }
        // If the bitmap was not found in the cache, create a task to load it from the file
        final String url = bitmapPath;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
            	final LoadTask task = new LoadTask(callback, url);
                Thread.currentThread().setPriority(5);
                Bitmap bitmap = null;
                try {
                	String filePath = url;
                    if (mCacheType == CacheType.MEMORY_SDCARD
                            && FilesUtils.isExsitPic(filePath)) {
                        if (useImageUtils) {
                            bitmap = ImageUtils.getBitmapFromSd(filePath);
                        } else {
                            // Only this branch uses mWidth and mHeight to scale down. The
                            // ImageUtils branch decodes with its own settings.
                            bitmap = getBitmapFromSd(filePath, mWidth, mHeight);
                        }
                        task.setResult(bitmap, new ImageLoadedParams(-1L));
                    }
                    if (bitmap != null) {
                        final Message message = mHandler.obtainMessage();
                        message.what = MSG_LOAD_SUCCESS;
                        message.obj = task;
                        mHandler.sendMessage(message);
                        if (bitmapCache != null) {
                            synchronized (AsyncImageLoader.this) {
                                bitmapCache.put(url, new SoftReference<Bitmap>(
                                        bitmap));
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
                Message failMsg = mHandler.obtainMessage();
                failMsg.what = MSG_LOAD_FAIL;
                failMsg.obj = task;
                mHandler.sendMessage(failMsg);
                SuningLog.e(TAG, "get fail : " + url);
            }
        });
        return null;
    }
    
    /**
     * Recycles every bitmap still held in the map, clears it, then shuts the pool down. Tasks
     * already queued still run. Callers must drop any bitmaps taken from this cache, because
     * recycled bitmaps can no longer be drawn.
     */
    synchronized public void recycleBitmap(HashMap<String, SoftReference<Bitmap>> bitmapCache) {
        if (bitmapCache != null) {
            int total = 0;
            int size = bitmapCache.size();
            Iterator<String> it = bitmapCache.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                SoftReference<Bitmap> softReference = bitmapCache.get(key);
                Bitmap bitmap = null;
                if (softReference != null) {
                    bitmap = softReference.get();
                }
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // Counts every key, including entries whose soft reference was already cleared.
                total++;
            }
            bitmapCache.clear();
            SuningLog.i(TAG, "success, recycle bitmap num : " + total);
        }
        // Called even when the map is null, so this method always ends the loader's ability to
        // start new loads.
        executorService.shutdown();
    }
}
