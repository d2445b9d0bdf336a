/*
 * Starts a modem dial on the remote driver. The SDK-side DialParamEntity is copied field by field
 * into the service's DialParam, and the caller's OnModemDialListener is wrapped in a binder stub
 * so the driver can report the connect result back across processes. execute returns once the
 * request has been handed over, and the result arrives later through the stub. A RemoteException
 * while reaching the driver is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.modem.DialParamEntity;
import com.dorsaza.upos.sdk.modem.OnModemDialListener;
import com.dorsaza.upos.uapi.device.modem.DialParam;
import com.dorsaza.upos.uapi.device.modem.ModemDriver;
import com.dorsaza.upos.uapi.device.modem.OnDialListener;

public class ConnectAction extends Action {

    private DialParamEntity params;
    private OnModemDialListener listener;

    public ConnectAction(DialParamEntity params, OnModemDialListener listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {

        try {
            ModemDriver modemDriver = MainAction.getAction().getService().getModemDriver();
            // Seven fields are copied explicitly, so a field added to DialParamEntity is not
            // passed on unless a line is added here. A null params fails at the first getter with
            // an uncaught NullPointerException.
            DialParam param = new DialParam();
            param.setConnTimeOut(this.params.getConnTimeOut());
            param.setNeedOutLine(this.params.isNeedOutLine());
            param.setOutDelayTime(this.params.getOutDelayTime());
            param.setOutLineNumber(this.params.getOutLineNumber());
            param.setPhoneNumber1(this.params.getPhoneNumber1());
            param.setPhoneNumber2(this.params.getPhoneNumber2());
            param.setPhoneNumber3(this.params.getPhoneNumber3());
            modemDriver.connect(param, new ConnectResultListener(this.listener));
        } catch(RemoteException e) {
            Log.e("ConnectAction","connect with remote exception", e);
            throw new CallServiceException();
        }
    }

    /**
     * Binder stub created once per execute that passes the driver's connect code on unchanged to
     * the listener captured at construction. It runs on the thread the binder delivers the
     * callback on, not the thread that called execute.
     */
    private class ConnectResultListener extends OnDialListener.Stub {

        private OnModemDialListener listener;

        public ConnectResultListener(OnModemDialListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnectResult(final int code)
                throws RemoteException {
            this.listener.onConnectResult(code);
        }
    }
}
