/*
 * Contract for application-level services, with callbacks for when the application is created,
 * destroyed and exited.
 */
package com.mivaro.mobile.goldshopkeeper.common.server;

import android.content.Context;

public interface SuningHomeService{

    /**
     * Interface fields are implicitly public static final, so every implementer sees these string
     * keys.
     */
    static final String ACCOUNT_INFO = "account_info";
    static final String DEVICE_INFO = "device_info";


    public void onApplicationCreate(Context mContext);


    public void onApplicationDestory(Context mContext);


    public void onApplicationExit(Context mContext);
}
