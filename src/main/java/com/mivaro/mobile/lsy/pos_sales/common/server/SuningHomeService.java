/*
 * Lifecycle callbacks for application-level services, each taking a Context, plus two shared
 * string constants.
 */
package com.mivaro.mobile.lsy.pos_sales.common.server;

import android.content.Context;

/**
 * @Description：开服务
 */

public interface SuningHomeService {
    public static final String ACCOUNT_INFO = "account_info";

    public static final String DEVICE_INFO = "device_info";

    void onApplicationCreate(Context app);

    void onApplicationDestory(Context app);

    void onApplicationExit(Context app);
}
