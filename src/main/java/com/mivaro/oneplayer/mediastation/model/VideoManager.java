/*
 * Keeps an in-memory LRU index of cached video headers, weighted in bytes by each Video's
 * fileSize, and keeps it in step with the SQLHelper database and the cache folder on disk. On
 * construction a pool thread rebuilds the index from database rows that also have local files. It
 * deletes database rows and notifies the listener for everything else, then sets loaded and runs
 * the tasks queued through post. Whenever the LruCache drops an entry, a pool task deletes that
 * entry's row and calls IOutListener, so eviction, removal and disk cleanup all go through that
 * callback. It also stores CidInfo, which expires at an absolute second, and LiveCidInfo rows,
 * which expire by age against a configured timeout.
 */
package com.mivaro.oneplayer.mediastation.model;

import android.text.TextUtils;
import android.util.LruCache;

import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;
import com.mivaro.oneplayer.commonutils.mediastation.model.Video;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.mediastation.utils.MediastationUtils;
import com.mivaro.oneplayer.utils.executor.MediaStationThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class VideoManager {

    /**
     * Keyed by identify or getUniqueKey; its size is the sum of fileSize values, not an entry
     * count. It stays null when createCache bails out or after clear(), and every reader except
     * removeCache guards against that.
     */
    private LruCache<String, Video> videoCache;
    /**
     * Also serves as the lock for loaded, so post and the restore thread agree on whether to queue
     * or run.
     */
    private Queue<Runnable> pendingTasks = new LinkedList<>();
    private boolean loaded = false;
    private SQLHelper sqlHelper;
    private PreloadOptions options;
    private IOutListener listener;

    /**
     * With null options the method returns early and all helpers stay null. Every later call then
     * falls back to its null guard.
     */
    public VideoManager(PreloadOptions options, IOutListener l) {
        if (options == null) {
            return;
        }
        this.options = options;
        listener = l;
        sqlHelper = new SQLHelper(options.context);
        createCache();

        LogUtils.debug("mediastation " + "获取数据库中的数据");
        // The restore reads the database and lists files, so it runs on the pool rather than the
        // caller's thread.
        MediaStationThreadPool.add(new Runnable() {
            @Override
            public void run() {
                restoreCache(sqlHelper.getVideos());
                // loaded is set under the same lock that post checks, so once it is true post runs
                // tasks inline and stops offering to the queue before the loop below walks it.
                synchronized (pendingTasks) {
                    loaded = true;
                }
                LogUtils.debug("mediastation " + "获取数据库中数据完成");
                printVideo();
                // Queued tasks run on this pool thread in the order they were posted. They are not
                // removed from the queue afterwards.
                if (pendingTasks != null) {
                    for (Runnable task : pendingTasks) {
                        if (task != null) {
                            LogUtils.debug("mediastation VideoManager revisedCompleteQueue size:" + pendingTasks.size());
                            LogUtils.debug("mediastation VideoManager revisedCompleteQueue run");
                            task.run();
                        }
                    }
                }
            }
        });
    }

    private void createCache() {
        // With any of these missing, videoCache stays null, so addVideo only persists to the
        // database and isExist always reports false.
        if (options == null || sqlHelper == null || listener == null) {
            return;
        }
        // LruCache rejects a maxSize of zero or less, so getMaxCacheSize must yield a positive
        // value here.
        videoCache = new LruCache<String, Video>(getMaxCacheSize()) {
            @Override
            protected int sizeOf(String key, Video video) {
                // Weighs each entry by its byte size, so a 5 MB file uses 5 MB of the byte budget;
                // the long is narrowed to int.
                return (int) video.fileSize;
            }

            @Override
            protected void entryRemoved(boolean evicted, final String key, Video oldValue, Video newValue) {
                MediaStationThreadPool.add(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.debug("mediastation " + "LruCache entryRemoved 删除：" + key);
                        /*ANDROID-10273*/
                        LogUtils.debug("ANDROID-10273 删除:"+key+",被删除的老的："+String.valueOf(oldValue)+",添加的新的:"+String.valueOf(newValue));
                        sqlHelper.deleteVideo(key);
                        listener.mediastationRemove(key);
                    }
                });
            }
        };
    }

    /**
     * Lists the cache folder and groups files by the name before the last dot. A name seen twice
     * or more is returned, and a name seen only once is reported to the listener for removal. For
     * example, "abc.mp4" plus "abc.idx" returns "abc", while a lone "def.tmp" triggers
     * mediastationRemove("def").
     */
    private List<String> getLocalVideoNames() {
        List<String> result = new ArrayList<>();
        Map<String, Integer> map = new HashMap<>();
        String dir = getCachePath();
        if (TextUtils.isEmpty(dir)) {
            LogUtils.error("mediastation " + "getLocalVideos error: dir=" + dir + "，路径为空");
            return result;
        }
        try {
            File file = new File(dir);
            if (file.exists() && file.canRead()) {
                File[] files = file.listFiles();
                if (files == null) {
                    LogUtils.error("mediastation " + "getLocalVideos error: dir=" + dir + "，路径下无文件");
                    return result;
                }
                for (File item : files) {
                    if (item == null || (item.isDirectory()) || TextUtils.isEmpty(item.getName())) {
                        continue;
                    }
                    // Files without a dot are ignored. "a.b.c" groups under "a.b".
                    int dotIndex = item.getName().lastIndexOf(".");
                    if (dotIndex < 0) {
                        continue;
                    }
                    String name = item.getName().substring(0, dotIndex);
                    if (map.get(name) == null) {
                        map.put(name, 1);
                    } else {
                        // Counts cap at 2, so three files sharing a base name are treated the same
                        // as two.
                        map.put(name, 2);
                    }
                }
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    if (entry.getValue() == 1) {
                        if (listener != null) {
                            listener.mediastationRemove(entry.getKey());
                        }
                    } else if (entry.getValue() == 2) {
                        result.add(entry.getKey());
                    }
                }
            } else {
                LogUtils.error("mediastation "  + "getLocalVideos error: dir=" + dir + "，路径不存在或无读取权限");
            }
        } catch (Exception e) {
            LogUtils.error("mediastation "  + "getLocalVideos error: " + e);
        }
        return result;
    }

    private int getMaxCacheSize() {
        int maxCacheSize = 0;
        if (options != null) {
            // A positive maxFileSize in the options overrides the stored setting. Without options
            // the result is 0.
            maxCacheSize = options.maxFileSize > 0 ? options.maxFileSize : (int) SettingConfig.Download.getVideoHeaderFolderMaxSize(options.context);
        }
        return maxCacheSize;
    }

    /**
     * 当前视角正在播放的码率不一定是服务器能提供的码率，得从服务器提供的码率中找出离自己最近的
     */
    private int findPlayableFt(int ft, List<LiveCidInfo> cidInfoList) {
        // When the current ft is not offered, it returns the closest offered ft, and a tie goes to
        // the higher one. For ft=3 and offers [2,4], 2 is taken first at distance 1. Then 4 ties
        // at distance 1 and wins because 2 < 4. With [4,2] the 4 is kept. An empty list returns ft
        // unchanged.
        if (cidInfoList == null || cidInfoList.isEmpty()) {
            return ft;
        }
        int oncePlayableFt = -1;
        int fDistance = -1;
        for (LiveCidInfo liveCidInfo : cidInfoList) {
            if (liveCidInfo.ft == ft) {
                return ft;
            }
            int distance = Math.abs(ft - liveCidInfo.ft);
            if (fDistance == -1 || distance <= fDistance) {
                // On the first entry fDistance is -1, so the entry is taken through the
                // oncePlayableFt < ft branch. Later entries replace the choice when strictly
                // closer or, at equal distance, higher.
                if (distance < fDistance || oncePlayableFt < liveCidInfo.ft) {
                    oncePlayableFt = liveCidInfo.ft;
                }
                fDistance = distance;
            }
        }
        if (oncePlayableFt != -1) {
            return oncePlayableFt;
        } else {
            return ft;
        }
    }

    /**
     * Brings memory, database and disk into agreement. Only ids that have both a database row and
     * a complete local file group enter the cache. Rows outside the cache are deleted, and local
     * names outside it are reported for removal.
     */
    private void restoreCache(List<Video> videos) {
        if (videoCache == null || videos == null) {
            return;
        }
        /** 数据库存储的id**/
        Map<String, Video> idsMap = new HashMap<>(videos.size());
        for (Video video : videos) {
            if (video == null) {
                continue;
            }
            idsMap.put(video.identify, video);
        }
        //存储本地数据到内存中,这样内存总存储的就是跟本地文件夹中的一致的
        List<String> localVideosNames = getLocalVideoNames();
        // Entries are inserted in HashMap iteration order, so the LRU order after a restore does
        // not follow earlier access. Puts beyond the byte budget evict earlier ones through
        // entryRemoved.
        for (String name : localVideosNames) {
            if (name == null || idsMap.get(name) == null) {
                continue;
            }
            videoCache.put(name, idsMap.get(name));
        }

        // The snapshot is taken after all puts, so entries evicted during the restore count as
        // absent and are cleaned below.
        Map<String, Video> map = videoCache.snapshot();
        //保证数据库存储的与内存一致:
        for (Video video : videos) {
            if (video == null) {
                continue;
            }
            if (map.get(video.identify) == null) {
                sqlHelper.deleteVideo(video.identify);
            }
        }
        //保证本地文件夹中的与内存一致:
        for (String name : localVideosNames) {
            if (name == null) {
                continue;
            }
            if (map.get(name) == null) {
                if (listener != null) {
                    listener.mediastationRemove(name);
                }
            }
        }
    }

    private boolean isCidInfoValid(CidInfo cidInfo) {
        // expireTm is compared in whole seconds. The data is valid only while the current epoch
        // second is strictly below it, and null is always invalid.
        boolean result = (cidInfo != null && System.currentTimeMillis()/1000 < cidInfo.expireTm);
        if (!result) {
            if(cidInfo != null){
                LogUtils.debug("mediastation " + "数据已过期# 有效时间："+cidInfo.expireTm+"，当前时间："+System.currentTimeMillis()/1000);
            }else {
                LogUtils.debug("mediastation " + "数据已过期# cidInfo为空");
            }
        }
        return result;
    }

    private boolean isLiveCidInfoValid(LiveCidInfo liveCidInfo) {
        long liveUrlTimeOut = SettingConfig.PlayerInfo.getLiveUrlTimeOut(options == null ? null : options.context);
        //比较时间间隔
        boolean result = (liveCidInfo != null && (System.currentTimeMillis() - liveCidInfo.timestamp) < liveUrlTimeOut);
        if (!result) {
            if (liveCidInfo != null) {
                LogUtils.debug("mediastation " + "数据已过期# 有效时间：" + liveCidInfo.timestamp + "，当前时间：" + System.currentTimeMillis()+",失效时长："+liveUrlTimeOut);
            } else {
                LogUtils.debug("mediastation " + "数据已过期# cidInfo为空");
            }
        }
        return result;
    }

    /**
     * video must be non-null. Zero-size downloads are reported for removal instead of stored.
     * After the in-memory put, the row and any bound CidInfo are written on the pool, and the
     * CidInfo is recycled once saved.
     */
    public void addVideo(final Video video) {
        // isExist also moves an existing entry to most-recently-used.
        if (isExist(video.identify)) {
            LogUtils.debug("mediastation " + "视频已存在，无需再添加:" + video.url);
            return;
        }
        if (video.fileSize <= 0) {
            // 下载的文件大小为0
            if (listener != null) {
                listener.mediastationRemove(video.identify);
            }
            return;
        }
        LogUtils.debug("mediastation " + ":" + video.identify + ",添加到内存中");
        if (videoCache != null) {
            // This only logs. The actual room is made by the LruCache evicting least-recently-used
            // entries inside put.
            if ((videoCache.size() + video.fileSize) > getMaxCacheSize()) {
                LogUtils.debug("ANDROID-101 文件大于最大指定内存："+getMaxCacheSize()+"，当前存储的"+videoCache.snapshot().toString());
                if(options!=null){
                    MediastationUtils.printFiles(MediastationUtils.getVideoHeadDirPath(options.backUpDir),"ANDROID-101");
                }
            }
            /*ANDROID-10273*/
            LogUtils.debug("ANDROID-10273 添加前:"+videoCache.snapshot().toString());
            videoCache.put(video.getUniqueKey(), video);
            /*ANDROID-10273*/
            LogUtils.debug("ANDROID-10273 添加后:"+videoCache.snapshot().toString());
            // A single file larger than the whole budget is evicted by put at once. The entry
            // removal callback then deletes its row and files, and the early return skips
            // persisting it.
            if (videoCache.get(video.getUniqueKey()) == null) {
                return;
            }
        }
        MediaStationThreadPool.add(new Runnable() {
            @Override
            public void run() {
                if (sqlHelper != null) {
                    sqlHelper.addVideo(video);
                    if (video.bindCidInfo != null) {
                        LogUtils.debug("mediastation " + ":有cid信息，存储媒资信息#" + video.bindCidInfo);
                        sqlHelper.addCidInfo(video.bindCidInfo);
                        video.bindCidInfo.recycle();
                    }

                }
            }
        });
    }

    /**
     * 校验url是否有效
     */
    public List<String> checkPullUrlValid(List<String> cids) {
        if (cids == null || cids.isEmpty() || sqlHelper == null) {
            return null;
        }
        List<LiveCidInfo> allLiveCidInfo = getAllLiveCidInfo();
        List<String> needUpdateCids = new ArrayList<>();
        List<String> removeCids = new ArrayList<>();
        long liveUrlTimeOut = SettingConfig.PlayerInfo.getLiveUrlTimeOut(options != null ? options.context : null);
        if (allLiveCidInfo != null && !allLiveCidInfo.isEmpty()) {
            for (String cid : cids) {
                boolean hasCid = false;
                boolean hasExpired = false;
                for (LiveCidInfo liveCidInfo : allLiveCidInfo) {
                    if (liveCidInfo == null) {
                        continue;
                    }
                    if (TextUtils.equals(cid, liveCidInfo.cid)) {
                        hasCid = true;
                        if ((System.currentTimeMillis() - liveCidInfo.timestamp) >= liveUrlTimeOut) {
                            hasExpired = true;
                            removeCids.add(liveCidInfo.cid);
                        }
                        // Only the first stored row matching the cid decides whether it is fresh.
                        break;
                    }
                }
                if (!hasCid || hasExpired) {
                    needUpdateCids.add(cid);
                }
            }
        } else {
            // With nothing stored, every requested cid needs an update.
            needUpdateCids.addAll(cids);
        }
        if (!removeCids.isEmpty()) {
            LogUtils.error("mediastation " + "liveUrl 清除过期sqlite互动直播串");
            for (String cid : removeCids) {
                removeDBLiveCidInfo(cid);
            }
        }
        return needUpdateCids;
    }

    /**
     * Drops the cache without evicting it, so entryRemoved does not fire and rows and files stay.
     * sqlHelper and listener are kept, and loaded is not reset.
     */
    public void clear() {
        videoCache = null;
        pendingTasks.clear();
        options = null;
    }

    /**
     * Unlike clear(), this fires entryRemoved for every entry, deleting all rows and notifying the
     * listener for each on the pool.
     */
    public void evictCache() {
        if (videoCache != null) {
            videoCache.evictAll();
        }
    }

    public List<LiveCidInfo> getAllLiveCidInfo (){
        return sqlHelper!= null ? sqlHelper.getAllLiveCidInfo(): null;
    }

    public String getCachePath() {
        // Appends "MediaPlayerCache/" under backUpDir whether or not it ends in a separator:
        // "/data/x" and "/data/x/" both give "/data/x/MediaPlayerCache/". Without options it
        // returns "", which getLocalVideoNames treats as an error.
        return options != null ? options.backUpDir.endsWith(File.separator) ? options.backUpDir + "MediaPlayerCache/" : options.backUpDir + File.separator + "MediaPlayerCache/" : "";
    }

    public int getCacheSize() {
        if (videoCache != null) {
            // This is the total bytes held, as summed by sizeOf, not the number of videos.
            return videoCache.size();
        }
        return 0;
    }

    /**
     * It returns the stored CidInfo only while unexpired. An expired one that carries a video has
     * that video's row deleted and the listener notified before null is returned, while any cache
     * entry is left in place.
     */
    public CidInfo getCidInfo(String cid, int ft) {
        if (sqlHelper == null) {
            return null;
        }
        CidInfo cidInfo = sqlHelper.getCidInfo(cid, ft);
        /*有可能改临时数据已经失效了，需要清除#*/
        if (isCidInfoValid(cidInfo)) {
            return cidInfo;
        } else if (listener != null && cidInfo != null && cidInfo.video != null) {
            LogUtils.debug("mediastation " + "删除过期数据: " + cidInfo.toString());
            String id = cidInfo.video.identify;
            sqlHelper.deleteVideo(id);
            listener.mediastationRemove(id);
        }
        return null;
    }

    /**
     * With one stored row, that row is used regardless of ft. With several, the nearest playable
     * ft is chosen. If the chosen row is still fresh, the result groups it with all rows for the
     * cid; otherwise all rows for the cid are deleted and null is returned.
     */
    public LiveCidInfoGroup getLiveCidInfo(String cid, int ft) {
        if(TextUtils.isEmpty(cid)){
            return null;
        }
        LiveCidInfoGroup liveCidInfo = null;
        if (sqlHelper != null) {
            List<LiveCidInfo> cidInfoList = sqlHelper.getLiveCidInfoList(cid);
            if (cidInfoList == null || cidInfoList.isEmpty()) {
                return null;
            }
            LiveCidInfo directCidInfo = null;
            if (cidInfoList.size() == 1) {
                LogUtils.error("mediastation " + "getLiveCidInfo cid is only one liveCidInfo");
                directCidInfo = cidInfoList.get(0);
            } else {
                int playableFt = findPlayableFt(ft, cidInfoList);
                LogUtils.error("mediastation " + "getLiveCidInfo getPlayableFt:" + playableFt + ",ft:" + ft);
                // findPlayableFt returns an ft taken from this same list, so the first row with
                // that ft is selected.
                for (LiveCidInfo liveCidInfo1 : cidInfoList) {
                    if (liveCidInfo1.ft == playableFt) {
                        directCidInfo = liveCidInfo1;
                        break;
                    }
                }
            }
            if (isLiveCidInfoValid(directCidInfo)) {
                liveCidInfo = new LiveCidInfoGroup();
                liveCidInfo.currentLiveInfo = directCidInfo;
                liveCidInfo.cidInfoList = cidInfoList;
            } else {
                //清楚过期的直播数据
                sqlHelper.deleteLiveCidInfo(cid);
            }
        }
        return liveCidInfo;
    }

    public List<String> getSQLCids() {
        return sqlHelper != null ? sqlHelper.getCids() : null;
    }

    public boolean isExist(String id) {
        if (videoCache == null) {
            return false;
        }
        // get promotes the entry to most-recently-used, so checking existence also counts as an
        // access.
        return videoCache.get(id) != null;
    }

    /**
     * Before the restore finishes, the runnable is queued and later runs on the pool thread. After
     * it finishes, the runnable runs at once on the caller's thread.
     */
    public void post(final Runnable runnable) {
        synchronized (pendingTasks) {
            if (!loaded) {
                pendingTasks.offer(runnable);
                return;
            }
        }
        runnable.run();
    }

    /**
     * Debug dump of the cache and database. It queries the database on the calling thread.
     */
    public void printVideo() {
        LogUtils.debug("mediastation " + "内存中的数据\n");
        if (videoCache != null) {
            Map<String, Video> map = videoCache.snapshot();
            for (String key : map.keySet()) {
                if (map.get(key) != null) {
                    LogUtils.debug(map.get(key).toString() + "\n");
                }
            }
        }
        LogUtils.debug("mediastation " + "数据库中的数据\n");
        if (sqlHelper != null) {
            for (Video video : sqlHelper.getVideos()) {
                LogUtils.debug("mediastation" + video.toString() + "\n");
            }
        }
    }

    public void releaseSQL() {
        if (sqlHelper != null) {
            // Wipes the database through sqlHelper.deleteAll, while the in-memory cache and files
            // are left as they are.
            sqlHelper.deleteAll();
        }
    }

    public void removeAllExpiredLive() {
        long liveUrlTimeOut = SettingConfig.PlayerInfo.getLiveUrlTimeOut(options == null ? null : options.context);
        if (sqlHelper != null) {
            sqlHelper.removeAllExpiredLive(liveUrlTimeOut);
        }
    }

    public void removeCache(String id) {
        // When an entry is found, remove fires entryRemoved, which deletes the row and notifies
        // the listener on the pool. The branch below does the same work directly, on the caller's
        // thread, when nothing was cached.
        Video removed = videoCache.remove(id);
        if (removed == null) {
            LogUtils.error("mediastation " + "removeCache 未发现内存缓存,直接删除缓存文件");
            if (sqlHelper != null) {
                sqlHelper.deleteVideo(id);
            }
            if (listener != null) {
                listener.mediastationRemove(id);
            }
        } else {
            LogUtils.error("mediastation " + "removeCache 删除缓存成功");
        }
    }

    public void removeDBLiveCidInfo(String cid) {
        LogUtils.error("mediastation " + "liveUrl 清除过期互动直播cid:" + cid);
        if (sqlHelper != null) {
            sqlHelper.deleteLiveCidInfo(cid);
        }
    }

    /**
     * A null liveCidInfo is ignored.
     */
    public void saveLiveCidInfo(LiveCidInfo liveCidInfo) {
        LogUtils.debug("mediastation " + "liveUrl saveLiveCidInfo");
        if (sqlHelper != null && liveCidInfo != null) {
            sqlHelper.addLiveCidInfo(liveCidInfo);
        }
    }

    /**
     * Refreshes the entry's recency in the LruCache through get and stamps the current time. The
     * new timestamp is written to the database on the pool.
     */
    public void traceVideo(String id) {
        if (videoCache == null) {
            return;
        }
        final Video video = videoCache.get(id);
        if (video != null) {
            video.timestamp = System.currentTimeMillis();
            MediaStationThreadPool.add(new Runnable() {
                @Override
                public void run() {
                    if (sqlHelper != null) {
                        sqlHelper.updateVideoTimestamp(video);
                    }
                }
            });
        }
    }

    /**
     * Receives the identify of each video whose stored files should be dropped. Calls come from
     * pool threads (eviction and restore) and from the caller's thread (addVideo, getCidInfo and
     * removeCache).
     */
    public interface IOutListener {
        void mediastationRemove(String identify);
    }
}
