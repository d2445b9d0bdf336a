/*
 * Forwards each dial result to the caller's listener on the Android main thread;
 * ModemManager.connect has already rejected a null listener.
 */
package com.dorsaza.upos.sdk.modem;

import android.os.Handler;
import android.os.Looper;

public class OnModemDialListenerWrapper implements OnModemDialListener{

	private OnModemDialListener listener;
	private Handler handler;
	
	public OnModemDialListenerWrapper(OnModemDialListener listener){
		this.listener = listener;
		// The handler is bound to the main looper whichever thread builds the wrapper.
		handler = new Handler(Looper.getMainLooper());
	}
	
	@Override
	public void onConnectResult(final int result) {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onConnectResult(result);
			}
		});
	}

}
