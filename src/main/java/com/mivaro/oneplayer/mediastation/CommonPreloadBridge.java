/*
 * Turns preload requests from the player into download tasks. Items given by URL are keyed by the
 * MD5 of the URL and queued directly. Items given by cid are first resolved through a play-request
 * helper into Video objects, and their URLs are then queued. addPreloadItemList rebuilds the
 * shared item list and cid-to-index map. launchDownload then either sends the cid request or
 * starts the executor, and handleCidInfoResponse fills in videos and enqueues from the first
 * resolvable item onward. Live cids take a separate path that stores pull-URL info and reports the
 * result on the main thread; init must run first, since many methods do nothing while the executor
 * and manager are null.
 */
package com.mivaro.oneplayer.mediastation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.mediastation.PreDownloadListener;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadBridgeWrapper;
import com.mivaro.oneplayer.commonutils.mediastation.PreloadPlayerCallback;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadItem;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;
import com.mivaro.oneplayer.commonutils.mediastation.model.Video;
import com.mivaro.oneplayer.mediastation.model.VideoManager;
import com.mivaro.oneplayer.mediastation.utils.PlayReuqetsHelper;
import com.mivaro.oneplayer.mediastation.utils.PullUrlPlayRequestHelper;
import com.mivaro.oneplayer.mediastation.utils.VideoCacheUtil;
import com.mivaro.oneplayer.utils.encryptutils.MD5;
import com.mivaro.oneplayer.utils.executor.MediaStationThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class CommonPreloadBridge extends PreloadBridgeWrapper
        implements MediastationExecute.IOutListener, VideoManager.IOutListener, PreloadPlayerCallback.IOutCallback {

    /**
     * Created in init and nulled in release; it holds the cache index and cid info, and its post
     * queue runs the enqueue steps.
     */
    VideoManager videoManager;
    /**
     * Created lazily by the live-cid path and then reused across calls.
     */
    PullUrlPlayRequestHelper pullUrlRequestHelper;
    /**
     * Download queue executor; it reports back to this bridge through IOutListener, for example
     * downloadComplete.
     */
    private MediastationExecute execute;
    private PreloadPlayerCallback callback;
    /**
     * Created lazily on a pool thread for the first batch that contains cids, and seeded with
     * cached cids that still resolve for the given ft.
     */
    private PlayReuqetsHelper playRequestHelper;
    /**
     * Valid items of the latest batch in input order; list positions match the values stored in
     * cidIndexMap.
     */
    private List<PreloadItemWrapper> itemWrappers = new ArrayList<>();
    /**
     * Maps each cid of the latest batch to its position in itemWrappers; URL items have no entry,
     * and a repeated cid keeps its later index.
     */
    private HashMap<String, Integer> cidIndexMap = new HashMap<>();

    /**
     * Lowest itemWrappers index that can be enqueued: set to the first URL item during the build
     * and lowered by resolved cids; -1 means none yet.
     */
    private int firstValidIndex = -1;

    /**
     * Entries use the form "cid,ft", e.g. "123,2", matching the check in addVideoDownloadTask;
     * cleared at the start of each new batch.
     */
    private Set<String> cancelledCids = new HashSet<>();
    /**
     * Raw URLs whose cancel arrived when no queued task could be removed, so later enqueue
     * attempts skip them.
     */
    private Set<String> cancelledUrls = new HashSet<>();
    /**
     * Nulled in release, after which results from background threads are dropped by
     * notifyPreLoadResult.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(PreloadOptions options) {
        LogUtils.debug("mediastation CommonPreloadBridge init");
        execute = new MediastationExecute(options, this);
        videoManager = new VideoManager(options, this);
        callback = new PreloadPlayerCallback(this, options.context, options.closeAutoPreload);
    }

    @Override
    public void pause() {
        LogUtils.error("mediastation pause");
        if (execute != null) {
            // The state-change flag only decides whether the current download identify is logged.
            boolean changed = execute.pauseTask();
            if (changed) {
                LogUtils.debug("mediastation 暂停下载：" + execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void resume() {
        LogUtils.error("mediastation resume");
        if (execute != null) {
            boolean changed = execute.resumeTask();
            if (changed) {
                LogUtils.debug("mediastation 继续下载：" + execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void pauseDownload() {
        if (execute != null) {
            boolean changed = execute.pauseTask();
            if (changed) {
                LogUtils.debug("mediastation 暂停播放" + execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void resumeDownload() {
        if (execute != null) {
            boolean changed = execute.resumeTask();
            if (changed) {
                LogUtils.debug("mediastation 继续播放" + execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void stop() {
        LogUtils.error("mediastation stop");
        if (execute != null) {
            // Passes true, the same value handleCidInfoResponse passes when the first item's URL
            // differs from the current download.
            execute.stopDownload(true);
        }
    }

    @Override
    public void release() {
        LogUtils.error("mediastation release");
        // Executor, manager and helper are shut down before their fields are nulled, so no later
        // call reaches them; CidInfo.clear is static and resets shared cid data.
        if (execute != null) {
            execute.release();
        }
        if (videoManager != null) {
            videoManager.clear();
        }
        if (playRequestHelper != null) {
            playRequestHelper.cancel();
        }
        execute = null;
        videoManager = null;
        callback = null;
        playRequestHelper = null;
        CidInfo.clear();

        // Clearing the batch state means a later init starts with no stale items or cancellations.
        cidIndexMap.clear();
        itemWrappers.clear();
        cancelledUrls.clear();
        cancelledCids.clear();
        mainHandler = null;
    }

    @Override
    public void addPreLoadLiveCids(final List<String> cidList, final Context context,
                                   final String token, final String streamFormat, final PreDownloadListener listener) {

        LogUtils.error("mediastation liveUrl addPreLoadLiveCids:"
                + cidList + ",streamFormat:" + streamFormat);

        // An empty list fails at once on the caller's thread; the rest of the work runs on a pool
        // thread.
        if (cidList == null || cidList.isEmpty()) {
            LogUtils.error("mediastation liveUrl addPreLoadLiveCids:添加列表为空,此次预加载失败");
            notifyPreLoadResult(listener, false, "cid is empty");
            return;
        }
        MediaStationThreadPool.add(new Runnable() {
            @Override
            public void run() {
                // With no manager (before init or after release) the task ends without notifying
                // the listener.
                if (videoManager != null) {
                    videoManager.removeAllExpiredLive();
                    // The returned list is what gets requested; an empty or null result means
                    // nothing to fetch and is reported as failure.
                    List<String> cidList1 = videoManager.checkPullUrlValid(cidList);
                    if (cidList1 == null || cidList1.isEmpty()) {
                        LogUtils.error("mediastation liveUrl cidList is empty");
                        notifyPreLoadResult(listener, false, "cid is not valid");
                        return;
                    }
                    // Joins the non-empty cids with commas, e.g. ["a", "", "b"] gives "a,b".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String cid : cidList1) {
                        if (TextUtils.isEmpty(cid)) {
                            continue;
                        }
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(cid);
                        } else {
                            stringBuilder.append(",");
                            stringBuilder.append(cid);
                        }
                    }
                    String cidStr = stringBuilder.toString();
                    // A list made only of empty strings joins to "" and is reported as invalid.
                    if (TextUtils.isEmpty(cidStr)) {
                        LogUtils.error("mediastation liveUrl cidStr is empty");
                        notifyPreLoadResult(listener, false, "cid is not valid");
                        return;
                    }

                    if (pullUrlRequestHelper == null) {
                        pullUrlRequestHelper = new PullUrlPlayRequestHelper();
                    }

                    pullUrlRequestHelper.addCids(context, cidStr, token, streamFormat);
                    pullUrlRequestHelper.request(new PullUrlPlayRequestHelper.Callback() {
                        @Override
                        public void onResponse(List<LiveCidInfo> liveCidInfoList, boolean needRequestMore) {
                            // Success is reported when at least one info arrives, each saved while
                            // the manager still exists; needRequestMore is not used here.
                            if (liveCidInfoList != null && !liveCidInfoList.isEmpty()) {
                                for (LiveCidInfo liveCidInfo : liveCidInfoList) {
                                    if (videoManager != null) {
                                        videoManager.saveLiveCidInfo(liveCidInfo);
                                    }
                                }

                                notifyPreLoadResult(listener, true, "success");
                            } else {
                                notifyPreLoadResult(listener, false, "batch urlplay no data");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 通知预加载结果
     */
    final void notifyPreLoadResult(final PreDownloadListener listener, final boolean result, final String rejectCode) {
        // On the main thread the listener is called directly; otherwise the call is posted to the
        // main handler, and once release has nulled that handler the result is dropped.
        if (listener != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onPreLoadResult(result, rejectCode);
            } else if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPreLoadResult(result, rejectCode);
                        }
                    }
                });
            }
        }
    }

    @Deprecated
    @Override
    public void addCids(String cids, Context context, String token, int ft) {
    }

    @Override
    public void addPreloadItemList(final List<PreloadItem> list, final Context context, final String token, final int ft) {
        // Invalid entries are also removed from the caller's list by buildPreloadItems through
        // iterator.remove.
        if (list == null || list.isEmpty()) {
            LogUtils.error("mediastation addPreLoadItemList:添加列表为空,此次预加载失败");
            return;
        }
        // Cancellations apply only to the batch they were made for, so a new batch starts with
        // empty sets.
        cancelledCids.clear();
        cancelledUrls.clear();
        final String cidsStr = buildPreloadItems(list);
        // The build has already cleared the previous batch, so returning here leaves no items to
        // enqueue.
        if (itemWrappers.size() <= 0) {
            LogUtils.error("mediastation 为无效缓存项");
            return;
        }
        // Any cid in the batch sends the whole batch, URL items included, through the play request
        // and handleCidInfoResponse; a URL-only batch is queued directly.
        if (cidIndexMap.size() > 0) {
            if (playRequestHelper == null) {
                // launchDownload takes the cid path only after this pool task has assigned
                // playRequestHelper.
                MediaStationThreadPool.add(new Runnable() {
                    @Override
                    public void run() {
                        List<String> cids = null;
                        if (videoManager != null) {
                            cids = videoManager.getSQLCids();
                        }
                        if (cids != null) {
                            Iterator<String> iterator = cids.iterator();
                            while (iterator.hasNext()) {
                                // Cached cids with no CidInfo for this ft are dropped from the
                                // seed list; with no manager the helper gets null.
                                if (getCidInfo(iterator.next(), ft) == null) {
                                    iterator.remove();
                                }
                            }
                        }

                        playRequestHelper = new PlayReuqetsHelper(cids);
                        playRequestHelper.addCids(cidsStr, context, token, ft);
                    }
                });
            } else {
                playRequestHelper.addCids(cidsStr, context, token, ft);
            }
        } else if (videoManager != null) {
            // Runs on the manager's queue; it stops the current download, passing true when the
            // first URL differs from it, then enqueues each URL in order. Starting is left to
            // launchDownload.
            videoManager.post(new Runnable() {
                @Override
                public void run() {
                    if (execute != null) {
                        execute.stopDownload(isDifferentFromCurrentDownload(itemWrappers.get(0).preloadItem.url));
                    }

                    for (PreloadItemWrapper item : itemWrappers) {
                        addUrlPreloadTask(item.preloadItem.url);
                    }
                }
            });
        }
    }

    @Deprecated
    @Override
    public void addUrls(List<String> urlList) {
    }

    @Override
    public void mediastationRemove(final String key) {
        // Called on the main thread, the removal moves to the pool so file and cache work stays
        // off that thread; from any other thread it runs synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MediaStationThreadPool.add(new Runnable() {
                @Override
                public void run() {
                    removeCacheByKey(key);
                }
            });
        } else {
            removeCacheByKey(key);
        }

    }

    @Override
    public void downloadItemList(List<PreloadItem> downLoadList, Context context, String token, int ft) {

    }

    @Override
    public void cancelCacheTask(PreloadItem preloadItem, int ft) {
        if (!PreloadItem.isValid(preloadItem) && itemWrappers.size() <= 0) {
            return;
        }
        // URL tasks are keyed by the MD5 of the URL; if no queued task was removed, the URL is
        // remembered so a later enqueue skips it.
        if (preloadItem.type == PreloadItem.TYPE_URL) {
            String key = MD5.md5(preloadItem.url);
            if (execute == null || !execute.removeFromQueue(key)) {
                cancelledUrls.add(preloadItem.url);
            }
        } else {
            if (preloadItem.type != PreloadItem.TYPE_CID) {
                return;
            }
            // The cid is resolved through its index to the Video of this batch; a successful queue
            // removal ends the cancel here.
            Integer index = cidIndexMap.get(preloadItem.cid);
            String cacheKey = null;
            if (index != null) {
                if (index >= itemWrappers.size()) {
                    cancelledCids.add(preloadItem.cid + "," + ft);
                } else {
                    PreloadItemWrapper itemWrapper = itemWrappers.get(index);
                    if (itemWrapper != null) {
                        Video video = itemWrapper.video;
                        if (video != null) {
                            cacheKey = video.getUniqueKey();
                            if (execute != null) {
                                boolean remove = execute.removeFromQueue(cacheKey);
                                if (remove) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the cid is unknown, not yet resolved, or not in the queue, so the
            // "cid,ft" pair blocks a later enqueue.
            cancelledCids.add(preloadItem.cid + "," + ft);
        }
    }

    @Override
    public void clearCache(PreloadItem preloadItem, int ft) {
        if (videoManager == null || !PreloadItem.isValid(preloadItem)) {
            return;
        }
        String key;
        // URL items are removed by the MD5 of their URL; cid items by the MD5 of their resolved
        // video URL, which also clears the helper's record for that cid.
        if (preloadItem.type == PreloadItem.TYPE_URL) {
            key = MD5.md5(preloadItem.url);
            videoManager.removeCache(key);
        } else if (preloadItem.type == PreloadItem.TYPE_CID) {
            CidInfo cidInfo = getCidInfo(preloadItem.cid, ft);
            String url = null;
            if (cidInfo != null) {
                Video video = cidInfo.video;
                if (video != null) {
                    url = cidInfo.video.url;
                }
            }
            if (!TextUtils.isEmpty(url)) {
                key = MD5.md5(url);
                videoManager.removeCache(key);
                if (playRequestHelper != null) {
                    playRequestHelper.clearPreloadRecord(preloadItem.cid);
                }
            } else {
                LogUtils.error("mediastation 未找到cid对应的缓存文件 cid:" + preloadItem.cid);
            }
        }
    }

    @Override
    public void clearCacheDir() {

        if (videoManager != null) {
            // Files on disk are deleted first, then the manager's database and cache are reset,
            // then the helper's preload records.
            deleteFileRecursively(new File(videoManager.getCachePath()));
            videoManager.releaseSQL();
            videoManager.evictCache();
            if (playRequestHelper != null) {
                playRequestHelper.clearAllPreloadRecord();
            }
            LogUtils.debug("CommonPreloadBridge clear cache");
        }
    }

    @Override
    public boolean hasCache(String url) {
        if (videoManager != null) {
            // Uses the same MD5-of-URL key that addUrlPreloadTask assigns as identify.
            String md5 = MD5.md5(url);
            if (videoManager.isExist(md5)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCacheFileLength() {
        if (videoManager != null) {
            File cacheFile = new File(videoManager.getCachePath());
            // The length is narrowed to int with a cast, so values beyond the int range do not
            // fit.
            return (int) VideoCacheUtil.getVideoCacheFileLength(cacheFile);
        }
        return 0;
    }

    @Override
    public int getCacheFileSize() {
        if (videoManager != null) {
            File cacheFile = new File(videoManager.getCachePath());
            return VideoCacheUtil.getVideoCacheFileSize(cacheFile);
        }
        return 0;
    }

    @Override
    public CidInfo getCidInfo(String cid, int ft) {
        return videoManager == null ? null : videoManager.getCidInfo(cid, ft);
    }

    @Override
    public LiveCidInfoGroup getLiveCidInfo(String cid, int ft) {
        return videoManager == null ? null : videoManager.getLiveCidInfo(cid, ft);
    }

    @Override
    public void launchDownload() {
        try {
            // The cid path needs a batch with cids, a helper already built, and cidsRequest
            // returning true; its response leads to handleCidInfoResponse, which starts the
            // executor itself.
            if (cidIndexMap.size() > 0 && playRequestHelper != null && playRequestHelper.cidsRequest()) {
                LogUtils.error("mediastation cid预加载请求play接口");
                playRequestHelper.request(new PlayReuqetsHelper.Callback() {
                    @Override
                    public void onResponse(List<CidInfo> cidInfoList) {
                        handleCidInfoResponse(cidInfoList);
                    }

                    @Override
                    public void onPreRequest(String cids) {

                    }
                });
            } else if (execute != null) {
                LogUtils.error("mediastation url预加载下载开始 或 重启下载");
                // URL-only batches, or calls with no pending cid request, start or restart the
                // executor directly.
                execute.startDownload();
            }
        } catch (Exception e) {
            // Any exception is only logged, so a failed launch leaves the queue as it was.
            LogUtils.debug("mediastation launchDownload exception:" + e.getMessage());
        }
    }

    @Override
    public IPlayerCallBack getPlayerCallBack() {
        return callback;
    }

    @Override
    public void downloadComplete(Video video) {
        // Called by the executor; the finished video is registered with the manager, and a video
        // bound to a cid is also recorded as complete by the helper.
        if (videoManager != null) {
            videoManager.addVideo(video);
        }
        if (playRequestHelper != null && video != null && video.bindCidInfo != null) {
            playRequestHelper.recordCidPreloadComplete(video.bindCidInfo.cid);
        }
    }

    private void addUrlPreloadTask(String url) {
        Video video = new Video();
        video.url = url;
        // The identify is the MD5 of the URL, the same key used by hasCache, clearCache and
        // cancelCacheTask.
        video.identify = MD5.md5(url);
        addVideoDownloadTask(video);
    }

    private void addVideoDownloadTask(Video video) {
        if (video == null) {
            return;
        }
        // Plain URL videos are checked against cancelledUrls; cid-bound videos against the
        // "cid,ft" form that cancelCacheTask stores.
        if (video.bindCidInfo == null) {
            if (cancelledUrls.size() > 0 && cancelledUrls.contains(video.url)) {
                return;
            }
        } else if (cancelledCids.size() > 0 && cancelledCids.contains(video.bindCidInfo.cid + "," + video.bindCidInfo.ft)) {
            return;
        }

        if (videoManager != null) {
            // A video already in the cache is traced instead of queued again; with no manager the
            // video is silently dropped.
            if (!videoManager.isExist(video.identify)) {
                if (execute != null) {
                    execute.enqueue(video);
                    LogUtils.error("mediastation 添加下载任务: " + video.toString());
                }
            } else {
                videoManager.traceVideo(video.identify);
                LogUtils.error("mediastation 下载任务存在缓存: " + video.toString());
            }
        }
    }

    private void deleteFileRecursively(File file) {
        // Children are deleted before their directory, since a non-empty directory would not be
        // removed.
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                deleteFileRecursively(f);
            }
            file.delete();
        } else if (file.exists()) {
            file.delete();
        }
    }

    private String buildPreloadItems(List<PreloadItem> list) {
        // Resets the batch state. index counts only kept items, so it always equals the wrapper's
        // position; e.g. [cid A, invalid, url U, cid B] gives wrappers [A, U, B], map A→0, B→2,
        // firstValidIndex 1, and returns "A,B".
        itemWrappers.clear();
        cidIndexMap.clear();
        firstValidIndex = -1;
        StringBuilder cidString = new StringBuilder();
        Iterator<PreloadItem> iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            PreloadItem preloadItem = iterator.next();
            if (!PreloadItem.isValid(preloadItem)) {
                iterator.remove();
                continue;
            }
            // Valid items of any other type are skipped and take no index.
            if (PreloadItem.TYPE_CID == preloadItem.type) {
                if (cidString.length() == 0) {
                    cidString.append(preloadItem.cid);
                } else {
                    cidString.append(",");
                    cidString.append(preloadItem.cid);
                }
                PreloadItemWrapper wrapper = new PreloadItemWrapper();
                wrapper.preloadItem = preloadItem;
                itemWrappers.add(wrapper);
                cidIndexMap.put(preloadItem.cid, index);
                index++;
            } else if (PreloadItem.TYPE_URL == preloadItem.type) {
                PreloadItemWrapper wrapper = new PreloadItemWrapper();
                wrapper.preloadItem = preloadItem;
                itemWrappers.add(wrapper);
                if (firstValidIndex < 0) {
                    firstValidIndex = index;
                }
                index++;
            }
        }
        return cidString.toString();
    }


    /**
     * 处理cid调用play接口后，查询CidInfo的回调
     */
    private void handleCidInfoResponse(final List<CidInfo> cidInfoList) {
        // Work is posted to the manager's queue, so it runs in order with the URL-only enqueue
        // step.
        if (videoManager == null) {
            return;
        }
        videoManager.post(new Runnable() {
            @Override
            public void run() {
                if (execute == null) {
                    return;
                }
                if (cidInfoList != null && !cidInfoList.isEmpty()) {
                    for (CidInfo cidInfo : cidInfoList) {
                        // Entries without a video URL are skipped; their wrappers keep a null
                        // video and are not enqueued later.
                        if (cidInfo == null || cidInfo.video == null || TextUtils.isEmpty(cidInfo.video.url)) {
                            continue;
                        }
                        Integer index = cidIndexMap.get(cidInfo.cid);
                        if (index == null) {
                            LogUtils.error("mediastation 获取到的cid与参数传入的不匹配:" + cidInfo.cid);
                        } else if (itemWrappers.size() > index) {
                            itemWrappers.get(index).video = cidInfo.video;
                            // e.g. with firstValidIndex 1 from a URL item, resolving B at 2 keeps
                            // 1, while resolving A at 0 lowers it to 0.
                            if (firstValidIndex < 0 || index < firstValidIndex) {
                                firstValidIndex = index;
                            }
                        }
                    }
                }

                // Items before firstValidIndex are cids that did not resolve; from there on URL
                // items and resolved cids are queued in list order and the executor is started.
                if (firstValidIndex >= 0 && firstValidIndex < itemWrappers.size()) {
                    PreloadItemWrapper firstItemWrapper = itemWrappers.get(firstValidIndex);
                    // A cid item can only be at firstValidIndex after its video was set in the
                    // loop above, so video is not null here.
                    String owerUrl = firstItemWrapper.preloadItem.type == PreloadItem.TYPE_URL ? firstItemWrapper.preloadItem.url : firstItemWrapper.video.url;

                    if (execute != null) {
                        execute.stopDownload(isDifferentFromCurrentDownload(owerUrl));
                        for (int i = firstValidIndex; i < itemWrappers.size(); i++) {
                            PreloadItemWrapper itemWrapper = itemWrappers.get(i);
                            if (itemWrapper.preloadItem.type == PreloadItem.TYPE_URL) {
                                addUrlPreloadTask(itemWrapper.preloadItem.url);
                            } else if (itemWrapper.video != null) {
                                addVideoDownloadTask(itemWrapper.video);
                            }
                        }
                        execute.startDownload();
                    }
                } else {
                    // When nothing resolved and the batch has no URL item, nothing is queued or
                    // started.
                    LogUtils.error("mediastation FirstValidIndex:" + firstValidIndex + " mItemWrappers.size" + itemWrappers.size());
                }
            }
        });
    }

    private void removeCacheByKey(String key) {
        // A 32-character key of lowercase letters and digits is treated as an MD5 cache key and
        // deleted through the executor; any other key is treated as a file name.
        boolean isMD5 = Pattern.matches("[0-9a-z]{32}", key);
        if (isMD5) {
            if (execute != null) {
                execute.deleteCache(key);
            }
        } else {
            if (videoManager != null && !TextUtils.isEmpty(videoManager.getCachePath())) {
                // The name is appended to the cache path without a separator, so that path must
                // already end with one.
                File removeFile = new File(videoManager.getCachePath() + key + ".mp4");
                removeFile.delete();
            }
        }
    }

    private boolean isDifferentFromCurrentDownload(String url) {
        // Needs a non-null executor; both callers check it before calling.
        return !TextUtils.equals(MD5.md5(url), execute.getCurrentIdentify());
    }

    /**
     * Pairs a batch item with the Video resolved for it; video stays null for URL items.
     */
    private class PreloadItemWrapper {
        public PreloadItem preloadItem;
        public Video video;
    }
}
