package com.galvedor.lib.umeng;

/**
 * Told whether the push switch was changed (called on a worker thread).
 */
public interface GalveDorSwitchResult {

    void onSwitchSuccess(String result);

    void onSwitchFailure(String error);
}
