/*
 * Turns lists of cid items and url items into download tasks for the executor, and keeps what is
 * cached in the video manager. prepareItems indexes each new list. Cid items are resolved in
 * batches through the play request helper into Video objects, while url items become Video objects
 * keyed by the MD5 of their url. Every task passes through addVideoTask, which drops cancelled
 * entries and entries the video manager already holds before enqueueing. The index, cancel and
 * cid-tracking collections are shared by code running on the caller's thread, on
 * MediaStationThreadPool, on the main thread and inside videoManager.post runnables. init must run
 * first, and after release most methods return early because the helpers are null.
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Besides the wrapper API, it receives callbacks from the executor, the video manager and the
 * player callback, all of which are handed this in init; downloadComplete is the callback
 * implemented here.
 */
public class AdvancePreloadBridge extends PreloadBridgeWrapper implements MediastationExecute.IOutListener, VideoManager.IOutListener, PreloadPlayerCallback.IOutCallback {
    /**
     * Download executor created in init and set to null by release, which is why nearly every use
     * checks it for null first.
     */
    private MediastationExecute execute;
    /**
     * Owns the cache directory, the stored cid and live records and the existing-file checks;
     * handleCidInfos and the url-only path hand their work to it through post.
     */
    VideoManager videoManager;
    private PreloadPlayerCallback playerCallback;
    /**
     * Created lazily on a pool thread by the first list that contains cids, then reused for later
     * lists until release.
     */
    private PlayReuqetsHelper playRequestHelper;
    PullUrlPlayRequestHelper pullUrlRequestHelper;
    /**
     * One wrapper per valid item of the most recent list, in input order; positions here are the
     * values stored in cidIndexMap.
     */
    private List<PreloadItemWrapper> itemWrappers = new ArrayList<>();
    /**
     * Maps a cid to its position in itemWrappers; a cid that appears twice keeps the later
     * position, because put overwrites the first.
     */
    private HashMap<String, Integer> cidIndexMap = new HashMap<>();
    /**
     * Lowest position ready to download: the first url item, or a cid item whose video has
     * arrived; -1 means none yet.
     */
    private int firstValidIndex = -1;
    /**
     * Holds "cid,ft" keys whose cancel could not remove a queued task, so addVideoTask refuses
     * them later; each addPreloadItemList clears it.
     */
    private Set<String> cancelledCidKeys = new HashSet<>();
    /**
     * Holds urls whose cancel could not remove a queued task; addVideoTask checks it for videos
     * that have no bound cid info.
     */
    private Set<String> cancelledUrls = new HashSet<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, requestDirectBatch runs and handleCidInfos enqueues only pending cids; when
     * false, batches wait for launchDownload and handleCidInfos enqueues everything from
     * firstValidIndex.
     */
    private boolean autoDownload = true;

    /**
     * Pairs a request item with the Video resolved for it; video stays null for url items, and for
     * cid items until their info arrives.
     */
    private static class PreloadItemWrapper {
        public PreloadItem preloadItem;
        public Video video;
    }

    @Override
    public void init(PreloadOptions config) {
        LogUtils.debug("mediastation CommonPreloadBridge init");
        this.execute = new MediastationExecute(config, this);
        this.videoManager = new VideoManager(config, this);
        this.playerCallback = new PreloadPlayerCallback(this, config.context, config.closeAutoPreload);
    }

    /**
     * Deprecated and empty; url lists go through addPreloadItemList as TYPE_URL items instead.
     */
    @Override
    @Deprecated
    public void addUrls(List<String> urls) {

    }

    /**
     * Deprecated and empty; cids go through addPreloadItemList as TYPE_CID items instead.
     */
    @Override
    @Deprecated
    public void addCids(String cids, Context context, String ppiParam, int ft) {
    }

