package com.zalnera.sdk;

import android.util.Log;

/**
 * Java side of the PPBox P2P streaming engine (native library "ppbox"). The engine serves streams
 * through local HTTP/RTSP ports once started. When the native library is not present, every call
 * reports failure: start returns {@link #ERROR_ENGINE_UNAVAILABLE}, ports are -1, the version is
 * null and configuration calls are ignored.
 */
public class MediaSDK {
    private static final String TAG = "MediaSDK";

    /** Returned by {@link #startP2PEngine} when the engine library is missing. */
    public static final long ERROR_ENGINE_UNAVAILABLE = -2L;

    /** Folder of the engine's own libraries and data; set before start. */
    public static String libPath = "";
    /** Folder of the engine logs; set before start. */
    public static String logPath = "";
    /** Whether the engine writes its log. */
    public static boolean logOn = false;

    private static final boolean LOADED;

    static {
        boolean loaded;
        try {
            System.loadLibrary("ppbox");
            loaded = true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            Log.w(TAG, "P2P engine library not available: " + e.getMessage());
            loaded = false;
        }
        LOADED = loaded;
    }

    /** CDN information of a unicom (operator) stream, filled by {@link #getUnicomInfo}. */
    public static class Play_UnicomInfo {
        public String cdn_host = "";
        public String cdn_ip = "";
        public int cdn_port;
    }

    private MediaSDK() {
    }

    public static boolean isEngineAvailable() {
        return LOADED;
    }

    /**
     * Starts the engine. Returns 0 on success (50002 means it was already running), an engine
     * error code otherwise.
     */
    public static long startP2PEngine(String gid, String pid, String auth) {
        if (!LOADED) {
            return ERROR_ENGINE_UNAVAILABLE;
        }
        return nativeStartP2PEngine(gid, pid, auth, libPath, logPath, logOn);
    }

    public static void stopP2PEngine() {
        if (LOADED) {
            nativeStopP2PEngine();
        }
    }

    /** Local port of an engine service ("http", "rtsp"), or -1 when the engine does not run. */
    public static short getPort(String moduleType) {
        if (!LOADED) {
            return -1;
        }
        return nativeGetPort(moduleType);
    }

    public static String getPPBoxVersion() {
        return LOADED ? nativeGetVersion() : null;
    }

    public static void setConfig(String module, String section, String name, String value) {
        if (LOADED) {
            nativeSetConfig(module, section, name, value);
        }
    }

    public static void setStatus(String module, String name, String value) {
        if (LOADED) {
            nativeSetStatus(module, name, value);
        }
    }

    public static void disableUpload(boolean disable) {
        if (LOADED) {
            nativeDisableUpload(disable);
        }
    }

    public static void setPlayInfo(String playUri, String key, String value) {
        if (LOADED) {
            nativeSetPlayInfo(playUri, key, value);
        }
    }

    public static void setPlayerBufferTime(String playUri, int time) {
        if (LOADED) {
            nativeSetPlayerBufferTime(playUri, time);
        }
    }

    /** Fills {@code info} for {@code url}; leaves it unchanged when the engine is missing. */
    public static void getUnicomInfo(String url, Play_UnicomInfo info) {
        if (LOADED && info != null) {
            nativeGetUnicomInfo(url, info);
        }
    }

    private static native long nativeStartP2PEngine(String gid, String pid, String auth, String libPath,
                                                    String logPath, boolean logOn);

    private static native void nativeStopP2PEngine();

    private static native short nativeGetPort(String moduleType);

    private static native String nativeGetVersion();

    private static native void nativeSetConfig(String module, String section, String name, String value);

    private static native void nativeSetStatus(String module, String name, String value);

    private static native void nativeDisableUpload(boolean disable);

    private static native void nativeSetPlayInfo(String playUri, String key, String value);

    private static native void nativeSetPlayerBufferTime(String playUri, int time);

    private static native void nativeGetUnicomInfo(String url, Play_UnicomInfo info);
}
