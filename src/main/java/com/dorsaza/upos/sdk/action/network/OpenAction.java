/*
 * Asks the remote network handler to open a network of the given type and keeps the handler's
 * immediate return value in mRet. A binder stub routes the later open result to the caller's
 * OnOpenNetworkListener. Of the four NetWorkListener callbacks, only onOpenResult is forwarded,
 * and the rest are logged.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.NetworkTypeEnum;
import com.dorsaza.upos.sdk.network.OnOpenNetworkListener;
import com.dorsaza.upos.uapi.network.NetWorkHandler;
import com.dorsaza.upos.uapi.network.NetWorkListener;

public class OpenAction extends Action {

    private NetworkTypeEnum networkType;
    private OnOpenNetworkListener listener;

    public OpenAction(NetworkTypeEnum networkType, OnOpenNetworkListener listener) {
        this.networkType = networkType;
        this.listener = listener;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
            OpenResultListener resultListener = new OpenResultListener(this.listener);
            // The type goes over the binder as its int code. mRet reflects only that the request
            // was handled, while the open outcome is delivered asynchronously through
            // resultListener.
            mRet = netWorkHandler.open(this.networkType.toInt(), resultListener);
        } catch(RemoteException e) {
            Log.e("OpenAction","network open with remote exception", e);
            throw new CallServiceException();
        }
    }

    /**
     * Each execute builds its own stub bound to the listener captured at construction, so
     * concurrent opens report to their own listeners.
     */
    private class OpenResultListener extends NetWorkListener.Stub {

        private OnOpenNetworkListener listener;

        public OpenResultListener(OnOpenNetworkListener listener) {
            this.listener = listener;
        }

        /**
         * A scan result is not expected as a reply to an open request, so it is only logged and
         * the listener is not called.
         */
        @Override
        public void onScanWifiResult(final int result, final Bundle data) throws RemoteException {
            Log.e("OpenAction","onScanWifiResult can not return here");
        }

        @Override
        public void onOpenResult(final int result) throws RemoteException {
            this.listener.onOpenResult(result);
        }

        @Override
        public void onCloseResult(final int result) throws RemoteException {
            Log.e("OpenAction","onCloseResult can not return here");
        }

        @Override
        public void onPingResult(int result) throws RemoteException {
            Log.e("OpenAction","onPingResult can not return here");
        }
    }
}
