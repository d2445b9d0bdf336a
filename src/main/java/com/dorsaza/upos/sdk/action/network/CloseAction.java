/*
 * Asks the remote network handler to close the network of the given type, passing a binder stub so
 * the outcome is reported later to the caller's OnCloseNetworkListener. The immediate return value
 * of close is kept in mRet. The shared NetWorkListener interface has four callbacks, and this stub
 * forwards only onCloseResult while logging the other three.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.NetworkTypeEnum;
import com.dorsaza.upos.sdk.network.OnCloseNetworkListener;
import com.dorsaza.upos.uapi.network.NetWorkHandler;
import com.dorsaza.upos.uapi.network.NetWorkListener;

public class CloseAction extends Action {

    private NetworkTypeEnum networkType;
    private OnCloseNetworkListener listener;

    public CloseAction(NetworkTypeEnum networkType , OnCloseNetworkListener listener) {
        this.networkType = networkType;
        this.listener = listener;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
            CloseResultListener resultListener = new CloseResultListener(this.listener);
            // toInt turns the enum into the plain int code the remote interface takes. mRet holds
            // the synchronous reply, while the final result comes later through the listener.
            mRet = netWorkHandler.close(this.networkType.toInt(), resultListener);
        } catch(RemoteException e) {
            Log.e("CloseAction","close with remote exception", e);
            throw new CallServiceException();
        }
    }

    /**
     * A new stub is built on each execute, so each close request has its own path back to the
     * listener it was created with.
     */
    private class CloseResultListener extends NetWorkListener.Stub {

        private OnCloseNetworkListener listener;

        public CloseResultListener(OnCloseNetworkListener listener) {
            this.listener = listener;
        }

        /**
         * Scan, open and ping results are not expected for a close request. They are only logged
         * and never reach the caller's listener.
         */
        @Override
        public void onScanWifiResult(final int result, final Bundle data) throws RemoteException {
            Log.e("CloseAction","onScanWifiResult can not return here");
        }

        @Override
        public void onOpenResult(final int result) throws RemoteException {
            Log.e("CloseAction","onPingResult can not return here");
        }

        @Override
        public void onCloseResult(final int result) throws RemoteException {
            this.listener.onCloseResult(result);
        }

        @Override
        public void onPingResult(int result) throws RemoteException {
            Log.e("CloseAction","onPingResult can not return here");
        }
    }
}
