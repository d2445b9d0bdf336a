package com.galvedor.lib.umeng;

/**
 * Told whether the user was bound to the device's push token (called on a worker thread); the
 * failure code is the server's code or a transport code of YXNetworkUtils.
 */
public interface GalveDorUserInfoGatherReceiver {

    void onUserInfoGatherSuccess();

    void onUserInfoGatherFailure(int code);
}
