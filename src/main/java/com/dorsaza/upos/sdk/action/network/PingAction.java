/*
 * Sends a ping request for a host to the remote network handler with a timeout. A binder stub
 * relays the result to the caller's OnPingListener. Of the four callbacks in the shared
 * NetWorkListener interface, only onPingResult is forwarded, and the others are logged.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.OnPingListener;
import com.dorsaza.upos.uapi.network.NetWorkHandler;
import com.dorsaza.upos.uapi.network.NetWorkListener;

public class PingAction extends Action {

    private String host;
    private int timeout;
    private OnPingListener listener;

    public PingAction(String host, int timeout, OnPingListener listener) {
        this.host = host;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {

        try {
            NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
            PingResultListener resultListener = new PingResultListener(this.listener);
            // The return value of ping is not stored, so mRet is left untouched and the only
            // result the caller gets comes through onPingResult. host and timeout are passed
            // through unchecked, and the timeout's unit is fixed by the remote handler.
            netWorkHandler.ping(host, this.timeout, resultListener);
        } catch(RemoteException e) {
            Log.e("PingAction","ping with remote exception", e);
            throw new CallServiceException();
        }
    }

    /**
     * Stub created per execute that holds the listener given to this action. Its callbacks run on
     * the binder thread that delivers them.
     */
    private class PingResultListener extends NetWorkListener.Stub {

        private OnPingListener listener;

        public PingResultListener(OnPingListener listener) {
            this.listener = listener;
        }

        @Override
        public void onScanWifiResult(final int result, final Bundle data) throws RemoteException {
            Log.e("PingAction","onScanWifiResult can not return here");
        }

        @Override
        public void onOpenResult(final int result) throws RemoteException {
            Log.e("PingAction","onOpenResult can not return here");
        }

        @Override
        public void onCloseResult(final int result) throws RemoteException {
            Log.e("PingAction","onCloseResult can not return here");
        }

        /**
         * Passes the handler's result code on unchanged, so its meaning is defined by the remote
         * side.
         */
        @Override
        public void onPingResult(int result) throws RemoteException {
            this.listener.onPingResult(result);
        }

    }
}
