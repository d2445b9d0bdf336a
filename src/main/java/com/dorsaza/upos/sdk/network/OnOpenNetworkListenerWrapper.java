/*
 * Posts each open result to the Android main thread before calling the caller's listener, which
 * NetworkManager.open has already checked for null.
 */
package com.dorsaza.upos.sdk.network;

import android.os.Handler;
import android.os.Looper;

public class OnOpenNetworkListenerWrapper implements OnOpenNetworkListener {

	private OnOpenNetworkListener listener;
	private Handler handler;
	
	public OnOpenNetworkListenerWrapper(OnOpenNetworkListener listener){
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
	}
	
	@Override
	public void onOpenResult(final int result) {
		// The final result is captured so the posted Runnable can read it later.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onOpenResult(result);
			}
		});
	}

}
