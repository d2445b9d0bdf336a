/*
 * Sends Wi-Fi settings from the WifiParamsEntity to the device service as one Bundle through
 * setNetworkConfig. mRet takes that call's return code, and the data argument is unused. Unlike
 * the LAN action, every address and DNS field is written whatever its value, null strings
 * included.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.WifiParamsEntity;
import com.dorsaza.upos.uapi.network.NetWorkHandler;

public class SetWifiConfigAction extends Action {
	private WifiParamsEntity wifiParams;
	
	public SetWifiConfigAction(WifiParamsEntity wifiParams) {
		this.wifiParams = wifiParams;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
			Bundle bnd = new Bundle();
			bnd.putInt("network_type", 3);
			// The auth type is optional. When it is null, the wifi_authtype key is left out of the
			// bundle rather than written with a default.
			if(wifiParams.getAuthType() != null)
			{
				bnd.putInt("wifi_authtype", wifiParams.getAuthType().toInt());
			}
			bnd.putString("wifi_ssid", wifiParams.getSsid());
			bnd.putString("wifi_password", wifiParams.getPassword());
			bnd.putBoolean("wifi_ishidden", wifiParams.isHidden());
			bnd.putString("wifi_local_ip",wifiParams.getWifiLocalIP());
			bnd.putString("wifi_gate",wifiParams.getWifiGate());
			// The prefix length travels as a string under wifi_gate_length, not as an int.
			bnd.putString("wifi_gate_length",wifiParams.getPrefixLength());
			bnd.putString("wifi_dns1",wifiParams.getWifiDNS1());
			bnd.putString("wifi_dns2",wifiParams.getWifiDNS2());
			mRet = netWorkHandler.setNetworkConfig(bnd);
		} catch (RemoteException e) {
			// On a RemoteException mRet is not updated; the failure is logged and rethrown as
			// CallServiceException.
			Log.e("SetWifiConfigAction", "setwificonfig with remote exception", e);
			throw new CallServiceException();
		}
		
	}

}
