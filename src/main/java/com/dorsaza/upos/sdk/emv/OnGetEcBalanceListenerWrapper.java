/*
 * Re-posts each balance callback onto the main thread through a main-Looper Handler, so the
 * wrapped listener always runs on the UI thread and the caller never blocks waiting for it.
 */
package com.dorsaza.upos.sdk.emv;

import android.os.Handler;
import android.os.Looper;

public class OnGetEcBalanceListenerWrapper implements OnGetEcBalanceListener {
	private OnGetEcBalanceListener listener;
	private Handler handler;
	
	public OnGetEcBalanceListenerWrapper(OnGetEcBalanceListener listener) {
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
	}
	
	@Override
	public void onGetBalance(final int code, final byte[] data) {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onGetBalance(code, data);
			}
		});
	}
}
