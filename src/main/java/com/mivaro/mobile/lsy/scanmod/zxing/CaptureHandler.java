package com.mivaro.mobile.lsy.scanmod.zxing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.mivaro.mobile.lsy.scancode.R;

import java.util.Vector;

/**
 * Runs the scan loop of a scan screen on the main thread: it asks the camera (CameraManager) for
 * a frame, a DecodeThread decodes it, a failure asks for the next frame, and a decoded code is
 * handed to {@link #onDecodeSucceeded} (the screen's handleDecode). restartPreviewAndDecode
 * scans again; quitSynchronously stops the loop and its thread. Auto focus is renewed while
 * scanning.
 */
public abstract class CaptureHandler extends Handler {

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final DecodeThread decodeThread;
    private State state;

    protected CaptureHandler(Vector<BarcodeFormat> decodeFormats, String characterSet, ResultPointCallback resultPointCallback) {
        super(Looper.getMainLooper());
        decodeThread = new DecodeThread(this, decodeFormats, characterSet, resultPointCallback);
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    /** A code was decoded (barcode: the cropped frame it was found in, may be null). */
    protected abstract void onDecodeSucceeded(Result result, Bitmap barcode);

    /** The overlay should show the scanning state again. */
    protected abstract void onDrawViewfinder();

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable(DecodeThread.BARCODE_BITMAP);
            onDecodeSucceeded((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        } else {
            onOtherMessage(message);
        }
    }

    /** Messages of the screen itself (e.g. R.id.return_scan_result). */
    protected void onOtherMessage(Message message) {
    }

    /** Scans again after a result (does nothing while scanning). */
    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            onDrawViewfinder();
        }
    }

    /** Stops scanning and waits for the decode thread to end. */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Handler decodeHandler = decodeThread.getHandler();
        if (decodeHandler != null) {
            Message.obtain(decodeHandler, R.id.quit).sendToTarget();
        }
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }
}
