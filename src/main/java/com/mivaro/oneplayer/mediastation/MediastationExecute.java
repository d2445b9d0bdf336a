/*
 * Downloads videos ahead of playback, one at a time, through a MediaStation instance, taking them
 * from a DownloadQueue. Callers enqueue videos and then call startDownload. Each status that
 * MediaStation reports through onInfo is passed to a Handler. On completion the handler records
 * the result, notifies the IOutListener and starts the next queued video; on error it deletes the
 * partial cache and moves on. The state (idle, downloading or paused), the current video and the
 * MediaStation instance are shared between the caller-facing methods and the handler. Once release
 * has run, the queue, options and listener are null and no further download can start.
 */
package com.mivaro.oneplayer.mediastation;

import android.mediastation.MediaStation;
import android.mediastation.MediaStationListener;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;
import com.mivaro.oneplayer.commonutils.mediastation.model.Video;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.mediastation.model.DownloadQueue;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 新媒体站执行类
 */
public class MediastationExecute implements MediaStationListener {

    /**
     * A fresh instance is created for each video taken from the queue. It stays null until the
     * first download starts, and several methods use that null as a guard.
     */
    private MediaStation mediaStation;
    private Handler handler;
    private DownloadQueue downloadQueue;
    /**
     * Holds one of the STATUS_ constants. Apart from the constructor, it is written only while
     * lock is held.
     */
    private volatile int state;
    private IOutListener listener;
    private PreloadOptions preloadOptions;
    /**
     * The video most recently polled from the queue. The handler reads it when a message is
     * handled, so each status is attributed to whatever video is current at that moment.
     */
    private Video currentVideo;
    /**
     * The identify of the last video reported complete. stopDownload uses it so it does not delete
     * the cache of that video.
     */
    private String lastIdentify = "";
    /**
     * The lock is reentrant, so startDownload can call startNextDownload while already holding it.
     */
    private final Lock lock = new ReentrantLock();

    /**
     * 状态 空闲
     */
    private static final int STATUS_IDLE = 0;
    /**
     * 下载中
     */
    private static final int STATUS_DOWNLOADING = 1;
    /**
     * 暂停状态
     */
    private static final int STATUS_PAUSE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MediastationStatus {
        int DOWNLOADING = 1;
        int IDLE = 0;
        int PAUSE = 2;
    }

    /**
     * Without preload options no queue is created, so enqueue and startNextDownload do nothing for
     * the life of this object. The handler is bound to the looper of the constructing thread, so
     * status callbacks are processed on that thread.
     */
    MediastationExecute(PreloadOptions preloadOptions, IOutListener outListener) {
        handler = new MediastationHandler(this);
        this.preloadOptions = preloadOptions;
        this.listener = outListener;
        if (preloadOptions != null) {
            downloadQueue = new DownloadQueue(preloadOptions.downloadLimit);
        }
        state = STATUS_IDLE;
    }

