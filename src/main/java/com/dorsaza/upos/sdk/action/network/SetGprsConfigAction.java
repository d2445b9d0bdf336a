/*
 * Sends mobile-data settings to the remote network handler as a flat Bundle. The Bundle holds the
 * APN, user name and password from the GprsParamsEntity, plus a network_type fixed at 2. The
 * handler's return value is stored in mRet, and a RemoteException becomes CallServiceException.
 */
package com.dorsaza.upos.sdk.action.network;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.GprsParamsEntity;
import com.dorsaza.upos.uapi.network.NetWorkHandler;

public class SetGprsConfigAction extends Action {

    private GprsParamsEntity params;

    public SetGprsConfigAction(GprsParamsEntity params) {
        this.params = params;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            NetWorkHandler netWorkHandler = MainAction.getAction().getService().getNetWorkHandler();
            Bundle bundle = new Bundle();
            // The key strings and the value 2 must match exactly what the remote handler reads.
            // They are literals here rather than shared constants.
            bundle.putInt("network_type", 2);
            // Null values from the entity are stored as null strings, which Bundle accepts.
            bundle.putString("gprs_apn", this.params.getApn());
            bundle.putString("gprs_username", this.params.getUsername());
            bundle.putString("gprs_password", this.params.getPassword());
            mRet = netWorkHandler.setNetworkConfig(bundle);
        } catch(RemoteException e) {
            Log.e("SetGprsConfigAction","setnetworkconfig with remote exception", e);
            throw new CallServiceException();
        }
    }
}