    /**
     * Resets all index state, then walks the list once. Example: [cid A, url U, invalid, cid B]
     * gives wrappers [A, U, B], cidIndexMap {A:0, B:2}, firstValidIndex 1, and the return value
     * "A,B"; the invalid entry is also removed from the caller's list.
     */
    private String prepareItems(List<PreloadItem> preloadItems) {
        itemWrappers.clear();
        cidIndexMap.clear();
        firstValidIndex = -1;
        StringBuilder cidBuilder = new StringBuilder();
        PreloadItemWrapper temp;
        int index = 0;
        Iterator<PreloadItem> iterator = preloadItems.iterator();
        while (iterator.hasNext()) {
            PreloadItem preloadItem = iterator.next();
            if (!PreloadItem.isValid(preloadItem)) {
                // Removal goes through the iterator, so the caller's list is changed in place and
                // must support remove.
                iterator.remove();
                continue;
            }
            // A cid item is only indexed here and not marked valid, because its video does not
            // exist until the batch response arrives.
            if (PreloadItem.TYPE_CID == preloadItem.type) {
                // The comma goes before every cid except the first, so the result never has a
                // leading or trailing separator.
                if (cidBuilder.length() == 0) {
                    cidBuilder.append(preloadItem.cid);
                } else {
                    cidBuilder.append(",").append(preloadItem.cid);
                }

                temp = new PreloadItemWrapper();
                temp.preloadItem = preloadItem;
                itemWrappers.add(temp);
                cidIndexMap.put(preloadItem.cid, index);
                index++;
            } else if (PreloadItem.TYPE_URL == preloadItem.type){
                temp = new PreloadItemWrapper();
                temp.preloadItem = preloadItem;
                itemWrappers.add(temp);
                // Only the first url item sets the start position; later cid videos can still
                // lower it in handleCidInfos.
                if (firstValidIndex < 0) {
                    firstValidIndex = index;
                }
                index++;
            }
        }
        return cidBuilder.toString();
    }

    /**
     * Live path, separate from the item lists. On a pool thread it drops expired live entries,
     * keeps the cids checkPullUrlValid returns, joins the non-empty ones and requests them. Each
     * response batch is saved into the video manager. The listener gets exactly one failure at any
     * early exit, or success once the helper reports done.
     */
    @Override
    public void addPreLoadLiveCids(final List<String> cids,
                                   final Context context,
                                   final String ppiParam,
                                   final String streamFormat,
                                   final PreDownloadListener listener) {
        LogUtils.error("mediastation liveUrl addPreLoadLiveCids:" + cids
                + ",streamFormat:" + streamFormat);

        // An empty or null list fails at once, still on the main thread through
        // notifyPreloadResult.
        if (cids == null || cids.isEmpty()) {
            LogUtils.error("mediastation liveUrl addPreLoadLiveCids:添加列表为空,此次预加载失败");
            notifyPreloadResult(listener, false, "cid is empty");
            return;
        }

        MediaStationThreadPool.add(new Runnable() {
            @Override
            public void run() {
                if (videoManager == null) {
                    return;
                }
                videoManager.removeAllExpiredLive();
                List<String> cidList = videoManager.checkPullUrlValid(cids);

                // A null or empty result from the validity check is reported as invalid cids, not
                // as an empty request.
                if (cidList == null || cidList.isEmpty()) {
                    LogUtils.error("mediastation liveUrl cidList is empty");
                    notifyPreloadResult(listener, false, "cid is not valid");
                    return;
                }

                StringBuilder cidBuilder = new StringBuilder();
                for (String cid : cidList) {
                    if (TextUtils.isEmpty(cid)) {
                        continue;
                    }
                    if (cidBuilder.length() == 0) {
                        cidBuilder.append(cid);
                    } else {
                        cidBuilder.append(",").append(cid);
                    }
                }
                String cidStr = cidBuilder.toString();

                // This catches a list whose entries were all empty strings, which would otherwise
                // send an empty request.
                if (TextUtils.isEmpty(cidStr)) {
                    LogUtils.error("mediastation liveUrl cidStr is empty");
                    notifyPreloadResult(listener, false, "cid is not valid");
                    return;
                }

                // Created on first use and reused by later calls; addCids then loads the new cids
                // into the same instance.
                if (pullUrlRequestHelper == null) {
                    pullUrlRequestHelper = new PullUrlPlayRequestHelper();
                }
                pullUrlRequestHelper.addCids(context, cidStr, ppiParam, streamFormat);
                pullUrlRequestHelper.request(new PullUrlPlayRequestHelper.Callback() {
                    @Override
                    public void onResponse(List<LiveCidInfo> list, boolean done) {
                        // The callback may deliver several batches; done marks the last one, and
                        // an empty last batch counts as failure.
                        if (done && (list == null || list.isEmpty())) {
                            notifyPreloadResult(listener, false, "batch urlplay no data");
                            return;
                        }
                        for (LiveCidInfo info : list) {
                            if (videoManager != null) {
                                videoManager.saveLiveCidInfo(info);
                            }
                        }
                        // Success is reported only with the final batch, so earlier batches only
                        // store their data.
                        if (done) {
                            notifyPreloadResult(listener, true, "success");
                        }
                    }
                });
            }
        });
    }

