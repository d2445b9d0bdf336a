/*
 * Carries out preloading by connecting three collaborators: a MediastationExecute download queue,
 * a VideoManager that tracks cached videos, and a PlayReuqetsHelper that turns cids into playable
 * urls. Each url is identified by its MD5 and is enqueued only when VideoManager does not already
 * know it. Cids are first resolved through the helper and then queued the same way. Queue changes
 * run through videoManager.post, while helper setup and cache removal run on ThreadPool. Finished
 * downloads come back through downloadComplete, which records them in VideoManager and, for cid
 * videos, in the helper. init must run first, and after release the calls that check for null do
 * nothing.
 */
package com.mivaro.oneplayer.mediastation;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.mediastation.PreDownloadListener;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadBridgeWrapper;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadPlayerCallback;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadItem;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;
import com.mivaro.oneplayer.commonutils.mediastation.model.Video;
import com.mivaro.oneplayer.mediastation.model.VideoManager;
import com.mivaro.oneplayer.mediastation.utils.PlayReuqetsHelper;
import com.mivaro.oneplayer.mediastation.utils.VideoCacheUtil;
import com.mivaro.oneplayer.utils.encryptutils.MD5;
import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 真正工作的类，加载，playerCallback，媒体资源缓存接口的实现类
 */
public class PreloadBridge extends PreloadBridgeWrapper implements
        MediastationExecute.IOutListener, VideoManager.IOutListener, PreloadPlayerCallback.IOutCallback {

    private MediastationExecute mediastationExecute;
    private VideoManager videoManager;
    private PreloadPlayerCallback playerCallback;
    /**
     * Created lazily by the first addCids call on a pool thread, so it may still be null right
     * after that call returns.
     */
    private PlayReuqetsHelper requestHelper;//请求 cid play接口，获取url

    /**
     * 加入url预加载
     *
     * @param url 视频url
     */
    private void addUrlTask(String url) {
        // The identify is the MD5 of the url, the same key used by hasCache and isDifferentUrl.
        Video video = new Video();
        video.url = url;
        video.identify = MD5.md5(url);
        addVideoTask(video);
    }

    /**
     * 添加到下载列表
     *
     * @param video 视频对象
     */
    private void addVideoTask(Video video) {
        StringBuilder tips = new StringBuilder("mediastation 添加下载任务：").append(video.identify);
        // A video VideoManager already knows is not downloaded again; traceVideo is called for it
        // instead.
        if (!videoManager.isExist(video.identify)) {
            mediastationExecute.enqueue(video);
        } else {
            tips.append("(已存在，更新操作时间)");
            videoManager.traceVideo(video.identify);
        }
        LogUtils.error(tips.toString());
    }

    /**
     * 递归删除文件或者路径下所有文件
     *
     * @param file 文件或者路径
     */
    private void deleteRecursively(File file) {

        // Children are deleted before their directory because File.delete does not remove a
        // non-empty directory.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File innerFile : files) {
                deleteRecursively(innerFile);
            }
            file.delete();
        } else if (file.exists()) {
            file.delete();
        }

    }

    /**
     * 通过cid预加载
     *
     * @param cids 请求play后的url集合
     */
    private void preloadCids(final List<CidInfo> cids) {
        // Does nothing before init or after release. The posted task checks the executor again
        // because release may run before the task does.
        if (videoManager == null ) {
            return;
        }
        videoManager.post(new Runnable() {
                              @Override
                              public void run() {
                                  if (mediastationExecute == null) {
                                      return;
                                  }
                                  if (cids != null && !cids.isEmpty()) {
                                      // Only the first cid is compared with the running download.
                                      // If it matches, stopDownload(false) clears the queue but
                                      // leaves that download and its cache in place; otherwise the
                                      // download is stopped and its cache removed. All cids are
                                      // then enqueued and downloading starts.
                                      boolean diffUrl = isDifferentUrl(cids.get(0).video.url);
                                      mediastationExecute.stopDownload(diffUrl);
                                      for (CidInfo cid : cids) {
                                          addVideoTask(cid.video);
                                      }
                                      mediastationExecute.startDownload();
                                  }
                              }
                          });
    }

    /**
     * 视频url是否和当前下载的不一样
     *
     * @param url 当前传入的预缓存视频地址
     */
    private boolean isDifferentUrl(String url) {
        // Two urls count as the same only when the MD5 of the given url equals the identify of the
        // current download.
        return !TextUtils.equals(MD5.md5(url), mediastationExecute.getCurrentIdentify());
    }


    //region interface method

    /**
     * 初始化
     */
    @Override
    public void init(PreloadOptions preloadOptions) {
        // All three collaborators are created from the same options. The executor and the manager
        // report back to this object through their IOutListener interfaces.
        mediastationExecute = new MediastationExecute(preloadOptions, this);
        videoManager = new VideoManager(preloadOptions, this);
        playerCallback = new PreloadPlayerCallback(this, preloadOptions.context, preloadOptions.closeAutoPreload);
    }

    /**
     * 停止
     */
    @Override
    public void stop() {
        LogUtils.error("mediastation stop");
        if (mediastationExecute != null) {
            // Stops the running download, deletes its cache unless it was the last one completed,
            // and empties the queue. The executor is kept for later use.
            mediastationExecute.stopDownload(true);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        LogUtils.error("mediastation release");
        if (mediastationExecute != null) {
            // Each collaborator is released before its field is nulled. CidInfo.clear is called on
            // the class itself, so its effect is not limited to this bridge.
            mediastationExecute.release();
        }
        if (videoManager != null) {
            videoManager.clear();
        }
        if (requestHelper != null) {
            requestHelper.cancel();
        }
        mediastationExecute = null;
        videoManager = null;
        playerCallback = null;
        requestHelper = null;
        CidInfo.clear();
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
        LogUtils.error("mediastation pause");
        // Logs only when pauseTask actually paused, that is, when a download was running.
        if (mediastationExecute != null
                && mediastationExecute.pauseTask()) {
            LogUtils.debug("mediastation 暂停下载：" +
                    mediastationExecute.getCurrentIdentify());
        }
    }

    /**
     * 恢复
     */
    @Override
    public void resume() {
        LogUtils.error("mediastation resume");
        // Logs only when a paused download was actually resumed.
        if (mediastationExecute != null
                && mediastationExecute.resumeTask()) {
            LogUtils.debug("mediastation 继续下载：" +
                    mediastationExecute.getCurrentIdentify());
        }
    }

    /**
     * 启动预加载
     */
    @Override
    public void launchDownload() {

        // With a helper that has cids to request, the play interface is queried and the response
        // goes through preloadCids, which starts downloading. Otherwise, urls already queued start
        // directly.
        if (requestHelper != null && requestHelper.cidsRequest()) {
            LogUtils.error("mediastation cid预加载请求play接口");
            requestHelper.request(new PlayReuqetsHelper.Callback() {
                @Override
                public void onPreRequest(String cid) {

                }

                @Override
                public void onResponse(List<CidInfo> urls) {

                    preloadCids(urls);
                }
            });
        } else {
            if (mediastationExecute != null) {
                LogUtils.error("mediastation url预加载下载开始");
                mediastationExecute.startDownload();
            }
        }
    }

    /**
     * 恢复下载
     */
    @Override
    public void resumeDownload() {
        // Makes the same executor call as resume, with a different log message.
        if (mediastationExecute != null && mediastationExecute.resumeTask()) {
            LogUtils.debug("mediastation 继续播放" + mediastationExecute.getCurrentIdentify());
        }
    }

    /**
     * 暂停下载
     */
    @Override
    public void pauseDownload() {
        // Makes the same executor call as pause, with a different log message.
        if (mediastationExecute != null && mediastationExecute.pauseTask()) {
            LogUtils.debug("mediastation 暂停播放" + mediastationExecute.getCurrentIdentify());
        }
    }

    /**
     * 添加预加载项
     *
     * @param operateToken 鉴权信息
     * @param ft           流码率
     */
    @Override
    public void addCids(final String cidString, final Context context, final String operateToken, final int ft) {

        LogUtils.error("mediastation cid预加载#   cids:" + cidString + ",ppi:" + operateToken + ",ft:" + ft);
        // The first call builds the helper on a pool thread. It seeds the helper with the cids
        // stored in VideoManager's database that still resolve to a CidInfo for this ft. Later
        // calls add straight to the existing helper.
        if (requestHelper == null) {
            ThreadPool.add(new Runnable() {
                @Override
                public void run() {
                    List<String> cids = videoManager != null
                            ? videoManager.getSQLCids() : null;
                    if (cids != null) {
                        Iterator<String> iterator = cids.iterator();
                        while (iterator.hasNext()) {
                            // A stored cid with no CidInfo for ft is dropped. For example, stored
                            // cids [a, b] where only b resolves leave [b].
                            if (getCidInfo(iterator.next(), ft) == null) {
                                iterator.remove();
                            }
                        }
                    }
                    requestHelper = new PlayReuqetsHelper(cids);
                    requestHelper.addCids(cidString, context, operateToken, ft);
                }
            });
        } else {
            requestHelper.addCids(cidString, context, operateToken, ft);
        }
    }

    @Override
    public void addPreloadItemList(List<PreloadItem> preloadItemList, Context context, String ppiParam, int ft) {

    }

    @Override
    public void downloadItemList(List<PreloadItem> urls, Context context, String ppi, int ft) {

    }

    /**
     * 添加预加载项
     *
     * @param urls 视频地址集合
     */
    @Override
    public void addUrls(final List<String> urls) {

        LogUtils.error("mediastation url预加载#   urls:" + urls);
        // A null or empty list is ignored. This path only clears and refills the queue: unlike
        // preloadCids, it does not start downloading, which happens when launchDownload takes its
        // url branch.
        if (urls != null && urls.size() > 0) {
            videoManager.post(new Runnable() {
                @Override
                public void run() {
                    boolean diffUrl = isDifferentUrl(urls.get(0));
                    mediastationExecute.stopDownload(diffUrl);
                    for (String url : urls) {
                        addUrlTask(url);
                    }
                }
            });
        }
    }

    @Override
    public void addPreLoadLiveCids(List<String> cids, Context context, String operateToken, String ft, PreDownloadListener listener) {

    }

    @Override
    public void clearCache(PreloadItem preloadItem, int ft) {

    }

    @Override
    public void cancelCacheTask(PreloadItem preloadItem, int ft) {

    }

    /**
     * 缓存是否存在
     *
     * @param url 视频url
     */
    @Override
    public boolean hasCache(String url) {
        // Returns false before init and after release.
        return videoManager != null && videoManager.isExist(MD5.md5(url));
    }

    /**
     * 移除缓存
     *
     * @param videoStreamIdentify identify
     */
    @Override
    public void mediastationRemove(final String videoStreamIdentify) {
        ThreadPool.add(new Runnable() {
            @Override
            public void run() {
                // Identifies of exactly 32 digits or lowercase letters are removed through the
                // MediaStation cache. Any other value is taken as a file name appended directly to
                // the cache path, so "clip" deletes the cache path followed by "clip.mp4" with no
                // separator added. The removal runs on ThreadPool, so this method returns before
                // it happens.
                if (Pattern.matches("[0-9a-z]{32}", videoStreamIdentify)) {
                    if (mediastationExecute != null) {
                        mediastationExecute.deleteCache(videoStreamIdentify);
                    }
                } else {
                    if (videoManager != null && !TextUtils.isEmpty(videoManager.getCachePath())) {
                        new File(videoManager.getCachePath() + videoStreamIdentify + ".mp4").delete();
                    }
                }
            }
        });
    }

    /**
     * 清除缓存目录下所有缓存
     */
    @Override
    public void clearCacheDir() {
        if (videoManager != null) {
            // Removes the cache directory itself along with its contents, then clears
            // VideoManager's records through releaseSQL and evictCache.
            deleteRecursively(new File(videoManager.getCachePath()));
            videoManager.releaseSQL();
            videoManager.evictCache();
            LogUtils.debug("CommonPreloadBridge clear cache");
        }
    }


    /**
     * 视频cid 信息
     */
    @Override
    public CidInfo getCidInfo(String cid, int ft) {
        if (videoManager == null) {
            return null;
        }
        // Returns null before init and after release.
        return videoManager.getCidInfo(cid, ft);
    }

    /**
     * 通过cid 获取频道直播source数据
     *
     * @param cid  频道
     * @param sort 分类
     */
    @Override
    public LiveCidInfoGroup getLiveCidInfo(String cid, int sort) {
        if (videoManager == null) {
            return null;
        }
        // Returns null before init and after release.
        return videoManager.getLiveCidInfo(cid, sort);
    }

    /**
     * 下载完成
     *
     * @param stream 当前视频实例
     */
    @Override
    public void downloadComplete(Video stream) {

        // Called by the executor's handler after a download finishes. The video is recorded as
        // cached, and if it came from a cid, the helper marks that cid as done.
        if (videoManager != null) {
            videoManager.addVideo(stream);
        }
        if (requestHelper != null && stream != null && stream.bindCidInfo != null) {
            requestHelper.recordCidPreloadComplete(stream.bindCidInfo.cid);
        }
    }

    /**
     * 获取视频缓存到磁盘的长度
     */
    @Override
    public int getCacheFileLength() {
        // The utility's result is narrowed to int. videoManager is used directly here, so init
        // must have run.
        return (int) VideoCacheUtil
                .getVideoCacheFileLength(
                        new File(videoManager.getCachePath()));
    }


    /**
     * 获取视频缓存到磁盘的数据大小
     */
    @Override
    public int getCacheFileSize() {
        // Measured over the same cache directory as getCacheFileLength.
        return VideoCacheUtil
                .getVideoCacheFileSize(
                        new File(videoManager.getCachePath()));
    }

    /**
     * 预加载控制接口的实现
     */
    @Override
    public IPlayerCallBack getPlayerCallBack() {
        // Returns null before init and after release.
        return playerCallback;
    }

    //endregion
}
