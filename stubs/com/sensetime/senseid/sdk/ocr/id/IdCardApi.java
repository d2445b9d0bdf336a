// Stand-in for SenseID ID card OCR (SenseID SDK, not on Maven Central). There is no recogniser:
// init() is answered with onError(STID_E_CAPABILITY_NOT_SUPPORTED) and frames are ignored.
package com.sensetime.senseid.sdk.ocr.id;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public class IdCardApi {
    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                            final OnIdCardScanListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("ID card recognition unavailable", ResultCode.STID_E_CAPABILITY_NOT_SUPPORTED);
            }
        });
    }

    public static void setScanOptions(int scanMode, int scanSide, int keyRequires) {
    }

    public static void setMaxLossPercentage(int percentage) {
    }

    public static void inputScanImage(Context context, byte[] image, Size previewSize, Rect scanRect, int rotation) {
    }

    public static void start() {
    }

    public static void stop() {
    }

    public static void release() {
    }
}
