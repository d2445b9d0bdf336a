/*
 * Connects the serial port driver for the given port id to the given address string, and stores
 * the int returned by connect in mRet. The driver is fetched from the service when execute runs,
 * not at construction, and remote failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.serialport;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 连接串口
 */
public class ConnectAction extends Action {

    public static final String TAG = "ConnectAction";

    private String address;
    private int portId;

    public ConnectAction(String address, int port) {
        this.address = address;
        this.portId = port;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getSerialPortDriver(portId).connect(address);
        } catch (RemoteException e) {
            Log.e(TAG, "serialport connect with remote exception", e);
            throw new CallServiceException();
        }
    }
}
