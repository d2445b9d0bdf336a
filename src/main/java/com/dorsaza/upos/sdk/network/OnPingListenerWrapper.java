/*
 * Posts each ping result to the Android main thread for the caller's listener, which
 * NetworkManager.ping rejects when null.
 */
package com.dorsaza.upos.sdk.network;

import android.os.Handler;
import android.os.Looper;

public class OnPingListenerWrapper implements OnPingListener {

	private OnPingListener listener;
	private Handler handler;
	
	public OnPingListenerWrapper(OnPingListener listener){
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
	}
	
	@Override
	public void onPingResult(final int result) {
		// Each result gets its own post, so callbacks run in posting order.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onPingResult(result);
			}
		});
	}

}
