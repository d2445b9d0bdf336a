/*
 * Builds ZXing decode hints and hosts a DecodeHandler on its own looper thread. run prepares the
 * looper, creates the handler and then releases a one-shot latch. getHandler blocks on that latch,
 * so it only returns once run has started. Calling it before start() blocks the caller until the
 * thread runs.
 */
package com.mivaro.mobile.goldshopkeeper.common.scan;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.mivaro.mobile.goldshopkeeper.common.zxing.DecodeFormatManager;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 *
 */
final class DecodeThread extends Thread {

    private final Hashtable<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch latch;

    private ScanCallback callback;

    DecodeThread(ScanCallback callback, Vector<BarcodeFormat> decodeFormats,
                 String characterSet, ResultPointCallback resultPointCallback) {
        this.callback = callback;

        latch = new CountDownLatch(1);

        hints = new Hashtable<DecodeHintType, Object>(3);

        // A null or empty format list falls back to the one-D, QR and Data Matrix sets combined.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);

            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The reader reports candidate points found during decoding through this callback.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,resultPointCallback);

    }

    Handler getHandler() {
        try {
            // Returns once run has counted down. If interrupted first, the returned handler may
            // still be null.
            latch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Created after Looper.prepare on this thread, so its messages are handled here rather
        // than on the caller's thread.
        handler = new DecodeHandler(callback, hints);
        latch.countDown();
        Looper.loop();
    }

}
