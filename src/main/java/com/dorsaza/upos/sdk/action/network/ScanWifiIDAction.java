/*
 * Starts a Wi-Fi scan through the remote network handler and returns nothing in mRet. The results
 * come back asynchronously as a Bundle, which the stub turns into a list of WifiSpotEntity objects
 * for the caller's ScanListener. Only the scan callback of the shared NetWorkListener interface is
 * forwarded, and open, close and ping callbacks are just logged.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.ScanListener;
import com.dorsaza.upos.sdk.network.WifiSpotEntity;
import com.dorsaza.upos.uapi.network.NetWorkHandler;
import com.dorsaza.upos.uapi.network.NetWorkListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ScanWifiIDAction extends Action {

    private ScanListener listener;

    public ScanWifiIDAction(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
            ScanResultListener resultListener = new ScanResultListener(this.listener);
            // execute returns as soon as the request is sent, and the scan may finish much later
            // on a binder thread.
            netWorkHandler.scanWifi(resultListener);
        } catch(RemoteException e) {
            Log.e("ScanWifiIDAction","scanwifi with remote exception", e);
            throw new CallServiceException();
        }
    }

    private class ScanResultListener extends NetWorkListener.Stub {

        private ScanListener listener;

        public ScanResultListener(ScanListener listener) {
            this.listener = listener;
        }

        @Override
        public void onScanWifiResult(final int result, final Bundle data)
                throws RemoteException {

            // bundle maps each BSSID to its SSID
            List<WifiSpotEntity> wifiSpotList = null;
            // A null bundle gives the listener a null list rather than an empty one. An empty
            // bundle gives an empty list, so callers must handle both.
            if(data != null) {
                wifiSpotList = new ArrayList<WifiSpotEntity>();
                // Bundle keys are unique, so each BSSID yields at most one spot. The key set has
                // no defined order, so the list order may differ between scans.
                Set<String> keys = data.keySet();
                for(String key : keys) {
                    WifiSpotEntity spot = new WifiSpotEntity();
                    spot.setBssid(key);
                    // getString returns null when the value under a key is missing or not a
                    // String, which leaves that spot with a null SSID.
                    spot.setSsid(data.getString(key));
                    wifiSpotList.add(spot);
                }
            }

            // The result code is passed on unchanged next to the list, even when the list is null.
            this.listener.onScanWifiResult(result, wifiSpotList);
        }

        @Override
        public void onOpenResult(final int result) throws RemoteException {
            Log.e("ScanWifiIDAction","onOpenResult can not return here");
        }

        @Override
        public void onCloseResult(final int result) throws RemoteException {
            Log.e("ScanWifiIDAction","onCloseResult can not return here");
        }

        @Override
        public void onPingResult(int result) throws RemoteException {
            Log.e("ScanWifiIDAction","onPingResult can not return here");
        }
    }
}
