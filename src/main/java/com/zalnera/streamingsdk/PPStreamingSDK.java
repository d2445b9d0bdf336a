package com.zalnera.streamingsdk;

/**
 * The streaming engine (play-link resolution and stream sessions), a native library loaded from
 * {@link #libPath}. When the library is not there, every open and next-stream request reports
 * {@link #ERROR_ENGINE_UNAVAILABLE} to its callback without a response.
 */
public class PPStreamingSDK {
    public static final long ERROR_ENGINE_UNAVAILABLE = -1;
    private static final String LIBRARY = "streaming";

    public static String libPath;
    public static String logPath;
    public static boolean logOn;

    private static Boolean loaded;

    public interface Streaming_Callback {
        void invoke(long handle, long error, ResponseInfo responseInfo, Object extra);
    }

    /** The engine's answer: the play information document and the resolved play url. */
    public static class ResponseInfo {
        public String playInfo;
        public String playUrl;
    }

    public static class NextStreamingInfo {
        public int reasonType;
        public String param;
    }

    public static class CloseInfo {
        public int closeType;
        public String param;
    }

    public static class DecodeInfo {
        public String dst;
    }

    /** Loads the engine from libPath (or the default library path) once. */
    private static synchronized boolean load() {
        if (loaded == null) {
            try {
                if (libPath != null && new java.io.File(libPath, System.mapLibraryName(LIBRARY)).exists()) {
                    System.load(new java.io.File(libPath, System.mapLibraryName(LIBRARY)).getAbsolutePath());
                } else {
                    System.loadLibrary(LIBRARY);
                }
                loaded = Boolean.TRUE;
            } catch (UnsatisfiedLinkError e) {
                loaded = Boolean.FALSE;
            }
        }
        return loaded;
    }

    public static void setConfig(String config) {
        if (load()) {
            nativeSetConfig(config, logPath, logOn);
        }
    }

    /** Version of the loaded engine, or "" without one. */
    public static String getStreamingVersion() {
        return load() ? nativeGetVersion() : "";
    }

    public static void openStreaming(String playLink, Streaming_Callback callback, Object extra) {
        if (load()) {
            nativeOpenStreaming(playLink, callback, extra);
        } else if (callback != null) {
            callback.invoke(0, ERROR_ENGINE_UNAVAILABLE, null, extra);
        }
    }

    public static void getNextStreaming(long handle, NextStreamingInfo info, Streaming_Callback callback, Object extra) {
        if (load()) {
            nativeGetNextStreaming(handle, info, callback, extra);
        } else if (callback != null) {
            callback.invoke(handle, ERROR_ENGINE_UNAVAILABLE, null, extra);
        }
    }

    public static void closeStreaming(long handle, CloseInfo info) {
        if (load()) {
            nativeCloseStreaming(handle, info);
        }
    }

    /** Decodes an encoded play link; dst stays null when there is no engine. */
    public static void decode(String src, DecodeInfo info) {
        if (load()) {
            nativeDecode(src, info);
        }
    }

    private static native void nativeSetConfig(String config, String logPath, boolean logOn);

    private static native String nativeGetVersion();

    private static native void nativeOpenStreaming(String playLink, Streaming_Callback callback, Object extra);

    private static native void nativeGetNextStreaming(long handle, NextStreamingInfo info, Streaming_Callback callback, Object extra);

    private static native void nativeCloseStreaming(long handle, CloseInfo info);

    private static native void nativeDecode(String src, DecodeInfo info);
}
