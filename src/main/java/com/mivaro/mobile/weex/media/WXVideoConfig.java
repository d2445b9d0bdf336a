/*
 * Playback event message codes plus start and stop of the PPTVSdkMgr SDK, with the static mIsInit
 * flag recording the last request. A null context makes either call do nothing, and SDK exceptions
 * are caught and only logged.
 */
package com.mivaro.mobile.weex.media;

import android.content.Context;

import com.zalnera.sdk.PPTVSdkMgr;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

public class WXVideoConfig {
    public static final int MSG_PLAY_BUFFER_END = 1004;
    public static final int MSG_PLAY_BUFFER_START = 1003;
    public static final int MSG_PLAY_COMPLETE = 1006;
    public static final int MSG_PLAY_ERROR = 1002;
    public static final int MSG_PLAY_PAUSE = 1008;
    public static final int MSG_PLAY_PREPARED = 1005;
    public static final int MSG_PLAY_START = 1007;
    public static final int MSG_PLAY_STATUS_CHANGE = 1010;
    public static final int MSG_PLAY_STOP = 1009;
    public static final int MSG_UPDATE_PROGRESS = 1001;
    public static boolean mIsInit = false;

    public WXVideoConfig() {
    }

    /**
     * mIsInit is set before any step that can throw, so after any attempt with a non-null context
     * it reads true.
     */
    public static void initPPSDK(Context pContext) {
        if (pContext != null) {
            // Builds a query-style string of two key=value pairs joined by &.
            String adParam = String.format("%s=%s&%s=%s", new Object[]{"tunnel", "3018", "terminalCategory", "19"});
            try {
                mIsInit = true;
                // getExternalCacheDir can return null when external storage is unavailable, which
                // ends in the catch below; the logs folder path is handed to the SDK.
                File logDir = new File(pContext.getExternalCacheDir().getAbsolutePath() + "/logs");
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }
                PPTVSdkMgr.getInstance().init(pContext, null, adParam, null, logDir.getPath());
            } catch (Exception e) {
                if (SuningLog.logEnabled) {
                    SuningLog.e("pptv sdk init exception");
                }
            }
        }
    }

    /**
     * mIsInit is cleared before the SDK shutdown call, so it reads false even if that call throws.
     */
    public static void unintPPSDK(Context pContext) {
        if (pContext != null) {
            try {
                mIsInit = false;
                PPTVSdkMgr.getInstance().unit(pContext);
            } catch (Exception e) {
                if (SuningLog.logEnabled) {
                    SuningLog.e("pptv sdk uninit exception");
                }
            }
        }
    }
}
