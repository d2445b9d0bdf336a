/*
 * Drives a scan loop between the camera, a background decode thread and GSInputCodeActivity
 * through Handler messages. The constructor starts the decode thread and the preview, then
 * requests the first frame. A failed decode asks for another frame, while a success hands the
 * result to the activity and stops requesting until restartPreviewAndDecode is called. A state
 * field keeps auto focus and restarts from running at the wrong time, and quitSynchronously stops
 * the preview and waits for the decode thread to end.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowThread;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.rebate.ui.GSInputCodeActivity;
import com.mivaro.mobile.lsy.sales.zxing.ViewfinderResultPointCallback;

import java.util.Vector;

/**
 * 控制类--扫码处理,用于手动输入的处理
 */
public final class GSInputCodeActivityHandler extends Handler {

    private static final String TAG = GSInputCodeActivityHandler.class.getSimpleName();
    private final GSInputCodeActivity inputActivity;
    private final SuningLsyBaseActivity activity;
    private final GSInputDecodeThread decodeThread;
    /**
     * PREVIEW while frames are being decoded, SUCCESS after a result, and DONE once quitting has
     * begun.
     */
    private State state;

    public GSInputCodeActivityHandler(SuningLsyBaseActivity activity, GSInputCodeActivity inputActivity,
                                      Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;

        this.inputActivity = inputActivity;
        decodeThread = new GSInputDecodeThread(activity, inputActivity, decodeFormats, characterSet,
                new ViewfinderResultPointCallback(inputActivity.getViewfinderView()));
        ShadowThread.setThreadName(decodeThread, "\u200bcom.suning.mobile.lsy.sales.rebate.view.GSInputCodeActivityHandler")
                .start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // Focus is requested again only while previewing, so the focus loop stops after a
            // success or a quit.
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            // The bitmap is optional; a missing bundle or a missing key yields null.
            Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable("barcode_bitmap");
            inputActivity.handleDecode((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            // We're decoding as fast as possible, so when one decode fails,
            // start another.
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        } else if (message.what == R.id.return_scan_result) {
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        } else if (message.what == R.id.launch_product_query) {
            String url = (String) message.obj;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            activity.startActivity(intent);
        }
    }

    public void quitSynchronously() {
        // Set first so that any pending auto_focus message no longer requests focus again.
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Blocks the calling thread until the decode thread has handled quit and ended; an
            // interrupt simply stops the wait.
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    public void restartPreviewAndDecode() {
        // Does nothing while previewing or after quitting, so repeated restart messages cannot
        // queue extra frame requests.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            inputActivity.drawViewfinder();
        }
    }

    private enum State {
        PREVIEW, SUCCESS, DONE
    }
}
