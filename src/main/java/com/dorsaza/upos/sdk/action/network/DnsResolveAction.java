/*
 * Resolves a host name locally with InetAddress.getByName, without the remote service, and puts
 * the textual address in mRet. An unknown host is logged and yields null in mRet instead of an
 * exception.
 */
package com.dorsaza.upos.sdk.action.network;

import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsResolveAction extends Action {

    private String hostName;

    public DnsResolveAction(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            InetAddress address = InetAddress.getByName(hostName);
            mRet = address.getHostAddress();
        } catch (UnknownHostException e) {
            Log.e("DnsResolveAction","UnknownHostException", e);
            mRet = null;
        }
    }
}
