package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.pinpad.OnInputPinListener;
import com.dorsaza.upos.uapi.device.pinpad.OnPinPadInputListener;

/**
 * Online PIN entry on an external pin pad: the keys are pressed and shown on the external device,
 * so only the final PIN block is passed on to the SDK listener.
 */
public class OnPinPadInputListenerOutterImpl extends OnPinPadInputListener.Stub {

    private OnInputPinListener listener;

    public OnPinPadInputListenerOutterImpl(OnInputPinListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSendKey(byte key) throws RemoteException {
    }

    @Override
    public void onInputResult(int result, byte[] pinBlock) throws RemoteException {
        listener.onPinResult(result, pinBlock);
    }
}
