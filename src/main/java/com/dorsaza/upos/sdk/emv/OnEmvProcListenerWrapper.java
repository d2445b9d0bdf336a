/*
 * Adapts an OnEmvProcListener so that every callback, from whatever thread raises it, reaches the
 * wrapped listener on the Android main thread. Each method captures its arguments in a Runnable
 * and posts it to a Handler bound to the main Looper, then returns at once without waiting for the
 * listener. Posts to one Handler run in FIFO order, so the listener sees the callbacks in the
 * order they were raised. Arguments such as lists and entity objects are passed by reference, so
 * anything that changes them after posting is seen by the listener.
 */
package com.dorsaza.upos.sdk.emv;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class OnEmvProcListenerWrapper implements OnEmvProcListener {
	private OnEmvProcListener listener;
	private Handler handler;

	public OnEmvProcListenerWrapper(OnEmvProcListener listener) {
		this.listener = listener;
		// Binding to the main Looper explicitly makes delivery go to the UI thread even when the
		// wrapper is constructed on a background thread.
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onCardHolderInputPin(final boolean isOnlinePin,
			final int remainCnt) {
		// The parameters are final so the anonymous Runnable can capture them, and the wrapped
		// call runs later on the main thread.
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onCardHolderInputPin(isOnlinePin, remainCnt);
			}
		});
	}

	@Override
	public void onCertVerify(final String certType, final String certInfo) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onCertVerify(certType, certInfo);
			}
		});
	}

	@Override
	public void onConfirmCardNo(final String cardNo) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onConfirmCardNo(cardNo);
			}
		});
	}

	@Override
	public void onFinish(final int code, final EmvProcessResultEntity resultEntity) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onFinish(code, resultEntity);
			}
		});
	}

	@Override
	public void onOnlineProc(final EMVOnlineRequestEntity requestEntity) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onOnlineProc(requestEntity);
			}
		});
	}

	@Override
	public void onPinPress(final byte key) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onPinPress(key);
			}
		});
	}

	@Override
	public void onSelApp(final List<String> appNameList, final boolean isFirstSelect) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// The list reference is handed over as it is, with no copy made before the post.
				listener.onSelApp(appNameList, isFirstSelect);
			}
		});
	}

	@Override
	public void onSetAIDParameter(final String aid) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onSetAIDParameter(aid);
			}
		});
	}

	@Override
	public void onSetCAPubkey(final String rid, final int capki,
			final EmvAlgorithmTypeEnum algorithm) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onSetCAPubkey(rid, capki, algorithm);
			}
		});
	}

	@Override
	public void onTRiskManage(final String tag, final String exceptInfo) {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onTRiskManage(tag, exceptInfo);
			}
		});
	}

}
