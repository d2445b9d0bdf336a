package com.mivaro.newpos.barcode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Thread on which the preview frames are decoded.
 */
final class DecodeThread extends Thread {

    private final Handler resultHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(Handler resultHandler, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.resultHandler = resultHandler;
        Collection<BarcodeFormat> formats = decodeFormats;
        if (formats == null || formats.isEmpty()) {
            formats = new Vector<>();
            formats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            formats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            formats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(resultHandler, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
