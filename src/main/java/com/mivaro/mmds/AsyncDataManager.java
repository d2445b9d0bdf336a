/*
 * Collects sensor samples and queued encoded records, then periodically encodes and POSTs them to
 * a server built from the app token. The process lifecycle drives it: resuming the app starts the
 * sensor trackers and a repeating timer, and pausing stops both, optionally flushing what was
 * gathered. The timer runs on the shared executor, records a sensor sample on each tick, and adds
 * the sample interval to an atomic counter; once the counter reaches the upload interval, a flush
 * is posted to the main thread. A flush snapshots the sensor summary and a copy of the queue,
 * hands the network work to the executor, and then clears the local state. Until the Runnable
 * posted by init has run on the main thread, the config is null, so records are dropped and
 * nothing is uploaded.
 */
package com.mivaro.mmds;

import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mivaro.mmds.async.SyncConfig;
import com.mivaro.mmds.async.TaskExecutor;
import com.mivaro.mmds.sensor.SensorCompositeTracker;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步数据管理器
 * - 主线程 Handler 负责生命周期驱动与队列刷新
 * - 线程池负责定时采集与网络上传
 * - 一个定时 Runnable 按照 {@code sampleInterval} 周期触发，累计到 {@code uploadIntervalSeconds * 1000}
 *   再触发队列清空并上传。
 */
class AsyncDataManager implements LifecycleObserver {

    /**
     * Lazily created singleton; see getInstance.
     */
    private static AsyncDataManager instance;
    private final Handler mainHandler;
    /**
     * Null until the Runnable posted by init runs; addRecord, canUpload, onBackground and
     * flushIfNeeded all check for this.
     */
    private SyncConfig collectConfig;
    private SensorManager sensorManager = null;
    private Application application;
    /**
     * Handle to the repeating task from scheduleUpload; cancelled and nulled so that at most one
     * timer is kept.
     */
    private ScheduledFuture uploadTimer;
    private String hashedDeviceId;
    private final SensorCompositeTracker sensorCollector = new SensorCompositeTracker();

    /**
     * Sum of the sample intervals elapsed since the last flush, in ms; atomic because the timer
     * thread adds to it while the main thread resets it.
     */
    private final AtomicInteger accumulatedDelay = new AtomicInteger(0);

    /** 事件队列，存储待上传的 EncodedInfo 记录 */
    private BoundedQueue<EncodedInfo> recordQueue;
    /**
     * Tells composeRecords that the next record starts a new batch; reset to true at the end of
     * each call.
     */
    private boolean isFirstRecord = true;


