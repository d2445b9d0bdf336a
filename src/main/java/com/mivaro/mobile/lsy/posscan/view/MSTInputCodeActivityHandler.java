/*
 * Drives the scan loop on the main thread as a small state machine. The constructor starts a
 * decode thread and the camera preview, then asks for the first preview frame. Decode results come
 * back as messages: a failure asks for the next frame and a success passes the result and a
 * cropped bitmap to the activity. Auto-focus is re-requested only while previewing.
 * quitSynchronously stops the camera, ends the decode thread and drops any decode messages still
 * queued.
 */
package com.mivaro.mobile.lsy.posscan.view;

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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.posscan.MSTInputCodeActivity;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderResultPointCallback;

import java.util.Vector;

public final class MSTInputCodeActivityHandler extends Handler {

	private static final String TAG = MSTInputCodeActivityHandler.class.getSimpleName();

	private final MSTInputCodeActivity codeActivity;
	private final MSTInputDecodeThread decodeThread;
	/**
	 * PREVIEW means frames are being decoded, SUCCESS means a result was delivered and the loop is
	 * paused, and DONE means the handler was shut down.
	 */
	private State state;
	private final SuningLsyBaseActivity activity;

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	public MSTInputCodeActivityHandler(SuningLsyBaseActivity activity, MSTInputCodeActivity captureActivity,
									   Vector<BarcodeFormat> decodeFormats,  String characterSet) {
		this.activity = activity;
		this.codeActivity = captureActivity;
		decodeThread = new MSTInputDecodeThread(activity, captureActivity, decodeFormats, characterSet,	new ViewfinderResultPointCallback(captureActivity.getViewfinderView()));
		ShadowThread.setThreadName(decodeThread, "\u200bcom.suning.mobile.lsy.posscan.view.MSTInputCodeActivityHandler").start();
		// The state starts as SUCCESS because restartPreviewAndDecode acts only in that state;
		// without it the first frame would never be requested.
		state = State.SUCCESS;
		// 启动摄像头的预览
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.auto_focus) {
			// 自动对焦信息
			if (state == State.PREVIEW) {
				CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
			}
		} else if (message.what == R.id.restart_preview) {
			// 重新启动预览和解码
			restartPreviewAndDecode();
		} else if (message.what == R.id.decode_succeeded) {
			// Moving to SUCCESS stops the auto-focus cycle until a restart_preview message resumes
			// scanning.
			state = State.SUCCESS;
			Bundle bundle = message.getData();
			Bitmap barcode = bundle == null ? null
					: (Bitmap) bundle.getParcelable(MSTInputDecodeThread.BARCODE_BITMAP);
			// barcode 来获得截取的图像
			codeActivity.handleDecode((Result) message.obj, barcode);
		} else if (message.what == R.id.decode_failed) {
			// A failed frame immediately requests the next one, which keeps decoding going until
			// something is found.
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

	/**
	 * The order matters: the camera stops feeding frames first, then the decode looper is told to
	 * quit and joined, so no new results can be posted after the queued ones are removed.
	 */
	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.get().stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
		quit.sendToTarget();
		try {
			// An interruption here ends the wait early, and the method continues with the cleanup.
			decodeThread.join();
		} catch (InterruptedException e) {
			// continue
		}
		// Be absolutely sure we don't send any queued up messages
		removeMessages(R.id.decode_succeeded);
		// Results already posted by the decode thread are discarded so the activity is not called
		// after shutdown.
		removeMessages(R.id.decode_failed);
	}


	/**
	 * Does nothing unless the state is SUCCESS, so repeated restarts while already previewing do
	 * not request duplicate frames or focus cycles.
	 */
	public void restartPreviewAndDecode() {
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
			CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
			codeActivity.drawViewfinder();
		}
	}

}
