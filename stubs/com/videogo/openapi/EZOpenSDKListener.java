// Stand-in for the EZVIZ SDK's listener holder (EZVIZ open SDK, not on Maven Central).
package com.videogo.openapi;

public class EZOpenSDKListener {
    public abstract static class EZStartConfigWifiCallback {
        public abstract void onStartConfigWifiCallback(EZConstants.EZWifiConfigStatus status);
    }
}
