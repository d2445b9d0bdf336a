/*
 * Holds one process-wide entry point to the preload download SDK. init must run first: it releases
 * any earlier wrapper, picks either the wrapper from PreloadBridgeHelper or an EmptyPreloadBridge
 * according to the top-level preload switch in SettingConfig, initialises it with the options and
 * keeps those options. Most other calls forward to that wrapper and, while it is null, do nothing
 * or return null, 0 or false. release drops the wrapper and options and shuts down
 * MediaStationThreadPool, so calls after it are no-ops until init runs again.
 */
package com.mivaro.oneplayer.control.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.PPIUtils;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.mediastation.EmptyPreloadBridge;
import com.mivaro.oneplayer.commonutils.mediastation.PreDownloadListener;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadBridgeHelper;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadBridgeWrapper;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadItem;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.utils.executor.MediaStationThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.util.List;

/**处理下载相关业务，对接下载sdk
 *
 */
public class DownloadBridge {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile DownloadBridge instance;
    /**
     * Null before init and after release; each forwarding method tests it first.
     */
    private PreloadBridgeWrapper preloadWrapper;
    /**
     * Options from the last init, read by isCloseAutoPreload and getBackupDir.
     */
    private PreloadOptions preloadOptions;

    /**
     * Double-checked locking: the unsynchronised check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from both constructing one.
     */
    public static DownloadBridge getInstance() {
        if (instance == null) {
            synchronized (DownloadBridge.class) {
                if (instance == null) {
                    instance = new DownloadBridge();
                }
            }
        }
        return instance;
    }

    /**初始化下载sdk
     *
     * @param options
     */
    public void init(PreloadOptions options) {
        // A repeated init releases the previous wrapper before replacing it.
        if (preloadWrapper != null) {
            preloadWrapper.release();
        }
        //预缓存顶层控制开关是否打开 true:打开
        if (SettingConfig.Download.getVideoPreloadEnableTopControl(options.context, options.appid, options.scence)) {
            preloadWrapper = PreloadBridgeHelper.getPreloadBridge();
        } else {
            preloadWrapper = new EmptyPreloadBridge();
        }
        // Guards against a null from PreloadBridgeHelper; then the wrapper stays null and later
        // calls do nothing.
        if (preloadWrapper != null) {
            preloadWrapper.init(options);
        }
        this.preloadOptions = options;
        // The backup dir is also saved in settings, so getBackupDir can read it back once the
        // options are gone.
        SettingConfig.Download.setVideoPreloadBackUpDir(options.context, options.backUpDir);
    }

    /**
     * 是否关闭自动预下载
     * @return true : 关闭 false : 不关闭
     */
    public boolean isCloseAutoPreload(){
        // Before init, or after release, this reports true, so auto preload counts as closed.
        if(preloadOptions != null){
            return preloadOptions.closeAutoPreload;
        }
        return true;
    }

    /**
     * True for the EmptyPreloadBridge too, so it shows only that init installed a wrapper, not
     * that preloading is on.
     */
    public boolean inited() {
        return preloadWrapper != null;
    }

    public void resume() {
        if (preloadWrapper != null) {
            preloadWrapper.resume();
        }
    }

    public void pause() {
        if (preloadWrapper != null)
            preloadWrapper.pause();
    }

    public void stop() {
        if (preloadWrapper != null)
            preloadWrapper.stop();
    }

    public IPlayerCallBack getPlayerCallback() {
        if (preloadWrapper != null) {
            return preloadWrapper.getPlayerCallBack();
        }
        return null;
    }

    /**取消item对应的缓存任务
     *
     * @param item
     * @param isVip
     */
    public void cancelCacheTask(PreloadItem item, int isVip) {
        if (preloadWrapper != null) {
            LogUtils.error("DownloadBridge cancel cache task");
            preloadWrapper.cancelCacheTask(item, isVip);
        }
    }

    /**停止所有缓存任务
     *
     */
    public void cancelAllCacheTask() {
        // Forwards to the wrapper's stop, the same call stop makes; only the log line differs.
        if (preloadWrapper != null) {
            LogUtils.error("DownloadBridge cancel all cache task");
            preloadWrapper.stop();
        }
    }

    /**清除item对应的缓存
     *
     * @param item
     * @param isVip
     */
    public void clearCache(PreloadItem item, int isVip) {
        if (preloadWrapper != null) {
            LogUtils.error("DownloadBridge clear cache file");
		    // item is dereferenced by toString here, so a null item throws before reaching the
		    // wrapper.
		    LogUtils.debug("cache:"+item.toString());
            preloadWrapper.clearCache(item, isVip);
        }
    }

    /**清除所有cid缓存
     *
     */
    public void clearCacheDir() {
        if (preloadWrapper != null) {
            LogUtils.error("DownloadBridge clear cache");
            preloadWrapper.clearCacheDir();
        }
    }

    public int getCacheFileSize() {
        if (preloadWrapper != null) {
            int size = preloadWrapper.getCacheFileSize();
            LogUtils.error("DownloadBridge cache file size:" + size);
            return size;
        }
        return 0;
    }

    public int getCacheFileLength() {
        if (preloadWrapper != null) {
            int length = preloadWrapper.getCacheFileLength();
            LogUtils.error("DownloadBridge cache file length:" + length);
            return length;
        }
        return 0;
    }

