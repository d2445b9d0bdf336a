/*
 * Runs a looper thread dedicated to barcode decoding. The constructor builds the ZXing hints
 * (formats, optional character set, result-point callback). run creates the decode handler on this
 * thread, and getHandler blocks callers until that handler exists, so messages are never sent
 * before it is ready.
 */
package com.mivaro.mobile.lsy.posscan.view;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.posscan.MSTInputCodeActivity;
import com.mivaro.mobile.lsy.scanmod.zxing.DecodeFormatManager;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class MSTInputDecodeThread extends Thread {

	public static final String BARCODE_BITMAP = "barcode_bitmap";
	private MSTInputCodeActivity codeActivity;
	private final SuningLsyBaseActivity activity;
	private final Hashtable<DecodeHintType, Object> hints;
	private Handler handler;
	/**
	 * Counted down once in run after the handler is assigned; getHandler waits on it.
	 */
	private final CountDownLatch handlerReady;

	MSTInputDecodeThread(SuningLsyBaseActivity activity, MSTInputCodeActivity codeActivity,
						 Vector<BarcodeFormat> decodeFormats,
						 String characterSet, ResultPointCallback resultPointCallback) {

		super("\u200bcom.suning.mobile.lsy.posscan.view.MSTInputDecodeThread");
		this.activity = activity;
		this.codeActivity = codeActivity;

		handlerReady = new CountDownLatch(1);

		hints = new Hashtable<DecodeHintType, Object>(3);
		// A null or empty format list falls back to the 1D, QR code and Data Matrix format sets
		// together.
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

		// The callback lets the decoder report candidate points as it finds them.
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
	}

	/**
	 * Blocks until run has created the handler. If the wait is interrupted the handler may still
	 * be null.
	 */
	Handler getHandler() {
		try {
			handlerReady.await();
		} catch (InterruptedException ie) {
			// continue?
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new MSTInputDecodeHandler(activity, codeActivity, hints);
		// The latch is released only after the handler field is set, so waiting callers see a
		// non-null handler.
		handlerReady.countDown();
		Looper.loop();
	}

}
