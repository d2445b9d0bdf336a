/*
 * Disconnects the serial port driver for the port id chosen at construction and stores
 * disconnect's int result in mRet. A RemoteException from the call is logged and rethrown as
 * CallServiceException without its cause.
 */
package com.dorsaza.upos.sdk.action.serialport;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 断开连接
 */
public class DisconnectAction extends Action {

    public static final String TAG = "DisconnectAction";

    private int portId;
    public DisconnectAction(int port){
        portId = port;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getSerialPortDriver(portId).disconnect();
        } catch (RemoteException e) {
            Log.e(TAG, "serialport disconnect with remote exception", e);
            throw new CallServiceException();
        }
    }
}
