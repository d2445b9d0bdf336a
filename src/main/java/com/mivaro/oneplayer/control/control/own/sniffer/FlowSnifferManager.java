/*
 * Checks whether a content item's stream actually delivers data. It asks PlayRequestHelper for a
 * play URL by content id, downloads that URL, and reports success as soon as any bytes arrive.
 * Control runs from startSniffer to the request callback, then to startDownload and the download
 * listener; listener calls are routed to the main thread by runOnMainThread. The stopped flag ends
 * download retries, and downloadDone guards against reporting success twice. startSniffer resets
 * both flags, while stopSniffer and release cancel the pending request and the download.
 */
package com.mivaro.oneplayer.control.control.own.sniffer;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.PPIUtils;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.download.OPDownloadManager;
import com.mivaro.oneplayer.commonutils.download.OnDownloadListener;
import com.mivaro.oneplayer.commonutils.sniffer.OnFlowSnifferListener;
import com.mivaro.oneplayer.utils.FileUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.net.URL;
import java.util.UUID;

/**
 * 流量侦测工具
 */
public class FlowSnifferManager implements IFlowSnifferControl {

    /**
     * Overwritten in startSniffer before createSnifferDir or startDownload reads it, since
     * downloads only begin from that method's request callback.
     */
    private String snifferDir = Environment.getExternalStorageState() + "/.sniffer/";
    private Context context;
    /**
     * Bound to the main looper so runOnMainThread can post listener calls from other threads.
     * release sets it to null.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private PlayRequestHelper playRequestHelper;
    private OnFlowSnifferListener flowSnifferListener;
    private OPDownloadManager downloadManager;
    private String playUrl, vvid;
    /**
     * Volatile because startSniffer and stopSniffer write it while download callbacks, which may
     * run on other threads, read it.
     */
    private volatile boolean stopped = false;
    /**
     * Set by the first onUpdate with data or by the first onSuccess. Once it is true, later
     * successes are ignored and onError no longer restarts the download.
     */
    private volatile boolean downloadDone = false;

    @Override
    public void setFlowSnifferListener(OnFlowSnifferListener flowSnifferListener) {
        this.flowSnifferListener = flowSnifferListener;
    }

    /**
     * Stops any run, then drops the helper, handler and download manager and resets the flags, so
     * the next startSniffer builds a new PlayRequestHelper. The listener, context and vvid are
     * kept.
     */
    @Override
    public void release() {
        LogUtils.error("sniffer release");
        stopSniffer();
        playRequestHelper = null;
        handler = null;
        downloadManager = null;
        playUrl = null;
        stopped = false;
        downloadDone = false;
    }

