/*
 * Wraps one FlowSnifferManager created in the constructor: startSniffer registers the listener and
 * then starts sniffing the URL, stopSniffer halts it, and release frees and nulls the manager so
 * every later call is a no-op.
 */
package com.mivaro.oneplayer.control.bridge;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.sniffer.OnFlowSnifferListener;
import com.mivaro.oneplayer.control.control.own.sniffer.FlowSnifferManager;

public class FlowSnifferBridge {
    private FlowSnifferManager snifferManager;

    public FlowSnifferBridge() {
        snifferManager = new FlowSnifferManager();
    }


    public void startSniffer(Context context,String url, OnFlowSnifferListener listener) {
        if (snifferManager != null) {
            snifferManager.setFlowSnifferListener(listener);
            snifferManager.startSniffer(context,url);
        }
    }

    public void stopSniffer() {
        if (snifferManager != null) {
            snifferManager.stopSniffer();
        }
    }

    public void release() {
        if (snifferManager != null) {
            snifferManager.release();
            // Nulling lets release run twice without reaching the manager again.
            snifferManager = null;
        }
    }
}
