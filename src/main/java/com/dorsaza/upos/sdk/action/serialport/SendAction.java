/*
 * Sends bytes over the serial port with the given id and stores send's int result in mRet. The
 * driver is fetched before the data check, so the lookup happens even when nothing is sent. Remote
 * failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.serialport;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.serialport.SerialPortDriver;

/**
 * 发送数据
 */
public class SendAction extends Action {
    public static final String TAG = "SendAction";

    private byte[] data;
    /**
     * Passed to send separately from data and not compared with data.length here.
     */
    private int length;
    private int portId;

    public SendAction(byte[] data, int length,int port){
        this.data = data;
        this.length = length;
        this.portId = port;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            SerialPortDriver serialPortDriver = MainAction.getAction().getService().getSerialPortDriver(portId);
            // A null or empty array skips send and leaves mRet with whatever value it already had;
            // only the array is checked, not length.
            if (null != data && data.length > 0) {
                mRet = serialPortDriver.send(data, length);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "seralport send with remote exception", e);
            throw new CallServiceException();
        }
    }
}
