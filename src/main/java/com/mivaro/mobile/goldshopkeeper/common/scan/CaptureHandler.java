package com.mivaro.mobile.goldshopkeeper.common.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager;
import com.mivaro.mobile.goldshopkeeper.common.zxing.ViewfinderView;

import java.util.Vector;

/**
 * Runs the scanning loop of a scan screen on the main thread: asks the camera for a preview frame,
 * lets the decode thread read it, and hands a decoded result to the screen (which plays its beep
 * and handles the text). A failed frame asks for the next one; focusing repeats while scanning.
 * Send {@link R.id#restart_preview} to scan again after a result.
 */
public class CaptureHandler extends Handler {

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final ScanCallback callback;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureHandler(Activity activity, final ScanCallback callback,
                          Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.callback = callback;
        decodeThread = new DecodeThread(callback, decodeFormats, characterSet, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                ViewfinderView view = callback.getViewfinderView();
                if (view != null) {
                    view.addPossibleResultPoint(point);
                }
            }
        });
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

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
            Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable("barcode_bitmap");
            callback.handleDecode((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            // Nothing found in this frame: decode the next one.
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Stops the preview and the decode thread; waits (briefly) for the thread to end.
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Going on without waiting longer.
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
        removeMessages(R.id.restart_preview);
        removeMessages(R.id.auto_focus);
    }

    public void quit() {
        quitSynchronously();
    }

    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            callback.drawViewfinder();
        }
    }
}