    /**判断某个url是否有缓存
     * @param url
     * @return
     */
    public boolean hasCache(String url){
        if(preloadWrapper != null){
            return preloadWrapper.hasCache(url);
        }
        return false;
    }

    /**手动添加预下载cid
     *
     * @param cid
     * @param context
     * @param ppi
     * @param type
     */
    public void addCids(String cid, Context context, String ppi, int type) {
        // Any exception, including one from a null context, is caught and logged by message only;
        // the caller is not told the add failed.
        try {
            if (preloadWrapper != null) {
                preloadWrapper.addCids(cid, context.getApplicationContext(), ppi, type);
            }
        } catch (Exception e) {
            LogUtils.error( "DownloadBridge addCids:" + e.getMessage());
        }

    }

    /**手动添加预下载List cid
     *
     * @param list 由PreloadItem组成的List
     * @param context
     * @param type
     */
    public void addPreLoadItemList(List<PreloadItem> list, Context context, int type) {
        try {
            if (preloadWrapper != null) {
                // The screen PPI is looked up from the application context on each call and passed
                // along with the list.
                preloadWrapper.addPreloadItemList(list, context.getApplicationContext(), PPIUtils.getPPI(context.getApplicationContext()), type);
            }
        } catch (Exception e) {
            LogUtils.error("DownloadBridge addPreLoadItemList:" + e.getMessage());
        }
    }


    /**手动添加预下载Urllist
     *
     * @param list
     */
    public void addUrls(List<String> list) {
        // Unlike the cid methods, this one has no try/catch, so exceptions from the wrapper reach
        // the caller.
        if (preloadWrapper != null) {
            preloadWrapper.addUrls(list);
        }
    }

    /**下载List cid
     *
     * @param list 由PreloadItem组成的List
     * @param context
     * @param type
     */
    public void downloadItemList(List<PreloadItem> list, Context context, int type) {
        try {
            if (preloadWrapper != null) {
                preloadWrapper.downloadItemList(list, context.getApplicationContext(), PPIUtils.getPPI(context.getApplicationContext()), type);
            }
        } catch (Exception e) {
            LogUtils.error("DownloadBridge downloadItemList:" + e.getMessage());
        }
    }


    /**启动预下载任务
     *
     */
    public void launchDownload() {
        if (preloadWrapper != null) {
            preloadWrapper.launchDownload();
        }
    }

    public CidInfo getValidCidInfo(String cid, int type) {
        if (preloadWrapper != null) {
            return preloadWrapper.getCidInfo(cid, type);

        }
        return null;
    }


    /**获取直播CID对应的缓存信息
     * @param cid
     * @param type
     * @return
     */
    public LiveCidInfoGroup getValidLiveCidInfo(String cid, int type) {
        if (preloadWrapper != null) {
            return preloadWrapper.getLiveCidInfo(cid, type);

        }
        return null;
    }

    /**获取备份目录
     *
     * @param context
     * @return
     */
    public String getBackupDir(Context context) {
        // The directory is chosen in order: options.backUpDir, then the value saved in settings.
        // For example, with an empty backUpDir and a stored options context, the settings lookup
        // is made with externalCacheDir + File.separator + ".mediaPlayerCaches" as its default.
        String backUpDir = preloadOptions != null ? preloadOptions.backUpDir : "";
        if (TextUtils.isEmpty(backUpDir)) {
            LogUtils.error("mediastation 缓存路径未设置或获取有问题");
            if (preloadOptions != null && preloadOptions.context != null) {
                String defaultBackUpDir = preloadOptions.context.getExternalCacheDir() + File.separator + ".mediaPlayerCaches";
                backUpDir = SettingConfig.Download.getVideoPreloadBackUpDir(preloadOptions.context, defaultBackUpDir);
            } else if (context != null) {
                backUpDir = SettingConfig.Download.getVideoPreloadBackUpDir(context, context.getExternalCacheDir() + File.separator + ".mediaPlayerCaches");
            }
        }
        return backUpDir;
    }

    /**直播流预缓存
     * @param cidList :需要预缓存的直播流url
     * @param context
     * @param cid
     */
    public void addPreLoadLiveCids(List<String> cidList , Context context, String cid,PreDownloadListener mPreDownloadListener) {
        // PPI here is taken from the given context as passed, not from its application context.
        addPreLoadLiveCids(cidList , context,PPIUtils.getPPI(context),cid,mPreDownloadListener);
    }

    /**
     * 直播流预缓存
     * @param list ，需要预缓存的直播流url
     * @param context
     * @param ppi
     * @param cCateID 目录ID
     * @param mPreDownloadListener 监听器
     */
    public void addPreLoadLiveCids(List<String> list, Context context, String ppi, String cCateID, PreDownloadListener mPreDownloadListener) {
        try {
            if (preloadWrapper != null) {
                // The context is passed through unchanged, not converted to the application
                // context as addCids does.
                preloadWrapper.addPreLoadLiveCids(list, context, ppi ,cCateID,mPreDownloadListener);
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    public void release() {
        if (preloadWrapper != null) {
            preloadWrapper.release();
        }
        // Nulling both fields makes inited false, isCloseAutoPreload true and every forwarding
        // call a no-op.
        preloadWrapper = null;
        preloadOptions = null;
        // The thread pool is shut down here and not in init, so it outlives repeated init calls
        // until release.
        MediaStationThreadPool.shutdown();
    }
}
