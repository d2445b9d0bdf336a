/*
 * Pushes a static or DHCP LAN setup to the device service. execute fills an Android Bundle from
 * the LanParamsEntity given to the constructor and passes it to setNetworkConfig, storing that
 * call's return code in mRet. The data argument is ignored.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.LanParamsEntity;
import com.dorsaza.upos.uapi.network.NetWorkHandler;

public class SetLanConfigAction extends Action {
	private LanParamsEntity lanParams;
	
	public SetLanConfigAction(LanParamsEntity lanParams) {
		this.lanParams = lanParams;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
			Bundle bnd = new Bundle();
			bnd.putInt("network_type", 1);
			bnd.putBoolean("lan_isDHCP", lanParams.isDHCP());
			// The address, gateway, mask and DNS keys are added only when DHCP is off. With DHCP
			// on, the bundle carries just the network type and the DHCP flag.
			if(!lanParams.isDHCP()) {
				bnd.putString("lan_localip", lanParams.getLocalip());
				bnd.putString("lan_net_gate", lanParams.getGateway());
				bnd.putString("lan_subnetmask", lanParams.getMask());
				bnd.putString("lan_DNS1", lanParams.getDns1());
				bnd.putString("lan_DNS2", lanParams.getDns2());
			}
			mRet = netWorkHandler.setNetworkConfig(bnd);
		} catch (RemoteException e) {
			// A RemoteException leaves mRet as it was and is rethrown as CallServiceException
			// without the original exception attached as its cause.
			Log.e("SetLanConfigAction", "setlanconfig with remote exception", e);
			throw new CallServiceException();
		}
		
	}

}
