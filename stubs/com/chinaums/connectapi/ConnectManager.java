// Stand-in for the China UMS connection library (chinaums SDK, not on Maven Central). There is no
// front-end processor to reach: every send is answered with onFailed.
package com.chinaums.connectapi;

import android.content.Context;

public class ConnectManager {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final ConnectManager INSTANCE = new ConnectManager();

    public static ConnectManager getConnectManager() {
        return INSTANCE;
    }

    public void init(String ip, int port, String tpdu, String messageHeader, String sn, String type,
                     int timeout, Context context) {
    }

    public void send(byte[] data, OnDataTransListener listener) {
        listener.onFailed(ERROR_UNAVAILABLE);
    }

    public void send(byte[] authMessage, byte[] data, OnDataTransListener listener) {
        listener.onFailed(ERROR_UNAVAILABLE);
    }
}
