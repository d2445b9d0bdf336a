package com.mivaro.mobile.ebuy.snsdk.cache.net;

/**
 * Bytes downloaded by a BaseNetConnector; data is null when the download failed.
 */
public class NetResult {

    public final int responseCode;

    public final byte[] data;

    public NetResult(int responseCode, byte[] data) {
        this.responseCode = responseCode;
        this.data = data;
    }

    public boolean isSuccess() {
        return data != null;
    }
}