    private AsyncDataManager() {
        // Callbacks, lifecycle setup and flushes are all posted to the main looper.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 停止传感器采集
     */
    private void stopSensorCollection() {
        sensorCollector.stop(sensorManager);
        cancelUploadTimer();
    }

    /**
     * 重置累计延迟
     */
    private void resetAccumulatedDelay() {
        accumulatedDelay.set(0);
    }

    /**
     * 取消定时上传
     */
    private void cancelUploadTimer() {
        if (uploadTimer != null) {
            // Passing true interrupts a tick that is already running.
            uploadTimer.cancel(true);
            uploadTimer = null;
        }
    }

    /**
     * 执行实际的上传操作
     *
     * @param callback 上传回调（可为null）
     */
    private void uploadRecords(UploadCallback callback) {
        try {
            // Skips the upload when there is nothing pending and always-upload is off.
            if (!canUpload()) {
                return;
            }

            // Both values are captured before flushRecords clears the collector and the queue, so
            // the worker thread works on its own copies.
            final String snapshot = sensorCollector.getSummary();
            final Queue<EncodedInfo> records = new LinkedList<>(recordQueue != null ? recordQueue.getQueue() : new LinkedList<>());

            // 使用线程池进行网络请求，避免阻塞主线程
            TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Encoding runs on the worker thread, so composeRecords uses its instance
                        // flag off the main thread.
                        String recordsStr = composeRecords(records);
                        String resultStr = Collector.getInstance().composeAsyncData(snapshot, recordsStr);

                        // An empty composed payload means no request is made and no callback
                        // fires.
                        if (TextUtils.isEmpty(resultStr)) {
                            return;
                        }
                        URL url = new URL(getUploadUrl());
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setDoInput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        conn.setRequestProperty("Charset", "UTF-8");
                        conn.setUseCaches(false);
                        conn.setConnectTimeout(10000);
                        conn.setReadTimeout(10000);
                        conn.connect();

                        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                        StringBuilder postData = new StringBuilder();
                        // The form body is data=<URL-encoded payload>&channel=2&dfpToken=<token>;
                        // only the data value is URL-encoded.
                        postData.append("data=");
                        postData.append(URLEncoder.encode(resultStr, "utf-8"));
                        postData.append("&channel=2");
                        postData.append("&dfpToken=" + DeviceUtils2.getDfpToken(application));
                        dos.writeBytes(postData.toString());
                        dos.close();

                        int responseCode = conn.getResponseCode();

                        // Only HTTP 200 counts as success; any other status posts onFailure, while
                        // an exception is only printed and fires no callback.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            // 在主线程回调
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSuccess();
                                    }
                                });
                            }
                        } else {
                            // 在主线程回调
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFailure();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * 获取上传URL
     */
    private String getUploadUrl() {
        String appToken = DeviceUtils2.getAppToken();
        String URL_DEV = "https://%s/mmds";
        String collect = "/androidCollect.json";
        String url = String.format(URL_DEV, appToken) + collect;
        return url;
    }

    /**
     * 上传回调接口
     */
    public interface UploadCallback {
        /** 上传成功 */
        void onSuccess();

        /** 上传失败 */
        void onFailure();
    }

    /**
     * 获取单例实例
     */
    public static AsyncDataManager getInstance() {
        // Double-checked lock, so the instance is built at most once even when callers race.
        if (instance == null) {
            synchronized (AsyncDataManager.class) {
                if (instance == null) {
                    instance = new AsyncDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 启动数据采集（传感器采集和定时上传）
     */
    private void startCollection() {
        // Stops the current trackers and timer first, so repeated resumes do not stack listeners
        // or timers.
        stopSensorCollection();
        if (collectConfig.isSensorEnabled()) {
            if (sensorManager == null) {
                sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
            }
            // With sensors enabled but no names configured, no tracker starts, yet the upload
            // timer below is still scheduled.
            if (collectConfig.sensorNames == null || collectConfig.sensorNames.size() <= 0) {
                // 不需要传感数据
            } else {
                int sampleRateUs = collectConfig.sampleInterval;
                // The interval is held in ms and converted to µs for the sensor API; 0 falls back
                // to 500 ms, giving 500000 µs, and 20 ms gives 20000 µs.
                if (sampleRateUs == 0) {
                    sampleRateUs = 500 * 1000;
                } else {
                    sampleRateUs = sampleRateUs * 1000;
                }
                for (String sensor : collectConfig.sensorNames) {
                    sensorCollector.startTracker(sensor);
                }
                sensorCollector.start(sensorManager, sampleRateUs);
            }
        }

        // The timer is needed if either sensors or records are enabled, because each tick both
        // samples sensors and counts toward the flush.
        if (collectConfig.isSensorEnabled() || collectConfig.isRecordEnabled()) {
            scheduleUpload();
        } else {
            cancelUploadTimer();
        }
    }

    /**
     * 刷新记录：执行上传操作
     */
    private void flushRecords() {
        // Upload first: it takes its snapshot synchronously, so the clearing below cannot affect
        // the data already handed to the executor.
        uploadRecords(null); // 不需要回调，仅上传

        // 重置队列和收集的数据
        sensorCollector.flush();
        resetAccumulatedDelay();
        if (recordQueue != null) {
            recordQueue.clear();
        }
    }

    /**
     * 调度上传任务
     */
    private void scheduleUpload() {
        cancelUploadTimer();
        final int uploadIntervalMs = collectConfig.uploadIntervalSeconds * 1000;
        ScheduledExecutorService executor = TaskExecutor.getInstance().getExecutor();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    sensorCollector.record(hashedDeviceId);
                    // For example, with sampleInterval 1000 and uploadIntervalSeconds 30, the
                    // counter reaches 30000 on the 30th tick, which triggers a flush.
                    int delay = accumulatedDelay.addAndGet(collectConfig.sampleInterval);

                    if (delay >= uploadIntervalMs) {
                        // The reset happens here on the timer thread, so the next tick starts
                        // counting from zero even before the posted flush runs.
                        resetAccumulatedDelay();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                flushRecords();
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        };
        // 首次延迟 sampleInterval + 500ms，之后按 sampleInterval 周期执行
        int delayMs = collectConfig.sampleInterval;
        // The first tick comes at sampleInterval + 500 ms (1500 ms for an interval of 1000), and
        // later ticks come every sampleInterval.
        uploadTimer = executor.scheduleAtFixedRate(task, delayMs + 500, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * 将记录列表转换为编码字符串
     *
     * @param records 待编码的记录列表
     * @return 编码后的字符串
     */
    public String composeRecords(Queue<EncodedInfo> records) {
        // A null queue gives an empty string, which uploadRecords passes on to composeAsyncData.
        if (records == null) {
            return "";
        }
        StringBuilder plain = new StringBuilder();
        long lastTime = 0;
        for (EncodedInfo record : records) {
            long currTime = 0;
            // The first record in a batch gets a time of 0 and sets the base seed, which is also
            // stored through setLastCheck.
            if (isFirstRecord) {
                isFirstRecord = false;
                currTime = 0;
                lastTime = record.getSeed();
                DeviceUtils2.setLastCheck(record.getSeed());
            } else {
                // Later records carry the gap from the previous seed; seeds 1000 then 4000 give
                // 3000, and gaps over 14400000 ms (4 h) are capped to that value.
                currTime = record.getSeed() - lastTime;
                if (currTime < 4 * 60 * 60 * 1000) {
                } else {
                    currTime = 4 * 60 * 60 * 1000;
                }
                lastTime = record.getSeed();
            }

            // The session key is decoded again for every record and keys each encodeNumber call.
            String sessionkey = StringCodec.decodeKey(DeviceUtils2.getSessionId());
            String biz1 = StringCodec.encodeNumber(sessionkey, (int) currTime, 4);
            // The decimal digits of codeB and codeC are joined before parsing, so codeB 1 and
            // codeC 2 give 12.
            String biz2 = StringCodec.encodeNumber(sessionkey, Integer.parseInt(String.valueOf(record.getCodeB()) + record.getCodeC()), 1);
            String biz3 = StringCodec.encodeNumber(sessionkey, record.getCodeD(), 6);
            String biz4 = StringCodec.encodeNumber(sessionkey, record.getCodeE(), 2);
            String biz5 = StringCodec.encodeNumber(sessionkey, record.getCodeF(), 2);
            String biz6 = StringCodec.encodeNumber(sessionkey, record.getCodeG(), 2);
            String biz7 = StringCodec.encodeNumber(sessionkey, record.getCodeH(), 2);
            String biz8 = StringCodec.encodeNumber(sessionkey, record.getCodeI(), 2);
            // The eight encoded fields are arranged in an order derived from the user key, then
            // appended with no separator.
            String biz = StringCodec.reorderParts(DeviceUtils2.getUserKey(), new String[]{biz1, biz2, biz3, biz4, biz5, biz6, biz7, biz8});
            plain.append(biz);
        }

        isFirstRecord = true;
        return plain.toString();
    }

    /**
     * 初始化异步数据管理器
     *
     * @param application   Application上下文
     * @param collectConfig 同步配置
     */
    public void init(final Application application, final SyncConfig collectConfig) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Fields are assigned on the main thread, so any call before this Runnable runs
                // still sees a null config.
                AsyncDataManager.this.application = application;
                AsyncDataManager.this.collectConfig = collectConfig;
                String sessionId = DeviceUtils2.getSessionId();
                hashedDeviceId = StringCodec.decodeKey(sessionId);
                // Removing the observer before adding it again keeps it registered only once when
                // init is called more than once.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(AsyncDataManager.this);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(AsyncDataManager.this);
            }
        });
    }

    /**
     * 添加编码信息到队列
     *
     * @param encodedInfo 编码后的信息
     */
    public void addRecord(EncodedInfo encodedInfo) {
        if (collectConfig == null || !collectConfig.isRecordEnabled()) {
            return;
        }
        if (recordQueue == null) {
            // The capacity is re-applied from the config on each add, so config changes take
            // effect on the next record.
            recordQueue = new BoundedQueue<>(collectConfig.queueCapacity);
        } else {
            recordQueue.setCapacity(collectConfig.queueCapacity);
        }
        recordQueue.offer(encodedInfo);
        // A full queue is flushed right away on the caller's thread instead of waiting for the
        // timer.
        if (recordQueue.isFull()) {
            flushRecords();
        }
    }

    /**
     * 检查是否有待处理的数据
     *
     * @return true 如果有待上传的数据
     */
    public boolean hasPendingRecords() {
        return (recordQueue != null && recordQueue.size() > 0) || sensorCollector.hasData();
    }

    /**
     * 检查是否可以上传
     *
     * @return true 如果满足上传条件
     */
    public boolean canUpload() {
        // Java parses this as (config present and always-upload) or pending data, so pending data
        // allows an upload even with a null config.
        return collectConfig != null && collectConfig.isAlwaysUpload() || hasPendingRecords();
    }

    // ==================== 生命周期回调 ====================
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onBackground() {
        // 进入后台时停止传感器采集
        stopSensorCollection();

        // 如果配置了后台上传，执行刷新
        if (collectConfig != null && collectConfig.isFlushOnBackground()) {
            // The trackers are already stopped, but flushRecords still reads their summary before
            // it clears them.
            flushRecords();
        }
    }

    /**
     * On ON_RESUME, collection restarts from the current config; a config null at this point makes
     * startCollection throw.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onForeground() {
        // 进入前台时启动传感器采集
        startCollection();
    }

    /**
     * 按需主动触发队列上传（通过主线程 Handler 执行）
     */
    protected void flushIfNeeded() {
        // Whether data is pending is checked only when the posted Runnable runs, so records added
        // in between are included.
        if (collectConfig != null && collectConfig.shouldFlushOnDemand()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (hasPendingRecords()) {
                        flushRecords();
                    }
                }
            });
        }
    }
}
