/*
 * Downloads images over HTTP and decodes them into bitmaps, with a memory cache that the caller
 * supplies and a cache directory on disk. A load call first checks the caller's map or LruCache
 * and returns a usable bitmap at once. Otherwise it returns null and queues a task on the loader's
 * fixed thread pool. That task tries the cached file, falls back to the network and may write the
 * downloaded bytes to disk on a separate thread. It stores the outcome in a LoadResult and posts
 * it to LoadResultHandler, which calls the ImageLoadCallBack on the thread that constructed the
 * loader.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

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
import com.mivaro.mobile.lsy.base.util.FunctionUtil;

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
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The pool and handler are made per instance, so each instance has its own worker threads. Once
 * recycleBitmap has shut the pool down, all three load methods return null without loading.
 */
public class AsyncImageLoader {
    /**
     * cache type define
     */
    public enum CacheType {
        /**
         * ONLY_MEMORY turns off both reading and writing of cached files, including the local-file
         * path in loadSDFileDrawableCache. MEMORY_SDCARD, the default, turns both on.
         */
        ONLY_MEMORY, MEMORY_SDCARD
    }

    ;

    /**
     * Carried in Message.what so the handler can tell a success post from a failure post; both
     * carry a LoadResult in Message.obj.
     */
    private static final int MSG_LOAD_SUCCESS = 0;
    private static final int MSG_LOAD_FAIL = 1;

    private static final String TAG = "AsyncImageLoader";

    /**
     * Namespace exclusive, for network cache from here[start]
     */
    private CacheType mCacheType = CacheType.MEMORY_SDCARD;
    /**
     * Built in each constructor with Handler's no-argument constructor, so it is bound to the
     * Looper of the constructing thread; that thread must have a Looper, and callbacks run on it.
     */
    private LoadResultHandler mHandler;

    static {
        // Runs once when the class loads, so the cache directory exists before any save; a failed
        // mkdirs is only logged, and later file writes then fail on their own.
        File cacheDir = new File(Paths.networkCacheDirectory());

        boolean cacheMkDirFlag = true;
        if (!cacheDir.exists()) {
            cacheMkDirFlag = cacheDir.mkdirs();
        }

        if (!cacheMkDirFlag) {

            SuningLog.d(TAG, "creat cache dir fail.");
        }
    }

    public AsyncImageLoader() {
        // Fixed pool of 5 threads; the image callback still reaches the caller through mHandler,
        // never from these threads.
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(5,"\u200bcom.suning.mobile.goldshopkeeper.common.utils.AsyncImageLoader");
        mHandler = new LoadResultHandler(this);
    }

    public AsyncImageLoader(Context context) {
        this(context, 5);
    }

    public AsyncImageLoader(Context context, int threadCount) {
        // threadCount sets how many downloads or decodes run at once; the context argument plays
        // no part in the shown code.
        executorService = ShadowExecutors.newOptimizedFixedThreadPool(threadCount,"\u200bcom.suning.mobile.goldshopkeeper.common.utils.AsyncImageLoader");

        mHandler = new LoadResultHandler(this);
    }

    /**
     * Namespace exclusive, for network cache[end]
     */

    private ExecutorService executorService;

