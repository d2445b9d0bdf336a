/*
 * Runs a dedicated looper thread that owns a GSInputDecodeHandler, so barcode decoding happens off
 * the caller's thread. The constructor builds the ZXing hint table. run() prepares the looper,
 * creates the handler with those hints, releases the latch and then loops. getHandler() blocks
 * until run() has created the handler. The thread must therefore be started before getHandler() is
 * called, or the caller waits indefinitely.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.GSInputCodeActivity;
import com.mivaro.mobile.lsy.scanmod.zxing.DecodeFormatManager;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class GSInputDecodeThread extends Thread {

    public static final String BARCODE_BITMAP = "barcode_bitmap";
    private GSInputCodeActivity codeActivity;
    private final SuningLsyBaseActivity activity;
    private final Hashtable<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch latch;

    GSInputDecodeThread(SuningLsyBaseActivity activity, GSInputCodeActivity codeActivity, Vector<BarcodeFormat> decodeFormats,
                        String characterSet, ResultPointCallback resultPointCallback) {
        super("\u200bcom.suning.mobile.lsy.sales.rebate.view.GSInputDecodeThread");

        this.activity = activity;
        this.codeActivity = codeActivity;
        latch = new CountDownLatch(1);

        // Sized for the three hint kinds this constructor can store.
        hints = new Hashtable<>(3);

        // A null or empty format list falls back to the union of the 1D, QR Code and Data Matrix
        // format sets.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }

        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        // The character set hint is added only when one is supplied; otherwise ZXing chooses its
        // own default.
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        // Hashtable rejects null values, so resultPointCallback must be non-null or this line
        // throws NullPointerException.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    /**
     * Waits on the latch that run() counts down. If the wait is interrupted, it returns whatever
     * handler is set, which may still be null.
     */
    Handler getHandler() {
        try {
            latch.await();
        } catch (InterruptedException ie) {

        }
        return handler;
    }

    @Override
    public void run() {
        // The handler must be created after Looper.prepare on this same thread, because a Handler
        // binds to the looper of the thread that constructs it.
        Looper.prepare();
        handler = new GSInputDecodeHandler(activity, codeActivity, hints);
        // Counts down only after the handler field is assigned, so callers released from
        // getHandler() see a non-null handler.
        latch.countDown();
        Looper.loop();
    }

}
