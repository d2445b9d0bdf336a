/*
 * Calls the serial port driver's recv with a caller-owned buffer, a length and a timeout, and
 * stores recv's int result in mRet. The port driver is chosen by the id given at construction.
 * Remote failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.serialport;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 接收数据
 */
public class RecvAction extends Action {
    public static final String TAG = "RecvAction";

    /**
     * Kept by reference, not copied, so the caller keeps the same array object that is passed to
     * recv.
     */
    private byte[] buffer;
    private int length;
    private long timeout;

    private int portId;

    public RecvAction(byte[] buffer, int length, long timeout, int port){
        this.buffer = buffer;
        this.length = length;
        this.timeout = timeout;
        this.portId = port;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getSerialPortDriver(portId).recv(buffer, length, timeout);
        } catch (RemoteException e) {
            Log.e(TAG, "serialport recv with remote exception", e);
            throw new CallServiceException();
        }
    }
}