    /**
     * Deletes in a new thread so callers on the UI thread are not blocked by file I/O; it can be
     * called with no loader instance.
     */
    public static void clearSDCardCache() {
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override public void run() {
                File cacheDir = new File(Paths.networkCacheDirectory());

                if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                    return;
                }

                // listFiles returns null on an I/O error, which the null check covers; File.delete
                // cannot remove a non-empty subdirectory, so only files and empty directories
                // directly inside are removed.
                File[] cacheFiles = cacheDir.listFiles();
                if (cacheFiles != null) {
                    final int fileNum = cacheFiles.length;
                    for (int j = 0; j < fileNum; j++) {
                        cacheFiles[j].delete();
                    }

                    // fileNum is the number of entries listed, not the number whose delete
                    // returned true.
                    SuningLog.d(TAG, "delete cache file num : " + fileNum);
                }
            }
        },"\u200bcom.suning.mobile.goldshopkeeper.common.utils.AsyncImageLoader"),
                "\u200bcom.suning.mobile.goldshopkeeper.common.utils.AsyncImageLoader").start();
    }

    /**
     * Read later by worker and save threads when a task runs, so a change also affects tasks
     * already queued.
     */
    public void setBitmapCacheType(CacheType type) {
        mCacheType = type;
    }

    public void setBitmapCompressFormat(Bitmap.CompressFormat format) {
    }

    /**
     * Expects options already filled by a bounds-only decode; sets a whole-number downscale factor
     * and re-enables pixel decoding. Example: an 1000x800 image with reqWidth 200 and reqHeight
     * 300 gives widthRatio floor(5.0)=5 and heightRatio floor(2.67)=2, and the smaller value 2 is
     * kept so neither side falls below its request. A zero request for one side means only the
     * other side is used, and an image within both limits keeps factor 1.
     */
    private void computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                inSampleSize = (int) Math.floor((float) width / (float) reqWidth);
            } else if (reqWidth == 0) {
                inSampleSize = (int) Math.floor((float) height / (float) reqHeight);
            } else {
                final int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
                final int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
                inSampleSize = Math.min(heightRatio, widthRatio);
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
    }

    public static final String getImageName(String imageUrl) {
        String[] urlArrays = imageUrl.trim().split("/");

        int urlSpaceNum = urlArrays.length;
        if (urlSpaceNum > 4) {
            StringBuffer urlBuffer = new StringBuffer(urlArrays[urlSpaceNum - 3]).append("_")
                    .append(urlArrays[urlSpaceNum - 2]).append("_").append(urlArrays[urlSpaceNum - 1]);
            imageUrl = urlBuffer.toString();
        } else if (urlSpaceNum > 3) {
            StringBuffer urlBuffer = new StringBuffer(urlArrays[urlSpaceNum - 2]).append("_").append(urlArrays[urlSpaceNum - 1]);
            imageUrl = urlBuffer.toString();
        } else {
            SuningLog.e("AsyncImageLoader", "非法的url:" + imageUrl);
        }

        // Lowercasing with a fixed locale keeps names stable across device locales, so the same
        // URL always maps to the same file.
        String bufferStr = imageUrl.toLowerCase(Locale.ENGLISH);
        int index = bufferStr.indexOf("?");
        String suffixStr = "";
        // index > 0 skips a "?" at position 0, which would leave an empty name part.
        if (index > 0) {
            suffixStr = bufferStr.substring(index + 1);
            StringBuffer strbuffer = new StringBuffer(suffixStr).append("_").append(bufferStr.substring(0, index));
            bufferStr = strbuffer.toString();
        }

        int fileIndex = -1;
        // ".jpg" is checked first, so a name containing both extensions is cut at the ".jpg"; any
        // other extension is logged and left in the name.
        if (bufferStr.contains(".jpg")) {
            fileIndex = bufferStr.indexOf(".jpg");
        } else if (bufferStr.contains(".png")) {
            fileIndex = bufferStr.indexOf(".png");
        } else {
            SuningLog.e("AsyncImageLoader", "非法的文件名:" + bufferStr);
        }

        // Cutting only when fileIndex > 0 keeps a name that begins with the extension from
        // becoming empty.
        if (fileIndex > 0) {
            bufferStr = bufferStr.substring(0, fileIndex);
        }

        return bufferStr;
    }

    /**
     * Used both to look a URL up on disk and to write it, so the two always agree on the file
     * name.
     */
    public static final String getImagePath(String imageUrl) {
        String imageName = getImageName(imageUrl);
        return Paths.networkCacheDirectory() + File.separator + imageName;
    }

    /**
     * Rejects null, recycled and zero-sized bitmaps. It also rejects a bitmap whose four corners
     * and centre pixel are all ARGB 0, such as a fully transparent image, so such an entry in the
     * cache is reloaded instead of returned.
     */
    private boolean isBitmapAvailable(Bitmap bitmap) {
        boolean result = true;
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }

        final int bmpWidth = bitmap.getWidth();
        final int bmpHeight = bitmap.getHeight();

        if (bmpWidth <= 0 || bmpHeight <= 0) {
            return false;
        }

        if (bitmap.getPixel(0, 0) == 0) {
            if (bitmap.getPixel(0, bmpHeight - 1) == 0) {
                if (bitmap.getPixel(bmpWidth - 1, 0) == 0) {
                    if (bitmap.getPixel(bmpWidth - 1, bmpHeight - 1) == 0) {
                        // The centre is found by halving with a right shift, e.g. a 101x51 bitmap
                        // probes (50, 25).
                        if (bitmap.getPixel(bmpWidth >> 1, bmpHeight >> 1) == 0) {
                            SuningLog.e(TAG, "five test pixel all zero.");
                            result = false;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Downloads the whole body into memory, hands the raw bytes to saveImageInSDCard, then decodes
     * them, and records load time, HTTP code and error text in the result. On a non-200 reply it
     * returns null before handleLoadResult, so result.loadedParams stays as it was. On a caught
     * exception or error it records a null bitmap, and loadCost stays -2 unless the read finished.
     */
    private Bitmap loadNetImageAndSaveIfNeed(LoadResult result) {
        final String imgUrl = result.imageUrl;

        Bitmap bitmap = null;

        InputStream input = null;
        HttpURLConnection connection = null;

        // Defaults kept when a failure occurs earlier: -1 means no response code was read and -2
        // means the body was not fully read.
        int responseCode = -1;
        long loadCost = -2;

        String errMsg = "";
        try {
            final URL url = FunctionUtil.buildURL(imgUrl);
            // The timer starts before the connection opens, so loadCost covers connecting as well
            // as reading the body.
            final long startTime = System.currentTimeMillis();
            connection = HttpUrlConnectionUtils.openConnection(url);
            connection.setDoInput(true);
            connection.connect();

            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                input = connection.getInputStream();

                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();

                final byte[] buffer = new byte[8196];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    byteOutput.write(buffer, 0, len);
                }

                byteOutput.flush();
                byteOutput.close();
                loadCost = System.currentTimeMillis() - startTime;

                final byte[] data = byteOutput.toByteArray();
                // The bytes are saved before decoding, so a file is written even when
                // decodeByteArray returns null for data it cannot parse.
                saveImageInSDCard(data, imgUrl);

                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {
                SuningLog.e(TAG, imgUrl + ", responseCode : " + responseCode);
                return null;
            }
        } catch (IOException e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, imgUrl + "<load fail>" + errMsg);
        } catch (Exception e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } catch (OutOfMemoryError error) {
            errMsg = error.getMessage();
            SuningLog.e(TAG, "catch OutOfMemory.");
            System.gc();
        } catch (NoClassDefFoundError e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } finally {
            // The finally block also runs on the non-200 early return, so the stream and the
            // connection are released on every path.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e1) {
                    SuningLog.e(TAG, e1.getMessage());
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        result.handleLoadResult(bitmap, new ImageLoadedParams(loadCost, responseCode, errMsg));

        return bitmap;
    }

    /**
     * Static copy of the download path without the disk write, usable without a loader instance;
     * it blocks the calling thread, so it must not run on the main thread. The result fields are
     * filled as in loadNetImageAndSaveIfNeed.
     */
    public static Bitmap loadNetImageToBitmap(LoadResult result) {
        final String imgUrl = result.imageUrl;

        Bitmap bitmap = null;

        InputStream input = null;
        HttpURLConnection connection = null;

        int responseCode = -1;
        long loadCost = -2;

        String errMsg = "";
        try {
            final URL url = FunctionUtil.buildURL(imgUrl);
            final long startTime = System.currentTimeMillis();
            connection = HttpUrlConnectionUtils.openConnection(url);
            connection.setDoInput(true);
            connection.connect();

            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                input = connection.getInputStream();

                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();

                final byte[] buffer = new byte[8196];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    byteOutput.write(buffer, 0, len);
                }

                byteOutput.flush();
                byteOutput.close();
                loadCost = System.currentTimeMillis() - startTime;

                final byte[] data = byteOutput.toByteArray();

                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {
                SuningLog.e(TAG, imgUrl + ", responseCode : " + responseCode);
                return null;
            }
        } catch (IOException e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, imgUrl + "<load fail>" + errMsg);
        } catch (Exception e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } catch (OutOfMemoryError error) {
            errMsg = error.getMessage();
            SuningLog.e(TAG, "catch OutOfMemory.");
            System.gc();
        } catch (NoClassDefFoundError e) {
            errMsg = e.getMessage();
            SuningLog.e(TAG, errMsg);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e1) {
                    SuningLog.e(TAG, e1.getMessage());
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        result.handleLoadResult(bitmap, new ImageLoadedParams(loadCost, responseCode, errMsg));

        return bitmap;
    }

    /**
     * Writes on a new thread for each call so the worker can decode and post without waiting for
     * disk I/O. The cache type is read when that thread runs, and an existing file is never
     * overwritten.
     */
    private void saveImageInSDCard(final byte[] data, final String imageUrl) {

        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override public void run() {
                final String imagePath = getImagePath(imageUrl);

                if (mCacheType == CacheType.MEMORY_SDCARD && !FilesUtils.isExsitPic(imagePath)) {
                    File imageFile = new File(imagePath.trim());
                    File parentDir = imageFile.getParentFile();

                    // The parent of the path is normally the cache directory made by the static
                    // block; it is made again here in case it was removed.
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(imageFile);
                    } catch (FileNotFoundException e) {
                        SuningLog.e(TAG, e.getMessage());
                        return;
                    }
                    try {
                        // On a failed write the stream is closed and the partial file is deleted,
                        // so a truncated image is not later taken as a cache hit.
                        fos.write(data);
                        fos.close();
                    } catch (IOException e) {
                        SuningLog.e(TAG, e.getMessage());
                        try {
                            fos.close();
                        } catch (IOException e1) {
                            SuningLog.e(TAG, e1.getMessage());
                        }
                        imageFile.delete();
                    }
                }
            }
        },"\u200bcom.suning.mobile.goldshopkeeper.common.utils.AsyncImageLoader"),
                "\u200bcom.suning.mobile.goldshopkeeper.common.utils.AsyncImageLoader").start();

    }

    /**
     * Two-pass decode: the first pass only reads the dimensions into options, computeSampleSize
     * picks the factor, and the second pass decodes at that reduced size. Returns null when the
     * path cannot be decoded or an exception is thrown.
     */
    public Bitmap getBitmapFromSd(String path, int reqWidth, int reqHeight) {
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            computeSampleSize(options, reqWidth, reqHeight);
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            SuningLog.e("Exception", e.getMessage());
            return null;
        }
    }

    /**
     * Returns a cached bitmap at once if the map holds a usable one; otherwise returns null and
     * delivers the bitmap, or null on failure, through the callback later. It is synchronized on
     * the loader, the same lock the worker takes for imageCache.put, so the check of the HashMap
     * does not overlap a write from a worker.
     */
    public synchronized Bitmap loadDrawableCache(final boolean isNoCompression, final HashMap<String, SoftReference<Bitmap>> imageCache, final String imageUrl,
                                                 final ImageLoadCallBack imageloadCallBack) {
        // An empty or null URL returns null with no callback at all.
        if ("".equals(imageUrl) || imageUrl == null) {
            return null;
        }

        Bitmap bitmap = null;

        if (imageCache != null) {
            if (imageCache.size() > 0) {
                final SoftReference<Bitmap> softReference = imageCache.get(imageUrl);
                if (softReference != null) {
                    Bitmap tmpBitmap = softReference.get();
                    if (tmpBitmap != null && isBitmapAvailable(tmpBitmap)) {
                        bitmap = tmpBitmap;
                        return bitmap;
                    }
                }
            }
        }
        // After recycleBitmap the pool rejects new tasks, so this check returns null instead of
        // letting execute throw.
        if (executorService.isShutdown()) {
            return null;
        }
        executorService.execute(new Runnable() {

            @Override
            public void run() {
                Bitmap tmpBitmap = null;

                final LoadResult result = new LoadResult(imageloadCallBack, imageUrl);
                // Pool threads may carry another priority; each task resets its own to normal.
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

                try {
                    final String imagePath = getImagePath(imageUrl);

                    // A cached file is tried first; ImageUtils decodes it when isNoCompression is
                    // true and FunctionUtil otherwise. The -1 load time in the result marks a disk
                    // hit.
                    if(mCacheType == CacheType.MEMORY_SDCARD && FilesUtils.isExsitPic(imagePath)) {
                        if(isNoCompression){
                            tmpBitmap = ImageUtils.getBitmapFromSd(imagePath);
                        } else {
                            tmpBitmap = FunctionUtil.getBitmapFromSd(imagePath);
                        }
                        result.handleLoadResult(tmpBitmap, new ImageLoadedParams(-1L));
                    }

                    // A disk file that decodes to null falls through to the network, whose
                    // handleLoadResult call replaces the disk result.
                    if (tmpBitmap == null) {
                        tmpBitmap = loadNetImageAndSaveIfNeed(result);
                    }

                    if (tmpBitmap != null) {
                        //回到主线程更新UI
                        Message msg = mHandler.obtainMessage();
                        msg.what = MSG_LOAD_SUCCESS;
                        msg.obj = result;
                        // The post is sent before the bitmap is cached, so the callback can run
                        // before a repeat call would find the bitmap in the map.
                        mHandler.sendMessage(msg);

                        if (imageCache != null) {
                            // Locking on the loader matches the synchronized load methods and
                            // recycleBitmap, which read and clear the same map on other threads.
                            synchronized (AsyncImageLoader.this) {
                                imageCache.put(imageUrl, new SoftReference<Bitmap>(tmpBitmap));
                            }
                        }

                        return;
                    }

                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                }

                // Reached on both a null bitmap and a caught exception, so each queued request
                // ends in exactly one post to the handler.
                Message msg = mHandler.obtainMessage();
                msg.what = MSG_LOAD_FAIL;
                msg.obj = result;
                mHandler.sendMessage(msg);
                SuningLog.e(TAG, "get fail : " + imageUrl);
            }
        });
        return null;
    }

    /**
     * Same flow as loadDrawableCache but backed by an LruCache holding strong references.
     * isBitmapAvailable also covers a missing key, since it returns false for null.
     */
    public synchronized Bitmap loadLruDrawableCache(final boolean isNoCompression, final LruCache<String, Bitmap>imageCache, final String imageUrl,
                                                 final ImageLoadCallBack imageloadCallBack) {
        if ("".equals(imageUrl) || imageUrl == null) {
            return null;
        }

        Bitmap bitmap = null;

        if (imageCache != null) {
            final Bitmap tmpBitmap = imageCache.get(imageUrl);
            if (isBitmapAvailable(tmpBitmap)) {
                bitmap = tmpBitmap;
                return bitmap;
            }
        }
        if (executorService.isShutdown()) {
            return null;
        }
        executorService.execute(new Runnable() {

            @Override
            public void run() {
                Bitmap tmpBitmap = null;

                final LoadResult result = new LoadResult(imageloadCallBack, imageUrl);
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

                try {
                    final String imagePath = getImagePath(imageUrl);
                    boolean isExsitSdCard = FilesUtils.isExsitPic(imagePath);
                    if(mCacheType == CacheType.MEMORY_SDCARD && isExsitSdCard) {
                        if(isNoCompression){
                            tmpBitmap = ImageUtils.getBitmapFromSd(imagePath);
                        } else {
                            tmpBitmap = FunctionUtil.getBitmapFromSd(imagePath);
                        }
                        result.handleLoadResult(tmpBitmap, new ImageLoadedParams(-1L));
                    }

                    if (tmpBitmap == null) {
                        tmpBitmap = loadNetImageAndSaveIfNeed(result);
                    }

                    if (tmpBitmap != null) {
                        //回到主线程更新UI
                        Message msg = mHandler.obtainMessage();
                        msg.what = MSG_LOAD_SUCCESS;
                        msg.obj = result;
                        mHandler.sendMessage(msg);

                        if (imageCache != null) {
                            // LruCache synchronizes its own operations, so unlike the HashMap
                            // variant this put takes no loader lock.
                            imageCache.put(imageUrl, tmpBitmap);
                        }

                        return;
                    }

                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                }

                Message msg = mHandler.obtainMessage();
                msg.what = MSG_LOAD_FAIL;
                msg.obj = result;
                mHandler.sendMessage(msg);
                SuningLog.e(TAG, "get fail : " + imageUrl);
            }
        });
        return null;
    }

    /**
     * Loads a file already on the device: fileUrl is used as the path itself, with no URL-to-name
     * mapping and no network fallback. With ONLY_MEMORY, or when the file is missing or cannot be
     * decoded, each call ends in a failure post. reqWidth and reqHeight apply only when
     * isNoCompression is false.
     */
    public synchronized Bitmap loadSDFileDrawableCache(final boolean isNoCompression,final HashMap<String, SoftReference<Bitmap>> imageCache, final String fileUrl,
                                                       final int reqWidth, final int reqHeight, final ImageLoadCallBack imageloadCallBack) {
        if ("".equals(fileUrl) || fileUrl == null) {
            return null;
        }

        Bitmap bitmap = null;

        if (imageCache != null) {
            if (imageCache.size() > 0) {
                final SoftReference<Bitmap> softReference = imageCache.get(fileUrl);
                if (softReference != null) {
                    Bitmap tmpBitmap = softReference.get();
                    if (tmpBitmap != null && isBitmapAvailable(tmpBitmap)) {
                        bitmap = tmpBitmap;
                        return bitmap;
                    }
                }
            }
        }
        if (executorService.isShutdown()) {
            return null;
        }
        executorService.execute(new Runnable() {

            @Override
            public void run() {
                final LoadResult result = new LoadResult(imageloadCallBack, fileUrl);
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

                Bitmap tmpBitmap = null;
                try {
                    final String imagePath = fileUrl;
                    if(mCacheType == CacheType.MEMORY_SDCARD && FilesUtils.isExsitPic(imagePath)) {
                        if(isNoCompression) {
                            tmpBitmap = ImageUtils.getBitmapFromSd(imagePath);
                        } else {
                            tmpBitmap = getBitmapFromSd(imagePath, reqWidth, reqHeight);
                        }
                        result.handleLoadResult(tmpBitmap, new ImageLoadedParams(-1L));
                    }

                    if (tmpBitmap != null) {
                        //回到主线程更新UI
                        Message msg = mHandler.obtainMessage();
                        msg.what = MSG_LOAD_SUCCESS;
                        msg.obj = result;
                        mHandler.sendMessage(msg);

                        if (imageCache != null) {
                            synchronized (AsyncImageLoader.this) {
                                imageCache.put(fileUrl, new SoftReference<Bitmap>(tmpBitmap));
                            }
                        }

                        return;
                    }

                } catch (Exception e) {
                    SuningLog.e(TAG, e.getMessage());
                } catch (OutOfMemoryError error) {
                    SuningLog.e(TAG, "catch OutOfMemory.");
                    System.gc();
                }

                Message msg = mHandler.obtainMessage();
                msg.what = MSG_LOAD_FAIL;
                msg.obj = result;
                mHandler.sendMessage(msg);
                SuningLog.e(TAG, "get fail : " + fileUrl);
            }
        });
        return null;
    }

    /**
     * Recycles every bitmap still reachable in the map, empties the map and shuts the pool down;
     * the loader cannot start new loads after this. Tasks already queued still run, and their
     * results may go back into a map the caller keeps.
     */
    public synchronized void recycleBitmap(HashMap<String, SoftReference<Bitmap>> imageCache) {
        if (imageCache != null) {
            final int cacheSize = imageCache.size();
            Set<String> keys = imageCache.keySet();
            Iterator<String> iterator = keys.iterator();
            Bitmap tmpBitmap = null;
            while (iterator.hasNext()) {
                SoftReference<Bitmap> softReference = imageCache.get(iterator.next());
                if (softReference != null) {
                    tmpBitmap = softReference.get();
                }
                // Soft references already cleared by the collector give null and are skipped.
                if (tmpBitmap != null) {
                    tmpBitmap.recycle();
                    tmpBitmap = null;
                }
            }

            imageCache.clear();

            // cacheSize is taken before clear, so the logged count is the number of map entries,
            // not the number of bitmaps that were recycled.
            SuningLog.i(TAG, "success, recycle bitmap num : " + cacheSize);
        }

        executorService.shutdown();
    }

    /**
     * load image callback, queue msg from async thread to UI thread
     */
    private static class LoadResultHandler extends Handler {
        WeakReference<AsyncImageLoader> mmLoaderReference;

        public LoadResultHandler(AsyncImageLoader loader) {
            mmLoaderReference = new WeakReference<AsyncImageLoader>(loader);
        }

        @Override
        public void handleMessage(Message msg) {
            final AsyncImageLoader loader = mmLoaderReference.get();
            if (loader != null) {
                final LoadResult result = (LoadResult) msg.obj;

                ImageLoadCallBack callBack = result.callBack;

                if (callBack != null) {
                    if (msg.what == MSG_LOAD_SUCCESS) {
                        callBack.onLoadCompleted(result.bitmap, result.imageUrl, result.loadedParams);
                    } else {
                        callBack.onLoadCompleted(null, result.imageUrl, result.loadedParams);
                    }
                }
            }
        }
    }

    /**
     * Value type, for passing params
     */
    private static class LoadResult {
        private String imageUrl;
        private Bitmap bitmap;

        private ImageLoadCallBack callBack;
        private ImageLoadedParams loadedParams;

        public LoadResult(ImageLoadCallBack callBack, String imageUrl) {
            this.callBack = callBack;
            this.imageUrl = imageUrl;
        }

        /**
         * May be called twice for one request, once for the disk attempt and once for the network;
         * the last call decides what the callback receives.
         */
        public void handleLoadResult(Bitmap bitmap, ImageLoadedParams loadedParams) {
            this.bitmap = bitmap;
            this.loadedParams = loadedParams;
        }
    }
}
