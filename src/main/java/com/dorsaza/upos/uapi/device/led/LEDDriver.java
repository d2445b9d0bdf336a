package com.dorsaza.upos.uapi.device.led;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface LEDDriver extends IInterface {
    void setLed(int light, boolean on) throws RemoteException;
}
