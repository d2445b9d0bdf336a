package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.ListenerInterface;

public interface OnInputPinListener extends ListenerInterface {
    void onInputKey(byte sKey);

    void onPinResult(int result, byte[] pinResult);
}
