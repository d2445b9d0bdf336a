package com.mivaro.service.ebuy.service.statistics;

/**
 * Told whether an event sent at once (not batched) was delivered.
 */
public interface SendResultCallback {

    void onSendResult(boolean success);
}
