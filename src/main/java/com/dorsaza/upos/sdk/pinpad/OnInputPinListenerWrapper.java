/*
 * Forwards PIN-entry callbacks to a wrapped listener on the main thread. Each call posts a
 * Runnable to a Handler bound to the main Looper, so the wrapped callback runs later, in posting
 * order, and not on the thread that reported it.
 */
package com.dorsaza.upos.sdk.pinpad;

import android.os.Handler;
import android.os.Looper;

public class OnInputPinListenerWrapper implements OnInputPinListener {
	 private OnInputPinListener listener;
	 private Handler handler;

	    public OnInputPinListenerWrapper(OnInputPinListener listener) {
	        this.listener = listener;
	        // Binding to Looper.getMainLooper() lets the wrapper be built on any thread and still
	        // deliver on the main one.
	        handler = new Handler(Looper.getMainLooper());
	    }


	    @Override
	    public void onInputKey(final byte sKey) {
	        handler.post(new Runnable() {
	            @Override
	            public void run() {
	                listener.onInputKey(sKey);
	            }
	        });
	    }
	    @Override
	    public void onPinResult(final int result, final byte[] pinResult) {
	        handler.post(new Runnable() {
	            @Override
	            public void run() {
	                listener.onPinResult(result,pinResult);
	            }
	        });
	    }



}
