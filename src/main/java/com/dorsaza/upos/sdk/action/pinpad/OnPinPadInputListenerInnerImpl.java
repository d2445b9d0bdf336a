package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.pinpad.OnInputPinListener;
import com.dorsaza.upos.uapi.device.pinpad.OnPinPadInputListener;

/**
 * Online PIN entry on the built-in pin pad: each key press and the final PIN block are passed on
 * to the SDK listener.
 */
public class OnPinPadInputListenerInnerImpl extends OnPinPadInputListener.Stub {

    private OnInputPinListener listener;

    public OnPinPadInputListenerInnerImpl(OnInputPinListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSendKey(byte key) throws RemoteException {
        listener.onInputKey(key);
    }

    @Override
    public void onInputResult(int result, byte[] pinBlock) throws RemoteException {
        listener.onPinResult(result, pinBlock);
    }
}
