/*
 * Fetches ad descriptions on worker threads and caches their media files locally, reporting each
 * outcome to a Handler as a Message tagged with the ad impression id in arg1. loadVastAdInfos and
 * loadOfflineAdInfos start a Runnable that gathers a list of VastAdInfo and posts it as what 0, or
 * as what -1 when stopped for one particular ad id. downloadAdMaterial then either reuses a cached
 * file or starts an OPDownloadManager download, sets isFileDownSuc and localPath on the shared
 * VastAdInfo, and posts what 2 or 3. All callbacks share one handler, so removeMessages(3) clears
 * every pending what 3 message, whatever impression it belongs to.
 */
package com.mivaro.oneplayer.ad.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.ad.offline.XmlInfoManager;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfoManager;
import com.mivaro.oneplayer.commonutils.download.OPDownloadManager;
import com.mivaro.oneplayer.commonutils.download.OnDownloadListener;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;

/**
 *  The communication function of ad server
 */
public class CommonAdHttpHelper {

    /**
     * Receives every result Message; when null is passed, it is replaced by a Handler on the
     * constructing thread's Looper.
     */
    private Handler handler;
    private final AdParam adParam;
    private final Context context;
    /**
     * Only the latest VAST request is held, and stopAdRequest sets the stop flag on this one.
     */
    private VastAdRequestThread vastAdThread;
    /**
     * Latest offline request; loadOfflineAdInfos stops it before starting another.
     */
    private OfflineAdRequestThread offlineAdThread;

    public CommonAdHttpHelper(Context context, AdParam adParam, Handler handler) {
        this.context = context;
        this.adParam = adParam;
        this.handler = handler;
        // new Handler() binds to the calling thread's Looper, so passing null requires a thread
        // that has one.
        if (handler == null) {
            this.handler = new Handler();
        }
    }

    /**
     * path is a cache file name resolved through AdUtils.getAdLocalPath; a missing or unreadable
     * file means a fresh download is needed.
     */
    private boolean needsDownload(String path) {
        File file = new File(AdUtils.getAdLocalPath(path));
        return !file.exists() || !file.canRead();
    }

    /**
     * True when the ad can start right away: either local material already exists, or it is a
     * video and the device is on Wi-Fi so it can stream. An image with no cached file returns
     * false, so the caller has to download it first.
     */
    public boolean canAdPlayWithoutDownloadMaterial(VastAdInfo vastAdInfo) {
        if (AdUtils.hadLocalAdMaterial(context, vastAdInfo)) {
            LogUtils.info("adlog: hadLocalAdMaterial -- canAdPlayWithoutDownloadMaterial");
            return true;
        }

        if (vastAdInfo.playMode == VastAdInfo.PlayMode.VIDEO
                && canNetworkSupportOnlinePlay()) {
            VastAdInfo.InLine.Creative.Linear.MediaFile currentMediaFile =
                    vastAdInfo.currentMediaFile;
            LogUtils.info("adlog: VIDEO -- canAdPlayWithoutDownloadMaterial");
            return true;
        }
        return false;
    }

    /**
     * Only Wi-Fi counts for online playback; any other network returns false.
     */
    public boolean canNetworkSupportOnlinePlay() {
        if (NetworkUtils.isWifiNetwork(context)) {
            return true;
        }
        return false;

    }

