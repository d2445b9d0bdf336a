// Stand-in for SenseID interactive liveness detection (SenseID SDK, not on Maven Central). There
// is no detector: init() is answered with onFailure(STID_E_CAPABILITY_NOT_SUPPORTED).
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.Collections;

public class InteractiveLivenessApi {
    private static final int ERROR_UNAVAILABLE = -1;

    public static void init(Context context, String apiKey, String apiSecret, String licensePath,
                            String detectionModelPath, String alignmentModelPath, String qualityModelPath,
                            String livenessModelPath, final OnLivenessListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(ResultCode.STID_E_CAPABILITY_NOT_SUPPORTED, ERROR_UNAVAILABLE, 0,
                        "liveness detection unavailable", null, Collections.<byte[]>emptyList());
            }
        });
    }

    public static void setDetectTimeout(int seconds) {
    }

    public static void setFaceDistanceRate(float min, float max) {
    }

    public static void setIlluminationFilterEnable(boolean enable, float dark, float bright) {
    }

    public static void setBlurryFilterEnable(boolean enable, float threshold) {
    }

    public static void start(int[] motions, int difficulty) {
    }

    public static void stop() {
    }

    public static void release() {
    }
}
