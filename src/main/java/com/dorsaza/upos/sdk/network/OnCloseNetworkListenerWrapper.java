/*
 * Posts each close result to the Android main thread before calling the caller's listener, which
 * NetworkManager.close has already checked for null.
 */
package com.dorsaza.upos.sdk.network;

import android.os.Handler;
import android.os.Looper;

public class OnCloseNetworkListenerWrapper implements OnCloseNetworkListener {

	private OnCloseNetworkListener listener;
	private Handler handler;
	
	public OnCloseNetworkListenerWrapper(OnCloseNetworkListener listener){
		this.listener = listener;
		// The handler uses the main looper whichever thread builds the wrapper.
		handler = new Handler(Looper.getMainLooper());
	}
	
	@Override
	public void onCloseResult(final int result) {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onCloseResult(result);
			}
		});
	}

}