    /**
     * Every path ends by setting isFileDownSuc and, when needSendMsg is true, posting a result
     * with arg1 = adImpId and obj = vastAdInfo. needRemoveMsg only matters together with
     * needSendMsg: then a what 3 timeout is posted first and removed once a result arrives. With
     * needSendMsg false nothing is posted, and the call only fills the cache and the info fields.
     */
    public void downloadAdMaterial(final int adImpId, final VastAdInfo vastAdInfo,
                                   final boolean needRemoveMsg,
                                   final boolean needSendMsg) {
        // Arms a 10000 ms timeout: if no result removes it within 10 seconds, the handler receives
        // what 3 for this impression, the same code used for failures.
        if (needSendMsg && needRemoveMsg) {
            Message timemsg = handler.obtainMessage(3,
                    adImpId, 0, vastAdInfo);
            handler.sendMessageDelayed(timemsg, 10000L);
        }

        VastAdInfo.InLine.Creative.Linear.MediaFile currentMediaFile
                = vastAdInfo.currentMediaFile;
        // A missing media file or an empty URL falls through to the final else, which posts
        // failure immediately.
        if (currentMediaFile != null && !TextUtils.isEmpty
                (currentMediaFile.getUrl())) {
            // Only the IMAGE and VIDEO play modes are downloaded; any other mode fails through the
            // else branch.
            if (vastAdInfo.playMode == VastAdInfo.PlayMode.IMAGE
                    || vastAdInfo.playMode == VastAdInfo.PlayMode.VIDEO) {
                // The cache name is derived from the URL and type, so the same creative maps to
                // the same file and later calls find it in the cache.
                String mtrFileCacheName = AdUtils.
                        getMtrFileCacheNameForVastAd(currentMediaFile.getUrl(),
                                currentMediaFile.getType());

                if (needsDownload(mtrFileCacheName)) {
                    OPDownloadManager.Builder builder = new OPDownloadManager.
                            Builder(context, currentMediaFile.getUrl(), mtrFileCacheName,
                            DirectoryManager.AD_DIR);
                    // Handler.sendMessage may be called from any thread, so results reach the
                    // handler's thread whichever thread OPDownloadManager calls back on.
                    builder.setDownloadListener(new OnDownloadListener() {
                        @Override
                        public void onSuccess(String url, String filePath) {
                            LogUtils.error("adlog download success filePath: "
                                    + filePath);
                            // A success callback counts only if the reported file exists;
                            // otherwise it is handled as a failure and posts what 3.
                            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                                vastAdInfo.isFileDownSuc = true;
                                vastAdInfo.localPath = filePath;
                                if (needSendMsg) {
                                    if (needRemoveMsg) {
                                        handler.removeMessages(3);
                                    }
                                    Message msgTemp = handler.obtainMessage(2, adImpId,
                                            0, vastAdInfo);
                                    handler.sendMessage(msgTemp);
                                }
                            } else {
                                vastAdInfo.isFileDownSuc = false;
                                if (needSendMsg) {
                                    if (needRemoveMsg) {
                                        handler.removeMessages(3);
                                    }
                                    Message msgTemp =
                                            handler.obtainMessage(3,
                                                    adImpId, 0, vastAdInfo);
                                    handler.sendMessage(msgTemp);
                                }
                            }
                        }

                        @Override
                        public void onComplete(int successNum, int failNum) {
                            LogUtils.error("adlog download  successNum:" + successNum
                                    + ",failNum:" +
                                    failNum);
                        }

                        @Override
                        public void onUpdate(String url, long currSize, int progress) {
                            LogUtils.info("adlog download onUpdate: currentSize: " +
                                    currSize + " percent: " + progress);
                        }

                        @Override
                        public void onError(final String url, String filePath, final int errId) {
                            LogUtils.info("adlog download error: "
                                    + errId);
                            // The error id is recorded with AdSsaInfoManager before any result is
                            // posted.
                            AdSsaInfoManager.getAdSsaInfoManager().
                                    setMaterialDownLoadError(errId);

                            // Marks failure but posts what 2, so receivers have to check
                            // isFileDownSuc rather than rely on the message code alone.
                            vastAdInfo.isFileDownSuc = false;
                            if (needSendMsg) {
                                if (needRemoveMsg) {
                                    handler.removeMessages(3);
                                }
                                Message msgTemp = handler.obtainMessage(2,
                                        adImpId, 0, vastAdInfo);
                                handler.sendMessage(msgTemp);
                            }
                        }

                        @Override
                        public void onPrepared(String url, long totalSize, String type) {
                            // Once the content type is known, anything that is neither image nor
                            // video is reported as a failure with what 3; this callback does not
                            // cancel the transfer.
                            if (!AdUtils.isImgAd(type) && !AdUtils.isVideoAd(type)) {
                                vastAdInfo.isFileDownSuc = false;
                                if (needSendMsg) {
                                    if (needRemoveMsg) {
                                        handler.removeMessages(3);
                                    }
                                    Message msgTemp =
                                            handler.obtainMessage(3,
                                                    adImpId, 0, vastAdInfo);
                                    handler.sendMessage(msgTemp);
                                }
                            }
                        }
                    });
                    builder.build().startDownloadFile();
                } else {
                    // Cache hit: localPath points at the existing file and success is posted at
                    // once, before this method returns.
                    vastAdInfo.isFileDownSuc = true;
                    vastAdInfo.localPath = AdUtils.getAdLocalPath(mtrFileCacheName);
                    if (needSendMsg) {
                        if (needRemoveMsg) {
                            handler.removeMessages(3);
                        }
                        Message msgTemp = handler.obtainMessage(2
                                , adImpId, 0, vastAdInfo);
                        handler.sendMessage(msgTemp);
                    }
                }
            } else {
                vastAdInfo.isFileDownSuc = false;
                if (needSendMsg) {
                    if (needRemoveMsg) {
                        handler.removeMessages(3);
                    }
                    Message msgTemp = handler.obtainMessage(3, adImpId, 0,
                                    vastAdInfo);
                    handler.sendMessage(msgTemp);
                }
            }
        } else {
            vastAdInfo.isFileDownSuc = false;
            if (needSendMsg) {
                if (needRemoveMsg) {
                    handler.removeMessages(3);
                }
                Message msgTemp = handler.obtainMessage(3,
                        adImpId, 0, vastAdInfo);
                handler.sendMessage(msgTemp);
            }
        }
    }

    /**
     * Unlike downloadAdMaterial, this posts no messages. On success it overwrites mediaFile.url
     * with the local file path, so later readers of url get the cached file; until then url keeps
     * the remote address.
     */
    public void downloadCompanionAdMeterial(VastAdInfo.InLine.Creative.Companion companion) {
        if (companion != null && companion.mediaFile != null) {
            final VastAdInfo.InLine.Creative.Linear.MediaFile mediaFile = companion.mediaFile;
            String mtrFileCacheName = AdUtils.
                    getMtrFileCacheNameForVastAd(mediaFile.getUrl(),
                            mediaFile.getType());

            // Computed before the check because the cache-hit branch assigns it directly.
            final String local_path = AdUtils.getAdLocalPath(mtrFileCacheName);

            if (needsDownload(mtrFileCacheName)) {
                OPDownloadManager.Builder builder = new OPDownloadManager.
                        Builder(context, mediaFile.getUrl(), mtrFileCacheName,
                        DirectoryManager.AD_DIR);
                builder.setDownloadListener(new OnDownloadListener() {
                    @Override
                    public void onSuccess(String url, String filePath) {
                        LogUtils.error("adlog download success filePath: "
                                + filePath);
                        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                            mediaFile.url = filePath;
                        }
                    }

                    @Override
                    public void onComplete(int successNum, int failNum) {
                        LogUtils.error("adlog download onComplete successNum: " + successNum);
                    }

                    @Override
                    public void onPrepared(String url, long totalSize, String type) {
                    }

                    @Override
                    public void onUpdate(String url, long currSize, int progress) {
                        LogUtils.info("adlog download onUpdate: currentSize: " +
                                currSize + " percent: " + progress);
                    }

                    @Override
                    public void onError(final String url, String filePath, final int errId) {
                        // A failure leaves mediaFile.url unchanged.
                        LogUtils.error("adlog download error: ");
                    }
                });
                builder.build().startDownloadFile();
            } else {
                mediaFile.url = local_path;
            }
        }
    }

    /**
     * Flagging the previous request means its result is dropped, or sent as what -1, instead of
     * reaching the handler as what 0.
     */
    public void loadOfflineAdInfos(int adImpId) {
        // make sure last thread end
        if (offlineAdThread != null) {
            offlineAdThread.stop();
            offlineAdThread = null;
        }

        offlineAdThread = new OfflineAdRequestThread();
        offlineAdThread.adImpId = adImpId;
        // The work runs on a new named thread; this call returns right after starting it.
        ShadowThread.setThreadName(new ShadowThread(offlineAdThread, "\u200bcom.suning.oneplayer.ad.common.CommonAdHttpHelper"),
                "\u200bcom.suning.oneplayer.ad.common.CommonAdHttpHelper").start();
    }

    /**
     * Any earlier VAST request is not stopped here, so call stopAdRequest first if an older result
     * must be discarded.
     */
    public void loadVastAdInfos(int adImpId) {
        vastAdThread = new VastAdRequestThread();
        vastAdThread.adImpId = adImpId;
        ShadowThread.setThreadName(new ShadowThread(vastAdThread, "\u200bcom.suning.oneplayer.ad.common.CommonAdHttpHelper"),
                "\u200bcom.suning.oneplayer.ad.common.CommonAdHttpHelper").start();
    }

    /**
     * Only sets the flag: a fetch already in progress still finishes, and its result is then
     * dropped or sent as what -1.
     */
    public void stopAdRequest() {
        if (vastAdThread != null) {
            vastAdThread.stop();
        }
    }

    /**
     * Fetches only through AdService; the stopped flag is checked between steps because stop()
     * cannot interrupt a blocking call.
     */
    private class OfflineAdRequestThread implements Runnable {

        /**
         * volatile so that a stop() on the caller's thread is seen by the worker thread.
         */
        private volatile boolean stopped = false;
        public volatile int adImpId = 0;

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            AdService adService = AdService.get(context);
            if (stopped) {
                return;
            }
            ArrayList<VastAdInfo> vastInfos = adService.getVastAdInfos(
                    adParam.getAdId(), adParam, null);
            // A null result becomes an empty list, so receivers of what 0 never get null.
            if (vastInfos == null) {
                vastInfos = new ArrayList<>();
            }
            if (!this.stopped) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = vastInfos;
                msg.arg1 = adImpId;
                handler.sendMessage(msg);
            } else {
                // When stopped, results are still delivered as what -1 for ad id 300001 only; a
                // stopped request for any other id is dropped.
                if ("300001".equals(adParam.getAdId())) {
                    Message msg = new Message();
                    msg.what = -1;
                    msg.obj = vastInfos;
                    msg.arg1 = adImpId;
                    handler.sendMessage(msg);
                }
            }
        }

        public void stop() {
            this.stopped = true;
        }
    }

    /**
     * Chooses its source with adParam.isOfflinePreAd(): either a stored XML file named by
     * adParam.fileName or the ad server through AdService.
     */
    private class VastAdRequestThread implements Runnable {

        private volatile boolean stopped = false;
        public volatile int adImpId = 0;

        @Override
        public void run() {
            if (stopped) {
                return;
            }

            ArrayList<VastAdInfo> vastInfos = null;
            if (adParam.isOfflinePreAd()) {
                XmlInfoManager manager = new XmlInfoManager();
                vastInfos = manager.getUsefullAdInfo(
                        context, adParam.fileName,
                        true);
                // A stored file that yields no usable ads is deleted, so it is not read again.
                if (vastInfos == null || vastInfos.size() <= 0) {
                    manager.delete(context, adParam.fileName, true);
                }
            } else {
                AdService adService = AdService.get(context);
                vastInfos = adService.getVastAdInfos(adParam.getAdId(), adParam,
                        null);
            }

            if (vastInfos == null) {
                vastInfos = new ArrayList<>();
            }

            // Same delivery rule as the offline request: what 0 unless stopped, what -1 only for
            // ad id 300001.
            if (!this.stopped) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = vastInfos;
                msg.arg1 = adImpId;
                handler.sendMessage(msg);
            } else {
                if ("300001".equals(adParam.getAdId())) {
                    Message msg = new Message();
                    msg.what = -1;
                    msg.obj = vastInfos;
                    msg.arg1 = adImpId;
                    handler.sendMessage(msg);
                }
            }
        }

        public void stop() {
            this.stopped = true;
        }

    }

}
