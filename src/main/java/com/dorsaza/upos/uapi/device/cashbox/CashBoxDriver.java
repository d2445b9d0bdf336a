package com.dorsaza.upos.uapi.device.cashbox;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface CashBoxDriver extends IInterface {
    void openCashBox(CashBoxListener listener) throws RemoteException;
}
