/*
 * Clears the buffer of the serial port whose id is given at construction. The port's driver is
 * looked up through the service each time execute runs. clrBuffer returns no value, so mRet is
 * left untouched, and remote failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.serialport;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 清除串口缓存
 */
public class ClrBufferAction extends Action {
    public static final String TAG = "ClrBufferAction";

    private int portId;
    public ClrBufferAction(int port){
        portId = port;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            MainAction.getAction().getService().getSerialPortDriver(portId).clrBuffer();
        } catch (RemoteException e) {
            Log.e(TAG, "clrbuffer with remote exception", e);
            throw new CallServiceException();
        }
    }
}
