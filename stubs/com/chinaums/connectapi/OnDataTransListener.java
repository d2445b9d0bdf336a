// Stand-in for the China UMS connection library's transfer listener (chinaums SDK, not on Maven Central).
package com.chinaums.connectapi;

public interface OnDataTransListener {
    void onFinish(byte[] message);

    void onFailed(int errCode);
}
