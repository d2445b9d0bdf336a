/*
 * Forwards card results from whatever thread the service calls on to the main thread, by posting
 * each onCardInfo call to a Handler bound to the main Looper.
 */
package com.dorsaza.upos.sdk.cardslot;

import android.os.Handler;
import android.os.Looper;

public class OnCardInfoListenerWrapper implements OnCardInfoListener {
	
	private OnCardInfoListener listener;
	private Handler handler;
	
	public OnCardInfoListenerWrapper(OnCardInfoListener listener) {
		this.listener = listener;
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onCardInfo(final int retCode, final CardInfoEntity cardInfoEntity) {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				listener.onCardInfo(retCode, cardInfoEntity);
			}
		});
	}
}