    @Override
    public void startSniffer(Context context, String cid) {
        LogUtils.error("sniffer startSniffer cid:" + cid);
        // A null context aborts before any state changes. An empty cid aborts after the context is
        // stored but before the flags are reset.
        if (context == null) {
            LogUtils.error("sniffer context is null");
            return;
        }
        this.context = context;

        if (TextUtils.isEmpty(cid)) {
            LogUtils.error("sniffer cid is null");
            return;
        }

        // Reset per run so that a stop or success from an earlier run does not suppress this run's
        // download or callback.
        stopped = false;
        downloadDone = false;
        playUrl = null;
        // The directory sits under the app's external files directory and is created before the
        // request, so a download has a target.
        snifferDir = context.getExternalFilesDir(null) + File.separator + ".sniffer/";
        createSnifferDir();

        // The helper is reused across runs. Cancelling the previous vvid first removes its
        // mapping, so that run's late response is dropped inside the helper.
        if (playRequestHelper == null) {
            playRequestHelper = new PlayRequestHelper(context.getApplicationContext());
        } else {
            if (!TextUtils.isEmpty(vvid)) {
                playRequestHelper.cancel(vvid);
            }
        }

        // A fresh lowercase random UUID keys this run's request in the helper, and stopSniffer
        // cancels by this same value.
        vvid = UUID.randomUUID().toString().toLowerCase();
        playRequestHelper.request(cid, PPIUtils.getPPI(context.getApplicationContext()), vvid, new PlayRequestHelper.Callback() {
            @Override
            public void onError(String vvid, final ErrMsg errMsg) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (flowSnifferListener != null) {
                            flowSnifferListener.onError(errMsg.getWhat(), errMsg.getErrMsg());
                        }
                    }
                });
            }

            @Override
            public void onSuccess(String playUrl) {
                // Stored so that a failed download can restart from the same URL in the listener's
                // onError.
                FlowSnifferManager.this.playUrl = playUrl;
                startDownload(playUrl);
            }
        });
    }

    @Override
    public void stopSniffer() {
        LogUtils.error("sniffer stopSniffer vvid:" + vvid);
        // Set before cancelling, so any download callback already in flight stops retrying. The
        // helper then drops the current vvid's response and the download is halted.
        stopped = true;
        if (playRequestHelper != null) {
            playRequestHelper.cancel(vvid);
        }
        if (downloadManager != null) {
            downloadManager.stopImmediately();
        }
    }


    /**
     * Failures, including mkdirs returning false, are only logged or printed, and startDownload
     * proceeds regardless.
     */
    private void createSnifferDir() {
        try {
            File dir = new File(snifferDir);
            if (!dir.exists()) {
                boolean mkdir = dir.mkdirs();
                LogUtils.debug("sniffer checkDir:" + snifferDir + ",mkdir:" + mkdir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the task inline when already on the main looper and otherwise posts it through handler.
     * In both cases, exceptions from the task are caught and printed, and a null task is ignored.
     */
    private void runOnMainThread(Runnable r) {
        if (r == null) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                r.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            final Runnable runnable = r;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void startDownload(String playUrl) {
        // Returns at once after stopSniffer, which also ends the retry chain that onError starts.
        if (stopped) {
            return;
        }

        String fileName = System.currentTimeMillis() + ".flv";
        try {
            URL url = new URL(playUrl);
            String path = url.getPath();
            String[] sArray = TextUtils.split(path, "/");
            fileName = sArray[sArray.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new manager is built for each attempt, including retries, and replaces the field, so
        // stopSniffer and onUpdate act on the latest attempt.
        OPDownloadManager.Builder builder = new OPDownloadManager.Builder(context, playUrl, fileName, snifferDir);
        builder.setDownloadListener(new OnDownloadListener() {
            @Override
            public void onComplete(int num, int i) {
                LogUtils.error("sniffer down onComplete successNum：" + num);
            }

            @Override
            public void onError(String url, String error, int what) {
                LogUtils.error("sniffer down onError：" + error);
                // Each error restarts the download immediately from the stored playUrl rather than
                // the callback's url. The loop ends only once stopped or downloadDone is set.
                if (stopped || downloadDone) {
                    return;
                }
                startDownload(FlowSnifferManager.this.playUrl);
            }

            @Override
            public void onPrepared(String url, long fileLength, String file) {
                LogUtils.error("sniffer down onPrepared：" + fileLength);
            }

            @Override
            public void onSuccess(String url, String filePath) {
                LogUtils.error("sniffer down onSuccess:" + filePath);
                // The file is deleted at once, since only the arrival of data is reported, not its
                // content.
                FileUtils.delete(filePath);
                // onUpdate may already have reported success, in which case only the file deletion
                // happens here.
                if (downloadDone) {
                    return;
                }
                downloadDone = true;

                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (flowSnifferListener != null) {
                            flowSnifferListener.onSuccess();
                        }
                    }
                });
            }

            @Override
            public void onUpdate(String url, final long downloadedSize, int percent) {
                LogUtils.error("sniffer down onUpdate：" + downloadedSize);
                // The first progress report with any bytes counts as success. For example,
                // downloadedSize 1 sets downloadDone, stops the download and notifies the
                // listener, and later updates then do nothing.
                if (downloadedSize > 0 && !downloadDone) {
                    downloadDone = true;
                    if (downloadManager != null) { //下载到数据即停
                        downloadManager.stopImmediately();
                    }

                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (flowSnifferListener != null) {
                                flowSnifferListener.onSuccess();
                            }
                        }
                    });
                }
            }
        });
        // Assigned before the download starts so that onUpdate and stopSniffer reach this
        // attempt's manager.
        downloadManager = builder.build();
        downloadManager.startDownloadFile();
    }
}
