/*
 * Starts text input on the pin pad service in the chosen input mode and passes each key press to
 * the caller's OnInputPinListener. Each execute call creates a new PinInputListener and hands it
 * to inputText along with the mode's integer code. The result callback is empty, so the caller
 * learns only of key presses and mRet is never set.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.InputModeEnum;
import com.dorsaza.upos.sdk.pinpad.OnInputPinListener;
import com.dorsaza.upos.uapi.device.pinpad.OnPinPadInputListener;

public class GetTextAction extends Action {

	private OnInputPinListener inputListener;
	private OnPinPadInputListener pinPadListener;
	private InputModeEnum inputMode;

	public GetTextAction(OnInputPinListener listener, InputModeEnum InputModeEnum) {
		super();
		this.inputListener = listener;
		this.inputMode = InputModeEnum;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			pinPadListener = new PinInputListener(inputListener);
			MainAction.getAction().getService().getPinPad()
					.inputText(pinPadListener, inputMode.toInt());
		} catch (RemoteException e) {
			Log.e("GetTextAction", "inputtext with remote exception", e);
			throw new CallServiceException();
		}
	}

	/**
	 * Binder stub that the service calls back through, and it relays each key byte to the SDK
	 * listener.
	 */
	private class PinInputListener extends OnPinPadInputListener.Stub {

		private OnInputPinListener listener;

		public PinInputListener(OnInputPinListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSendKey(byte key) throws RemoteException {
			this.listener.onInputKey(key);
		}

		/**
		 * Left empty, so the result code and any PIN block of the text input are dropped.
		 */
		@Override
		public void onInputResult(int result, byte[] pinblock) throws RemoteException {
		}

	}
}