    /**
     * 下载一条
     */
    private void startNextDownload() {
        // Polls one video and starts it: the previous MediaStation is released, then a new one is
        // initialized with options built from the video and prepared asynchronously. Progress
        // arrives later through onInfo. An empty queue sets the state back to idle.
        lock.lock();
        try {
            if (downloadQueue == null) {
                return;
            }
            currentVideo = downloadQueue.poll();
            if (currentVideo != null) {
                if (mediaStation != null) {
                    mediaStation.release();
                }
                LogUtils.debug("mediastation 下载资源：" + currentVideo.identify);
                if (preloadOptions != null) {
                    MediaStation.MediaStationOptions options = new MyMediaStationOptions(preloadOptions, currentVideo);
                    mediaStation = new MediaStation();
                    mediaStation.initialize(options);
                    mediaStation.setListener(this);
                    mediaStation.prepareAsync();
                }
            } else {
                LogUtils.debug("mediastation 当前url都下载完了");
                state = STATUS_IDLE;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 入队 下载
     */
    void enqueue(Video video) {
        // The video is dropped when no queue exists, that is without preload options or after
        // release.
        if (downloadQueue != null) {
            downloadQueue.offer(video);
        }
    }

    /**
     * 队列中去掉
     */
    boolean removeFromQueue(String videoStreamIdentify) {
        // Returns false for an empty identify. It also returns false before the first download has
        // created a MediaStation, even if the queue holds the video. Otherwise it returns whether
        // the queue removed the video.
        if (TextUtils.isEmpty(videoStreamIdentify)) {
            LogUtils.error("mediastation 移除缓存 identify 为空");
            return false;
        }
        if (mediaStation != null && downloadQueue != null) {
            boolean result = downloadQueue.remove(videoStreamIdentify);
            LogUtils.error("mediastation 移除缓存：" + videoStreamIdentify + " result:" + result);
            return result;
        }
        LogUtils.error("mediastation 移除缓存 false");
        return false;
    }


    /**
     * 当前正在下载的 identify
     */
    String getCurrentIdentify() {
        // Returns an empty string instead of null when nothing has been polled, so callers can
        // pass the result straight to TextUtils comparisons.
        return currentVideo != null ? currentVideo.identify : "";
    }

    /**
     * 是否准备完成 暂停使用
     *
     * @return true:准备完成，执行pause false:没有进入准备状态 不做任何操作
     */
    boolean pauseTask() {
        lock.lock();
        try {
            // Only a running download can be paused. A call while idle or already paused returns
            // false and changes nothing.
            if (mediaStation != null && state == STATUS_DOWNLOADING) {
                mediaStation.pause();
                state = STATUS_PAUSE;
                return true;
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 回收资源
     */
    void release() {
        // A status message still waiting on the handler afterwards finds currentVideo null and is
        // ignored.
        lock.lock();
        try {
            if (mediaStation != null) {
                mediaStation.release();
            }
            if (downloadQueue != null) {
                downloadQueue.clear();
            }
            mediaStation = null;
            downloadQueue = null;
            listener = null;
            preloadOptions = null;
            currentVideo = null;
            state = STATUS_IDLE;
        } finally {
            lock.unlock();
        }
    }

    void deleteCache(String identify) {
        // Does nothing before the first MediaStation exists or after release. The cache is cleared
        // in the backUpDir given in the options.
        if (mediaStation == null || preloadOptions == null) {
            return;
        }
        mediaStation.clearIDCache(preloadOptions.backUpDir, identify);
        LogUtils.error("mediastation 删除视频头：" + identify);
    }

    /**
     * 自动预加载恢复播放 恢复暂停
     *
     * @return true:准备完成，执行resume false没有进入准备状态 不做任何操作
     */
    boolean resumeTask() {
        lock.lock();
        try {
            // The counterpart of pauseTask: only a paused download can be resumed.
            if (mediaStation != null && state == STATUS_PAUSE) {
                mediaStation.resume();
                state = STATUS_DOWNLOADING;
                return true;
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 开启查询下载
     */
    void startDownload() {
        lock.lock();
        try {
            LogUtils.error("mediastation 启动下载：");
            // A paused download resumes in place, and an idle executor starts the next queued
            // video. While a download is already running, neither branch runs. In every case the
            // state ends as downloading.
            if (mediaStation != null && state == STATUS_PAUSE) {
                LogUtils.debug("mediastation 正在下载中 resume：");
                mediaStation.resume();
            } else if (state == STATUS_IDLE) {
                startNextDownload();
            }
            state = STATUS_DOWNLOADING;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 停止下载
     *
     * @param behind 是否停止当前下载
     */
    void stopDownload(boolean behind) {
        lock.lock();
        try {
            // With behind true, the running download is stopped and its cache deleted. The
            // deletion is skipped when the current identify is empty or equals lastIdentify, so a
            // video just reported complete keeps its files.
            if (mediaStation != null && behind) {
                mediaStation.stop();
                if (!TextUtils.isEmpty(getCurrentIdentify()) && !TextUtils.equals(lastIdentify, getCurrentIdentify())) {
                    deleteCache(getCurrentIdentify());
                }
            }
            // The queue is always emptied and the state set to idle, so a later startDownload
            // begins from newly enqueued videos.
            if (downloadQueue != null) {
                downloadQueue.clear();
            }
            state = STATUS_IDLE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 下载状态回调
     */
    @Override
    public void onInfo(int extra, int status) {
        // Only the status is forwarded, as the message's what field, so it is handled on the
        // handler's thread. The extra argument is not used.
        if (handler != null) {
            handler.sendEmptyMessage(status);
        }
    }

    @Override
    public void onError(int type, int desc) {
    }

    /**
     * Holds the executor weakly, so pending messages do not keep it reachable. Each message reads
     * the executor's fields as they are when it is handled.
     */
    private static class MediastationHandler extends Handler {

        private final WeakReference<MediastationExecute> executeRef;

        MediastationHandler(MediastationExecute execute) {
            this.executeRef = new WeakReference<>(execute);
        }


        @Override
        public void handleMessage(Message message) {

            final MediastationExecute execute = executeRef.get();
            if (execute == null || message == null) {
                return;
            }

            // With no current video there is nothing to attribute the status to, as happens after
            // release.
            Video video = execute.currentVideo;
            if (video == null) {
                return;
            }

            IOutListener listener = execute.listener;
            MediaStation mediaStation = execute.mediaStation;
            LogUtils.debug("mediastation  onInfo identify:" +
                    video.identify + ", status:" + message.what);
            // The raw status is stored on the video before the switch, including codes the switch
            // ignores.
            video.status = message.what;
            switch (message.what) {
                case 1:
                    LogUtils.debug("mediastation identify:" +
                            video.identify + ", 下载状态：开始准备下载");
                    break;
                case 2:
                    LogUtils.debug("mediastation identify:" +
                            video.identify + ", 下载状态：准备下载完成");
                    break;
                case 3:
                    LogUtils.debug("mediastation identify:" +
                            video.identify + ", 下载状态：开始下载");
                    break;
                case 4:
                    LogUtils.debug("mediastation identify:" +
                            video.identify + ", 下载状态：暂停下载");
                    break;
                case 5:
                    LogUtils.debug("mediastation identify:" +
                            video.identify + ", 下载状态：停止下载");
                    break;
                case 6:
                    LogUtils.error("mediastation identify:" +
                            video.identify + ", 下载状态：视频文件下载完成后存储完成和相关信息保存完成");
                    // Timestamp, size and lastIdentify are set only when a listener is attached.
                    // Without one, nothing is reported, but the next download still starts.
                    if (listener != null) {
                        video.timestamp = System.currentTimeMillis();
                        if (mediaStation != null) {
                            // The cast applies to getDownLoadSize before the division, which uses
                            // integer arithmetic. For example, a reported 1,500,000 gives 1464.
                            video.fileSize = (int) mediaStation.getDownLoadSize() / 1024;
                            LogUtils.debug("mediastation identify:" +
                                    video.identify + ", mediaStation.getDownLoadSize()：" + mediaStation.getDownLoadSize());
                        }
                        execute.lastIdentify = video.identify;
                        listener.downloadComplete(video);
                    }
                    //下载一个成功的同时启动下载下一个
                    execute.startNextDownload();
                    break;
                case 7:
                    LogUtils.error("mediastation identify:" +
                            video.identify + ", 下载状态：下载错误");
                    // The partial cache of a failed download is removed before moving on, so the
                    // queue keeps draining after errors.
                    execute.deleteCache(video.identify);
                    execute.startNextDownload();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Copies the video's url and identify, together with the preload settings, into MediaStation
     * options. With null options, every field keeps its default.
     */
    private static class MyMediaStationOptions extends MediaStation.MediaStationOptions {

        MyMediaStationOptions(PreloadOptions options, Video video) {
            if (options == null) {
                return;
            }
            this.url = video.url;
            this.identify = video.identify;
            this.identifyMediaFileDir = options.backUpDir;
            // A log directory is passed only when player logging is enabled: the explicit
            // logBackUpDir if set, otherwise the player log directory from DirectoryManager. When
            // logging is off, an empty string is passed.
            if (GlobalConfig.isOpenPlayerLog()) {
                if (!TextUtils.isEmpty(options.logBackUpDir)) {
                    this.logBackUpDir = options.logBackUpDir;
                } else {
                    this.logBackUpDir = DirectoryManager.getPlayerLogDir(options.context);
                }
            } else {
                this.logBackUpDir = "";
            }
            // The cache directory is created before the engine is initialized with it. The result
            // of mkdirs is not checked.
            ensureDirectory(identifyMediaFileDir);
            this.httpProxy = options.httpProxy;
            LogUtils.error("mediastation 下载传入的路径：" + this.identifyMediaFileDir);
            LogUtils.error("mediastation 下载传入的url：" + this.url);
            this.enableAsyncDNSResolver = options.enableAsyncDNSResolver;
            this.dnsServers = options.dnsServers;
            // Non-positive option values fall back to the stored settings. The data-size setting
            // is cast to int and then multiplied by 1024, so a setting of 512 gives 524288.
            this.cacheDurationMs = options.cacheDurationMs > 0 ?
                    options.cacheDurationMs : (int) SettingConfig.Download.getVideoHeaderMaxDuration(options.context);
            this.cacheDataSize = options.cacheDataSize > 0 ?
                    options.cacheDataSize : (int) SettingConfig.Download.getVideoHeaderSize(options.context) * 1024;
        }

        private void ensureDirectory(String path) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * Receives each finished video with its timestamp and fileSize filled in.
     */
    public interface IOutListener {
        void downloadComplete(Video stream);
    }
}
