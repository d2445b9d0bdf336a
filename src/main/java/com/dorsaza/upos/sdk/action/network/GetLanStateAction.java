/*
 * Reports the Ethernet connection state from ConnectivityManager as a StateEntity in mRet. Unlike
 * the Wi-Fi and mobile variants, it adds no extra detail such as SSID or APN.
 */
package com.dorsaza.upos.sdk.action.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.StateEntity;
import com.dorsaza.upos.sdk.network.StateEnum;

public class GetLanStateAction extends Action {

    private Context context;

    public GetLanStateAction(Context context) {
        this.context = context;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {

        ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);

        // Without an Ethernet interface the platform returns null, and that case becomes UNKNOWN
        // here.
        NetworkInfo.State state = networkInfo == null ? NetworkInfo.State.UNKNOWN : networkInfo.getState();
        StateEntity stateEntity = new StateEntity();
        StateEnum stateEnum = StateEnum.UNKNOWN;
        // Only these five platform states are copied across by name, and valueOf throws if
        // StateEnum lacks a matching constant. For example, a platform state of UNKNOWN takes the
        // default branch and keeps StateEnum.UNKNOWN.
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

        stateEntity.setState(stateEnum);
        mRet = stateEntity;
    }
}
