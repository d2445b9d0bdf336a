/*
 * Reads the Wi-Fi state from ConnectivityManager and returns a WifiStateEntity in mRet. When the
 * state is connected, WifiManager is queried for the current SSID. The state mapping matches the
 * LAN and mobile variants.
 */
package com.dorsaza.upos.sdk.action.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.StateEnum;
import com.dorsaza.upos.sdk.network.WifiStateEntity;

public class GetWifiStateAction extends Action {

    private Context context;

    public GetWifiStateAction(Context context) {
        this.context = context;
    }


    @Override
    public void execute(String reserved) throws CallServiceException {

        ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // A null NetworkInfo, when no Wi-Fi network type exists, becomes UNKNOWN so the switch
        // below is always given a value.
        NetworkInfo.State state = networkInfo == null ? NetworkInfo.State.UNKNOWN : networkInfo.getState();
        WifiStateEntity wifiStateEntity = new WifiStateEntity();
        StateEnum stateEnum = StateEnum.UNKNOWN;
        // Each listed state maps to the StateEnum constant of the same name, and any name missing
        // from StateEnum makes valueOf throw. Unlisted states stay UNKNOWN.
        switch(state) {
            case CONNECTED:
            case CONNECTING:
            case DISCONNECTED:
            case DISCONNECTING:
            case SUSPENDED:
                stateEnum = StateEnum.valueOf(state.name());
                break;
            default:
                String errmsg = "state is " + state;
                break;
        }

        wifiStateEntity.setState(stateEnum);
        // The SSID is fetched only in the connected case. getSSID may return the name wrapped in
        // double quotes, and it is stored as returned.
        if(stateEnum == StateEnum.CONNECTED) {
            WifiManager wifiManager = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            wifiStateEntity.setSsid(info.getSSID());
        }

        mRet = wifiStateEntity;
    }
}
