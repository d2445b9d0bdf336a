package com.dorsaza.upos.uapi.device.reader.mag;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface MagCardReader extends IInterface {
    void searchCard(OnSearchMagCardListener listener, int timeout) throws RemoteException;

    void searchCardEx(OnSearchMagCardListener listener, int timeout, Bundle param) throws RemoteException;

    void stopSearch() throws RemoteException;

    void setIsCheckLrc(boolean checkLrc) throws RemoteException;
}