    /**
     * Main entry for a new list. It clears old cancel records, rebuilds the index, then takes one
     * of two paths. If any cid is present, the joined cids go to the play request helper and a
     * batch request follows; the url items in such a list are enqueued later by handleCidInfos or
     * launchDownload. If only urls remain, the executor is stopped and every url is enqueued in
     * order.
     */
    @Override
    public void addPreloadItemList(final List<PreloadItem> preloadItems, final Context context, final String ppiParam, final int ft) {
        LogUtils.error("mediastation addPreloadItemList:" + preloadItems);

        if (preloadItems == null || preloadItems.isEmpty()) {
            LogUtils.error("mediastation addPreLoadItemList:添加列表为空,此次预加载失败");
            return;
        }

        // Cancels belong to the previous list, so they are cleared before a new list can be
        // blocked by them.
        cancelledCidKeys.clear();
        cancelledUrls.clear();

        final String cacheKeys = prepareItems(preloadItems);
        // The list had entries but none were valid, so nothing is indexed or requested.
        if (itemWrappers.size() <= 0) {
            LogUtils.error("mediastation 为无效缓存项");
            return;
        }

        if (cidIndexMap.size() > 0) {
            if (this.playRequestHelper == null) {
                // First use: the lookups of stored cids and their info run on a pool thread before
                // the helper exists.
                MediaStationThreadPool.add(new Runnable() {
                    @Override
                    public void run() {
                        List<String> cidList = null;
                        if (videoManager != null) {
                            cidList = videoManager.getSQLCids();
                        }

                        // Keeps only stored cids for which the video manager still returns cid
                        // info for this ft, and gives that list to the new helper.
                        if (cidList != null){
                            Iterator<String> iterator = cidList.iterator();
                            while (iterator.hasNext()) {
                                String cid = iterator.next();
                                if (getCidInfo(cid, ft) == null) {
                                    iterator.remove();
                                }
                            }
                        }
                        playRequestHelper = new PlayReuqetsHelper(cidList);
                        playRequestHelper.addCids(cacheKeys, context, ppiParam, ft);
                        requestDirectBatch();
                    }
                });
            } else {
                this.playRequestHelper.addCids(cacheKeys, context, ppiParam, ft);
                // The helper already exists, so the new cids are added and the request goes out
                // from the caller's thread.
                requestDirectBatch();
            }
        } else {
            // 全部为Url类型
            if (videoManager != null) {
                videoManager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (execute != null) {
                            // The flag passed to stopDownload is true when the first url's MD5
                            // differs from what the executor is currently downloading.
                            execute.stopDownload(isMd5Mismatch(itemWrappers.get(0).preloadItem.url));
                        }

                        for (PreloadItemWrapper wrapper : itemWrappers) {
                            addUrlTask(wrapper.preloadItem.url);
                        }
                    }
                });
            }
        }
    }

    /**
     * True when the MD5 of the url differs from the executor's current identify, and also when
     * that identify is null, since TextUtils.equals returns false for null against a non-null
     * string.
     */
    private boolean isMd5Mismatch(String url) {
        return !TextUtils.equals(MD5.md5(url), this.execute.getCurrentIdentify());
    }

    /**
     * Uses the MD5 of the url as identify, the same key that hasCache, clearCache and
     * cancelCacheTask compute for urls.
     */
    private void addUrlTask(String url) {
        Video video = new Video();
        video.url = url;
        video.identify = MD5.md5(url);
        addVideoTask(video);
    }

    /**
     * Cids already sent in a batch whose info has not yet arrived; downloadItemList defers such
     * cids to pendingCidSet rather than requesting them again.
     */
    private Set<String> requestingCidSet = new HashSet<>();

    // 开始请求cids
    private void requestDirectBatch() {
        // With auto download off, cid batches wait until launchDownload sends them.
        if (!autoDownload) {
            return;
        }
        // Returns unless the helper exists and cidsRequest reports true.
        if (this.playRequestHelper == null || !this.playRequestHelper.cidsRequest()) {
            return;
        }

        LogUtils.error("mediastation directRequestBatch");

        // The request is always issued from the main thread, posting there when the caller is on
        // another thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                playRequestHelper.request(new PlayReuqetsHelper.Callback() {
                    @Override
                    public void onPreRequest(String cidListStr) {
                        if (!TextUtils.isEmpty(cidListStr)) {
                            String[] cidArray = TextUtils.split(cidListStr, ",");
                            if (cidArray != null && cidArray.length > 0) {
                                Collections.addAll(requestingCidSet, cidArray);
                            }
                        }
                    }

                    @Override
                    public void onResponse(List<CidInfo> list) {
                        handleCidInfos(list);
                    }
                });
            }
        });
    }

    /**
     * Holds the video resolved for each cid until its download completes or it is found expired.
     */
    private HashMap<String, Video> cidVideoMap = new HashMap<>();
    /**
     * Cids a caller asked to download now whose info has not arrived; handleCidInfos enqueues them
     * once it has.
     */
    private Set<String> pendingCidSet = new HashSet<>();
    /**
     * Runs through videoManager.post. For each usable info it fills the wrapper at the cid's
     * index, lowers firstValidIndex, stores the video in cidVideoMap and clears the in-flight
     * mark. In auto mode it then enqueues pending cids; otherwise it restarts the executor from
     * firstValidIndex.
     */
    private void handleCidInfos(final List<CidInfo> list) {
        if (videoManager == null) {
            return;
        }

        videoManager.post(new Runnable() {
            @Override
            public void run() {
                if (execute == null) {
                    return;
                }

                if (list != null && !list.isEmpty()) {
                    for (CidInfo info : list) {
                        if (info == null || info.video == null) {
                            continue;
                        }

                        // A video without a url cannot be downloaded, so that info is ignored
                        // entirely.
                        if (TextUtils.isEmpty(info.video.url)) {
                            continue;
                        }
                        Integer index = cidIndexMap.get(info.cid);
                        // The cid is not in the current list, as when prepareItems has since
                        // replaced the list this response was requested for.
                        if (index == null) {
                            LogUtils.error("mediastation 获取到的cid与参数传入的不匹配:" + info.cid);
                            continue;
                        }

                        if (itemWrappers.size() > index) {
                            itemWrappers.get(index).video = info.video;
                            // Example: firstValidIndex 1 from a url item, then the cid at 0
                            // arrives, so downloads start from 0.
                            if (firstValidIndex < 0
                                    || index < firstValidIndex) {
                                firstValidIndex = index;
                            }
                        }
                        cidVideoMap.put(info.cid, info.video);
                        requestingCidSet.remove(info.cid);
                    }
                }

                if (autoDownload) {
                    // With no pending cids the fetched info is only stored, not downloaded.
                    if (pendingCidSet.size() == 0) {
                        LogUtils.error("mediastation 请求批量接口后不自动下载视频头");
                        return;
                    }

                    // Each pending cid is removed whether or not its video arrived. Example:
                    // pending {A, B} with only A resolved enqueues A, and B is dropped from
                    // pending.
                    Iterator<String> iterator = pendingCidSet.iterator();
                    while (iterator.hasNext()) {
                        String cid = iterator.next();
                        if (cidVideoMap.containsKey(cid)) {
                            Video video = cidVideoMap.get(cid);
                            addVideoTask(video);
                        }
                        iterator.remove();
                    }

                    if (execute != null) {
                        execute.startDownload();
                    }
                } else {
                    if (firstValidIndex >= 0 && firstValidIndex < itemWrappers.size()) {
                        String md5Id;
                        PreloadItemWrapper wrapper = itemWrappers.get(firstValidIndex);
                        PreloadItem preloadItem = wrapper.preloadItem;
                        // For a cid item at firstValidIndex the video is set, because this method
                        // sets firstValidIndex for a cid only after assigning its video. The url
                        // itself is passed; isMd5Mismatch hashes it.
                        if (preloadItem.type == PreloadItem.TYPE_URL) {
                            md5Id = preloadItem.url;
                        } else {
                            md5Id = wrapper.video.url;
                        }

                        if (execute != null) {
                            execute.stopDownload(isMd5Mismatch(md5Id));
                            // Items before firstValidIndex are skipped, as are cid items still
                            // without a video.
                            for (int i = firstValidIndex;i < itemWrappers.size();i++) {
                                wrapper = itemWrappers.get(i);
                                preloadItem = wrapper.preloadItem;
                                if (preloadItem.type == PreloadItem.TYPE_URL) {
                                    addUrlTask(preloadItem.url);
                                } else {
                                    if (wrapper.video != null) {
                                        if (wrapper.video.bindCidInfo != null) {
                                            // Removed from pending so a later automatic pass does
                                            // not enqueue the same cid again.
                                            pendingCidSet.remove(wrapper.video.bindCidInfo.cid);
                                        }
                                        addVideoTask(wrapper.video);
                                    }
                                }
                            }
                            execute.startDownload();
                        }
                    } else {
                        LogUtils.error("mediastation FirstValidIndex:" + firstValidIndex + " mItemWrappers.size" + itemWrappers.size());
                    }
                }
            }
        });
    }

    /**
     * Single gate before the executor. A video without bound cid info is checked against
     * cancelledUrls; one with it is checked against its "cid,ft" key. If the video manager already
     * has the identify it gets traceVideo instead of a new task, and if the manager is null
     * nothing happens.
     */
    private void addVideoTask(Video video) {
        if (video == null) {
            return;
        }
        if (video.bindCidInfo == null) {
            if (cancelledUrls.size() > 0 && cancelledUrls.contains(video.url)) {
                return;
            }
        } else {
            // The key must match the one cancelCacheTask builds, for example cid 123 with ft 2
            // gives "123,2".
            if (cancelledCidKeys.size() > 0 && cancelledCidKeys.contains(video.bindCidInfo.cid + "," + video.bindCidInfo.ft)) {
                return;
            }
        }
        if (this.videoManager != null) {
            if (!this.videoManager.isExist(video.identify)) {
                if (this.execute != null) {
                    this.execute.enqueue(video);
                    LogUtils.error("mediastation 添加下载任务: " + video.toString());
                }
            } else {
                this.videoManager.traceVideo(video.identify);
                LogUtils.error("mediastation 下载任务存在缓存: " + video.toString());
            }
        }
    }

    @Override
    public void cancelCacheTask(PreloadItem preloadItem, int ft) {
        if (!PreloadItem.isValid(preloadItem)) {
            if (itemWrappers.size() <= 0) {
                return;
            }
        }

        // A url task is removed from the queue by the MD5 of its url; if removal fails, the url is
        // recorded so a later addVideoTask refuses it.
        if (preloadItem.type == PreloadItem.TYPE_URL) {
            String identity = MD5.md5(preloadItem.url);
            if (this.execute != null) {
                boolean state = this.execute.removeFromQueue(identity);
                if (state) {
                    // 成功
                    return;
                }
            }
            this.cancelledUrls.add(preloadItem.url);
        } else if (preloadItem.type == PreloadItem.TYPE_CID){
            // A cid task is found through its wrapper's video and removed by getUniqueKey; if
            // there is no video yet or removal fails, the cid and ft are recorded as a cancel.
            Integer index = cidIndexMap.get(preloadItem.cid);
            String identity;
            if (index != null && index < itemWrappers.size()) {
                PreloadItemWrapper wrapper = itemWrappers.get(index);
                if (wrapper != null && wrapper.video != null) {
                    identity = wrapper.video.getUniqueKey();
                    if (this.execute != null) {
                        boolean state = this.execute.removeFromQueue(identity);
                        if (state) {
                            // 成功
                            return;
                        }
                    }
                }
            }

            // 添加cancel记录
            this.cancelledCidKeys.add(preloadItem.cid + "," + ft);
        }
    }

    @Override
    public void launchDownload() {
        try {
            if (this.cidIndexMap.size() > 0
                    && this.playRequestHelper != null
                    && this.playRequestHelper.cidsRequest()) {
                LogUtils.error("mediastation cid预加载请求play接口");
                this.playRequestHelper.request(new PlayReuqetsHelper.Callback() {
                    @Override
                    public void onPreRequest(String cidListStr) {
                        if (!TextUtils.isEmpty(cidListStr)) {
                            String[] cidArray = TextUtils.split(cidListStr, ",");
                            if (cidArray != null && cidArray.length > 0) {
                                Collections.addAll(pendingCidSet, cidArray);
                            }
                        }
                    }

                    @Override
                    public void onResponse(List<CidInfo> list) {
                        handleCidInfos(list);
                    }
                });
            } else {
                if (this.execute != null) {
                    if (autoDownload) {
                        // Stops with false before the list is enqueued again, and addVideoTask
                        // turns already cached items into traceVideo calls.
                        this.execute.stopDownload(false);
                        for (int i = firstValidIndex;i < itemWrappers.size();i++) {
                            PreloadItemWrapper wrapper = itemWrappers.get(i);
                            PreloadItem preloadItem = wrapper.preloadItem;
                            if (preloadItem.type == PreloadItem.TYPE_URL) {
                                addUrlTask(preloadItem.url);
                            } else {
                                if (wrapper.video != null) {
                                    if (wrapper.video.bindCidInfo != null) {
                                        pendingCidSet.remove(wrapper.video.bindCidInfo.cid);
                                    }
                                    addVideoTask(wrapper.video);
                                }
                            }
                        }
                    }
                    LogUtils.error("mediastation url预加载下载开始 或 重启下载");
                    this.execute.startDownload();
                }
            }
        } catch (Exception e) {
            LogUtils.debug("mediastation launchDownload exception:" + e.getMessage());
        }
    }

    @Override
    public void clearCache(PreloadItem preloadItem, int ft) {
        if (this.videoManager == null) {
            return;
        }
        if (!PreloadItem.isValid(preloadItem)) {
            return;
        }
        if (preloadItem.type == PreloadItem.TYPE_URL) {
            String identity = MD5.md5(preloadItem.url);
            this.videoManager.removeCache(identity);
        } else if (preloadItem.type == PreloadItem.TYPE_CID){
            CidInfo info = getCidInfo(preloadItem.cid, ft);
            if (info != null && info.video != null && !TextUtils.isEmpty(info.video.url)) {
                String identity = MD5.md5(info.video.url);
                this.videoManager.removeCache(identity);
                if (this.playRequestHelper != null) {
                    this.playRequestHelper.clearPreloadRecord(preloadItem.cid);
                }
            } else {
                LogUtils.error("mediastation 未找到cid对应的缓存文件 cid:" + preloadItem.cid);
            }
        }
    }

    @Override
    public boolean hasCache(String url) {
        // Same MD5-of-url key as addUrlTask; false once release has cleared the video manager.
        return this.videoManager != null && this.videoManager.isExist(MD5.md5(url));
    }

    @Override
    public void pause() {
        LogUtils.error("mediastation pause");
        if (this.execute != null) {
            boolean state = this.execute.pauseTask();
            if (state) {
                LogUtils.debug("mediastation 暂停下载：" + this.execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void resume() {
        LogUtils.error("mediastation resume");
        if (this.execute != null) {
            boolean state = this.execute.resumeTask();
            if (state) {
                LogUtils.debug("mediastation 继续下载：" + this.execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void release() {
        LogUtils.error("mediastation release");
        if (this.execute != null) {
            this.execute.release();
        }
        if (this.videoManager != null) {
            this.videoManager.clear();
        }
        if (this.playRequestHelper != null) {
            this.playRequestHelper.cancel();
        }
        this.execute = null;
        this.videoManager = null;
        this.playerCallback = null;
        this.playRequestHelper = null;

        CidInfo.clear();
        cidIndexMap.clear();
        itemWrappers.clear();
        cancelledUrls.clear();
        cancelledCidKeys.clear();

        mainHandler = null;

        requestingCidSet.clear();
        cidVideoMap.clear();
        pendingCidSet.clear();
    }

    @Override
    public void stop() {
        // Stops the executor with true, unlike the false used when a list is re-enqueued.
        LogUtils.error("mediastation stop");
        if (this.execute != null) {
            this.execute.stopDownload(true);
        }
    }

    @Override
    public IPlayerCallBack getPlayerCallBack() {
        return this.playerCallback;
    }

    @Override
    public void clearCacheDir() {
        if (this.videoManager != null) {
            String path = this.videoManager.getCachePath();
            deleteFileRecursive(new File(path));

            this.videoManager.releaseSQL();
            this.videoManager.evictCache();

            if (this.playRequestHelper != null) {
                this.playRequestHelper.clearAllPreloadRecord();
            }

            LogUtils.debug("CommonPreloadBridge clear cache");
        }
    }

    @Override
    public int getCacheFileLength() {
        if (this.videoManager != null) {
            String path = this.videoManager.getCachePath();
            long length = VideoCacheUtil.getVideoCacheFileLength(new File(path));
            return (int)length;
        }
        return 0;
    }

    @Override
    public int getCacheFileSize() {
        if (this.videoManager != null) {
            String path = this.videoManager.getCachePath();
            return VideoCacheUtil.getVideoCacheFileSize(new File(path));
        }
        return 0;
    }

    @Override
    public void mediastationRemove(final String url) {
        Looper looper = Looper.myLooper();
        if (looper != null && looper == Looper.getMainLooper()) {
            MediaStationThreadPool.add(new Runnable() {
                @Override
                public void run() {
                    removeCachedVideo(url);
                }
            });
        } else {
            removeCachedVideo(url);
        }
    }

    @Override
    public CidInfo getCidInfo(String cid, int ft) {
        if (this.videoManager == null) {
            return null;
        }
        return this.videoManager.getCidInfo(cid, ft);
    }

    @Override
    public LiveCidInfoGroup getLiveCidInfo(String cid, int ft) {
        if (this.videoManager == null) {
            return null;
        }
        return this.videoManager.getLiveCidInfo(cid, ft);
    }

    // 停止当前的下载任务
    @Override
    public void downloadItemList(final List<PreloadItem> preloadItems, final Context context, final String ppiParam, final int ft) {
        // Clears pending, stops the executor with false, then sorts items on a pool thread. An
        // in-flight cid becomes pending. A resolved cid is enqueued if unexpired, else its cache
        // is removed and it is requested again. Cids in the current list or with stored info are
        // skipped. Uncached urls are enqueued. Collected cids go to addPreloadItemList, and the
        // executor starts only if something was enqueued.
        LogUtils.error("mediastation downloadItemList：" + preloadItems);

        if (preloadItems == null || preloadItems.isEmpty()) {
            LogUtils.error("mediastation downloadItemList is empty");
            return;
        }

        pendingCidSet.clear();

        if (this.execute != null) {
            this.execute.stopDownload(false);
        }

        MediaStationThreadPool.add(new Runnable() {
            @Override
            public void run() {
                boolean needLaunch = false;
                List<PreloadItem> preloadList = new ArrayList<>();
                for (PreloadItem preloadItem : preloadItems) {
                    if (!PreloadItem.isValid(preloadItem)) {
                        continue;
                    }
                    if (PreloadItem.TYPE_CID == preloadItem.type) {
                        // The cid is already being fetched, so it is only marked pending and
                        // downloaded when its info arrives.
                        if (requestingCidSet.contains(preloadItem.cid)) {
                            pendingCidSet.add(preloadItem.cid);
                            LogUtils.debug("mediastation 当前需要下载的cid正在批量请求中：" + preloadItem.cid);
                            continue;
                        }

                        if (cidVideoMap.containsKey(preloadItem.cid)) {
                            Video video = cidVideoMap.get(preloadItem.cid);
                            if (video == null) {
                                continue;
                            }
                            // 没有绑定的cid信息时也按过期处理
                            boolean expired = true;
                            if (video.bindCidInfo != null) {
                                // expireTm is compared in seconds; with now 1000 and expireTm 1000
                                // the video counts as expired, since the test is strict.
                                long now = System.currentTimeMillis() / 1000;
                                if (now < video.bindCidInfo.expireTm) {
                                    expired = false;
                                }
                            }
                            if (!expired) {
                                addVideoTask(video);
                                needLaunch = true;
                            } else {
                                if (videoManager != null) {
                                    videoManager.removeCache(video.identify);
                                }
                                // The expired cid is dropped from cidVideoMap and collected for a
                                // fresh request, marked pending so it downloads on arrival.
                                preloadList.add(preloadItem);
                                pendingCidSet.add(preloadItem.cid);
                                cidVideoMap.remove(preloadItem.cid);
                            }
                            continue;
                        }

                        // The cid is in the current list but neither in flight nor resolved; it is
                        // skipped without becoming pending.
                        if (!cidIndexMap.isEmpty() && cidIndexMap.containsKey(preloadItem.cid)) {
                            LogUtils.debug("mediastation 当前需要下载的cid在requestingCidSet设置前");
                            continue;
                        }

                        // Stored info for this cid and ft means it is not requested again here.
                        if (getCidInfo(preloadItem.cid, ft) != null) {
                            continue;
                        }

                        preloadList.add(preloadItem);
                        pendingCidSet.add(preloadItem.cid);
                    } else if (PreloadItem.TYPE_URL == preloadItem.type) {
                        if (!hasCache(preloadItem.url)) {
                            addUrlTask(preloadItem.url);
                            needLaunch = true;
                        }
                    }
                }

                if (!preloadList.isEmpty()) {
                    // This replaces itemWrappers and cidIndexMap with just the collected items and
                    // clears the cancel records.
                    addPreloadItemList(preloadList, context, ppiParam, ft);
                }

                if (execute != null && needLaunch) {
                    execute.startDownload();
                }
            }
        });
    }

    private void removeCachedVideo(String url) {
        // A string of 32 digits or lowercase letters is treated as a cache identify for the
        // executor. Anything else becomes the file path + url + ".mp4", so the file lands inside
        // the cache folder only if the path ends with a separator.
        if (Pattern.matches("[0-9a-z]{32}", url)) {
            if (this.execute != null) {
                this.execute.deleteCache(url);
            }
        } else {
            if (this.videoManager != null) {
                String path = this.videoManager.getCachePath();
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path + url + ".mp4");
                    LogUtils.debug("mediastation removeVideoCacheFile delete:" + file.delete());
                }
            }
        }
    }

    /**
     * Runs inline when already on the main thread, else posts to mainHandler; either way a
     * Throwable from the runnable is caught and printed.
     */
    private void runOnMainThread(final Runnable runnable) {
        if (runnable == null) {
            return;
        }

        Looper looper = Looper.myLooper();
        if (looper != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always delivers on the main thread; a null listener is ignored.
     */
    final void notifyPreloadResult(final PreDownloadListener listener, final boolean success, final String message) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPreLoadResult(success, message);
                }
            }
        });
    }

    /**
     * Children are deleted before their directory because File.delete fails on a directory that
     * still has entries; the outcome of each delete is logged.
     */
    private void deleteFileRecursive(File fileDir) {
        boolean isSuccess = false;
        if (fileDir.isDirectory()) {
            File[] files = fileDir.listFiles();
            for (File file : files) {
                deleteFileRecursive(file);
            }
            isSuccess = fileDir.delete();
        } else if (fileDir.exists()) {
            isSuccess = fileDir.delete();
        }
        LogUtils.debug("mediastation deleteFile：" + isSuccess);
    }

    @Override
    public void pauseDownload() {
        if (this.execute != null) {
            boolean state = this.execute.pauseTask();
            if (state) {
                LogUtils.debug("mediastation 暂停播放" + this.execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void resumeDownload() {
        if (this.execute != null) {
            boolean state = this.execute.resumeTask();
            if (state) {
                LogUtils.debug("mediastation 继续播放" + this.execute.getCurrentIdentify());
            }
        }
    }

    @Override
    public void downloadComplete(Video video) {
        if (video != null && video.bindCidInfo != null){
            cidVideoMap.remove(video.bindCidInfo.cid);
        }
        if (this.videoManager != null && video != null) {
            this.videoManager.addVideo(video);
        }
        if (this.playRequestHelper != null && video != null && video.bindCidInfo != null) {
            this.playRequestHelper.recordCidPreloadComplete(video.bindCidInfo.cid);
        }
        if (requestingCidSet != null && requestingCidSet.size() > 0) {
            if (video != null && video.bindCidInfo != null) {
                requestingCidSet.remove(video.bindCidInfo.cid);
            }
        }
    }
}
