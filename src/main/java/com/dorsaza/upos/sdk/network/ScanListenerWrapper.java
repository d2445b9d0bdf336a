/*
 * Delivers the scan result and hotspot list to the caller's listener on the Android main thread
 * through a handler bound to the main looper.
 */
package com.dorsaza.upos.sdk.network;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class ScanListenerWrapper implements ScanListener {
	
	private ScanListener listener;
	private Handler handler;
	
	public ScanListenerWrapper(ScanListener listener){
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onScanWifiResult(final int result,
			final List<WifiSpotEntity> wifiSpotList) {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				// The same list object is passed on without copying.
				listener.onScanWifiResult(result, wifiSpotList);
			}
		});
	}

}
