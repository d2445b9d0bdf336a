/*
 * Static control of the MediaSDK P2P engine. startP2PEngine sets log, library and port settings,
 * starts the engine and stores success in isP2pStart. On success it sets the mp4 cache path once
 * and caches the engine version. It then sets UDP and upload from the carrier switch and the
 * network type. getInstance creates the singleton and starts the engine if it is not running. Each
 * instance method returns early or returns a fallback until isP2pStart is true, and stopP2PEngine
 * clears that flag so the next getInstance restarts the engine.
 */
package com.mivaro.mobile.study.live.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalnera.sdk.MediaSDK;
import com.zalnera.sdk.carrieroperator.CarrierSDK;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.io.File;

/**
 * 类说明：P2P 设置类
 */
public class Helpers {
    /**
     * Set once the cache directory has been passed to the SDK, and never reset. A stop followed by
     * a restart therefore does not set it again.
     */
    private static boolean mSetMp4CacheDir;
    public static boolean playFragmentShowing = false;
    /**
     * 是否启动了P2P内核服务
     */
    private static boolean isP2pStart = false;
    /**
     * 网络以及调度的内核库
     */
    public static final String PPBOX_SO = "libppbox_jni.so";
    private static Helpers mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    /**
     * Filled after the first successful start. disableUploadInner treats a non-null value as proof
     * that the engine has started.
     */
    public static String mP2pVersion;

