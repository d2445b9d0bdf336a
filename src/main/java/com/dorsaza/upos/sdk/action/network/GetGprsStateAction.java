/*
 * Reads the mobile-data state from the platform ConnectivityManager and returns it in mRet as a
 * GprsStateEntity. The entity carries the network's extra info as APN only when the state is
 * connected.
 */
package com.dorsaza.upos.sdk.action.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.GprsStateEntity;
import com.dorsaza.upos.sdk.network.StateEnum;

public class GetGprsStateAction extends Action {

    private Context context;

    public GetGprsStateAction(Context context) {
        this.context = context;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A device without a mobile network gets null here, which is mapped to UNKNOWN so the
        // switch never receives null.
        NetworkInfo.State state = networkInfo == null ? NetworkInfo.State.UNKNOWN : networkInfo.getState();
        GprsStateEntity gprsStateEntity = new GprsStateEntity();
        StateEnum stateEnum = StateEnum.UNKNOWN;
        // The five listed states are mapped by name, so StateEnum needs constants with exactly
        // these names or valueOf throws IllegalArgumentException. Any other state, such as
        // UNKNOWN, leaves stateEnum at UNKNOWN.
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

        gprsStateEntity.setState(stateEnum);
        // networkInfo is non-null here because CONNECTED can only come from a real NetworkInfo.
        if(stateEnum == StateEnum.CONNECTED) {
            gprsStateEntity.setApn(networkInfo.getExtraInfo());
        }

        mRet = gprsStateEntity;
    }
}
