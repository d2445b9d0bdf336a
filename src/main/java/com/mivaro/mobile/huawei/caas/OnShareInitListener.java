package com.mivaro.mobile.huawei.caas;

/**
 * Told whether the Huawei CaaS share service could be initialised.
 */
public interface OnShareInitListener {

    void onShareInit(boolean success);
}
