package com.mivaro.mobile.shop;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

/**
 * Base of the one-hour shop requests; resultData keeps the raw answer for logging.
 */
public abstract class ShopBaseTask extends SuningJsonTask {

    public String resultData;
}
