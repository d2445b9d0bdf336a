/*
 * Forwards both card-log callbacks to the wrapped listener by posting them to a Handler on the
 * main Looper. Calls return immediately, and the listener runs later on the UI thread in posting
 * order. The lists are passed by reference without copying.
 */
package com.dorsaza.upos.sdk.emv;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class OnGetEmvCardLogListenerWrapper implements OnGetEmvCardLogListener {

	private OnGetEmvCardLogListener listener;
	private Handler handler;

	public OnGetEmvCardLogListenerWrapper(OnGetEmvCardLogListener listener) {
		this.listener = listener;
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onCardLog(final int remainCnt, final List<EmvCardLogEntity> logDataList) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onCardLog(remainCnt, logDataList);
			}
		});
	}

	@Override
	public void onSelApp(final List<String> appNameList, final boolean isFirstSelect) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onSelApp(appNameList, isFirstSelect);
			}
		});
	}

}