    /**
     * 构造方法 <p>
     *
     * @param context Context
     */
    private Helpers(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * 通知P2P SDK是否关闭上传
     */
    public static void disableUploadInner(Context context, boolean isDisable) {
        // The context argument is not used. Any exception from the SDK is swallowed, so the caller
        // gets no sign of failure.
        try {
            if (mP2pVersion != null) {
                MediaSDK.disableUpload(isDisable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取实例
     */
    public static Helpers getInstance(Context context) {
        // Double-checked creation: only the first caller's context is kept, and contexts passed
        // later are ignored.
        if (mInstance == null) {
            synchronized (Helpers.class) {
                if (mInstance == null) {
                    mInstance = new Helpers(context);
                }
            }
        }
        // A start is attempted on every call while the engine is not running, so a failed start is
        // retried on the next call.
        if (!isP2pStart(mContext)) {
            startP2PEngine(mContext);
        }
        return mInstance;
    }

    public static String getPPBpxVersion(Context context) {
        // Returns the cached version only when the engine is running. Otherwise it tries a start
        // and asks the SDK directly, returning null if that query throws.
        if ((isP2pStart(context) && !TextUtils.isEmpty(mP2pVersion))) {
            return mP2pVersion;
        }

        startP2PEngine(context);

        String version;
        try {
            version = MediaSDK.getPPBoxVersion();
        } catch (Throwable e) {
            version = null;
        }
        return version;
    }

    private static void setMp4CacheDir(String dir) {
        if (!isP2pStart) {
            return;
        }
        MediaSDK.setConfig("httpd", "HttpManager", "mp4_head_path", dir);
    }

    /**
     * Ignores the context and returns the field isP2pStart, which holds the actual start result.
     */
    private static boolean isP2pStart(Context context) {
        return isP2pStart;
    }

    private static void setUdpStatusInner(boolean isEnabled) {
        // The SDK receives the flag as the string "true" or "false".
        MediaSDK.setStatus("network", "status", String.valueOf(isEnabled));
    }

    private static void resumeOrPauseInner(Context context, boolean bResume) {
    }
    /**
     * 开启P2P加速引擎 <br>
     *
     * @param context 上下文
     * @return boolean 是否成功
     */
    public static synchronized boolean startP2PEngine(Context context) {
        // A null context returns false and leaves isP2pStart unchanged.
        if (context == null) {
            return false;
        }
        boolean retVal = false;
        // The library folder sits beside the log folder. For example, sPlayerLogDir "/x/logs/"
        // gives a parent of "/x" and a libPath of "/x/lib". The peer log name below is
        // sPlayerLogDir plus "sdk.log", so sPlayerLogDir must end with a separator.
        File logDir = new File(DirectoryManager.sPlayerLogDir);
        String logPath = logDir.getAbsolutePath();
        File libDir = logDir.getParentFile();

        MediaSDK.libPath = libDir.getAbsolutePath() + "/lib";
        MediaSDK.logPath = logPath;
        MediaSDK.logOn = false;
        MediaSDK.setConfig("", "WorkerModule", "peer_log_name", DirectoryManager.sPlayerLogDir + "sdk.log");
        MediaSDK.setConfig("", "CommonConfigModule", "config_path", logPath);
        MediaSDK.setConfig("", "HttpManager", "addr", "0.0.0.0:9007+");
        MediaSDK.setConfig("", "RtspManager", "addr", "0.0.0.0:5055+");
        MediaSDK.setConfig("", "HttpManager", "stream_limit", "9");

        // Starts at -1, so a start that throws counts as a failure.
        long retint = -1L;
        try {
            retint = MediaSDK.startP2PEngine("12", "161", "08ae1acd062ea3ab65924e07717d5994");
        } catch (Throwable e) {
            ;
        }
        if (0 == retint || 50002 == retint) {// 返回50002也视为启动成功
            retVal = true;
        } else {
            retVal = false;
        }

        // Overwritten on every call, so a failed restart clears an earlier success.
        isP2pStart = retVal;

        if (retVal && !mSetMp4CacheDir) {
            // Reads mContext rather than the context argument.
            String streamCacheDir = DirectoryManager.getStreamSdkLogDir(mContext);
            if (!TextUtils.isEmpty(streamCacheDir)) {
                setMp4CacheDir(streamCacheDir);
                mSetMp4CacheDir = true;
            }
        }

        // Read once after the first success, before the block below so that its upload flag
        // reaches the SDK on the first start.
        if (retVal && TextUtils.isEmpty(mP2pVersion)) {
            String version;
            try {
                version = MediaSDK.getPPBoxVersion();
                mP2pVersion = version;
            } catch (Exception e) {
                version = null;
            }
        }

        // Carrier switch off: UDP off, upload disabled. Switch on with Wi-Fi: UDP on, upload
        // enabled. Switch on with another network: UDP on, upload disabled. This block runs even
        // after a failed start. The upload call still reaches the SDK only if a version has been
        // cached.
        boolean isEnabled = CarrierSDK.getInstance(context).isP2pEnabled();
        if (!isEnabled) {
            setUdpStatusInner(false);
            disableUploadInner(context.getApplicationContext(), true);
            resumeOrPauseInner(context.getApplicationContext(), false);
        } else {
            if (NetworkUtils.isWifiNetwork(context)) {
                setUdpStatusInner(true);
                disableUploadInner(context.getApplicationContext(), false);
                resumeOrPauseInner(context.getApplicationContext(), false);
            } else {
                setUdpStatusInner(true);
                disableUploadInner(context.getApplicationContext(), true);
                resumeOrPauseInner(context.getApplicationContext(), false);
            }
        }

        return retVal;
    }

    /**
     * 停止P2P加速引擎服务 <br>
     */
    public static void stopP2PEngine() {
        MediaSDK.stopP2PEngine();
        // The flag is cleared even if the SDK call leaves the engine running, so getInstance will
        // try to start it again.
        isP2pStart = false;
    }

    /**
     * 是否关闭P2P上传 <br>
     *
     * @param isUpload true关闭 false 打开
     */
    public void disableUpload(boolean isUpload) {
        if (!isP2pStart) {
            return;
        }
        disableUploadInner(mContext, isUpload);
    }

    /**
     * 获取内核服务端口 <p>
     * 仅 播放在线数据时使用 ，缓存中的数据不需要用此接口
     *
     * @param module_type String类型
     * @return short型
     */
    public short getPort(String module_type) {
        if (!isP2pStart) {
            // -1 is the not-started value, which keeps it distinct from a real port.
            return -1;
        }
        return MediaSDK.getPort(module_type);
    }

    /**
     * 获取联通CDN信息
     *
     * @param url String
     * @return String
     */
    public String getUnicomInfo(String url) {
        String cdn_host = "";
        if (!isP2pStart) {
            return cdn_host;
        }
        MediaSDK.Play_UnicomInfo playUnicomInfo = new MediaSDK.Play_UnicomInfo();
        // The "" prefix turns a null url into the text "null" rather than passing null to the SDK.
        // Until the engine starts, the method returns an empty string.
        MediaSDK.getUnicomInfo("" + url, playUnicomInfo);
        cdn_host = playUnicomInfo.cdn_host;
        return cdn_host;
    }

    /**
     * 机能扩展接口 <p>
     *
     * @param module     String
     * @param section    String
     * @param parameName String
     * @param value      String
     */
    public void setConfig(String module, String section, String parameName, String value) {
        if (!isP2pStart) {
            return;
        }
        MediaSDK.setConfig(module, section, parameName, value);
    }

    /**
     * 设置播放信息给内核 P2P 接口交换信息<p>
     *
     * @param playUri String
     * @param key     String
     * @param value   String
     */
    public void setPlayInfo(String playUri, String key, String value) {
        if (!isP2pStart) {
            return;
        }
        MediaSDK.setPlayInfo(playUri, key, value);
    }

    /**
     * 设置播放缓存时间 <p>
     * 仅 播放在线数据时使用 ，缓存中的数据不用设列该参数
     *
     * @param playUri String
     * @param value   int
     */
    public void setPlayerBufferTime(String playUri, int value) {
        if (!isP2pStart) {
            return;
        }
        MediaSDK.setPlayerBufferTime(playUri, value);
    }

    /**
     * 网络参数初始化 <p>
     * 设置UDP穿透
     *
     * @param isEnabled true启动 false关闭
     */
    public void setUdpStatus(boolean isEnabled) {
        if (!isP2pStart) {
            return;
        }
        setUdpStatusInner(isEnabled);
    }
}
