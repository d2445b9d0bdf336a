package com.dorsaza.upos.uapi.device.beeper;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface Beeper extends IInterface {
    void beep(int mode) throws RemoteException;
}
