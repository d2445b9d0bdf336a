package com.galvedor.lib.umeng;

/**
 * Told whether the device/user details reached the push device service (called on a worker
 * thread).
 */
public interface GalveDorGatherInfoReceiver {

    void onGatherInfoSuccess(String result);

    void onGatherInfoFailure(String error);
}
