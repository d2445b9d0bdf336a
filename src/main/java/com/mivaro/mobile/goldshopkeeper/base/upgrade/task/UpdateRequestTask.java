package com.mivaro.mobile.goldshopkeeper.base.upgrade.task;

import android.os.Build;

import com.mivaro.mobile.lsy.base.upgrade.task.UpdVersionTask;

/**
 * Asks the package service for a newer version of this app; the result carries an AppUpdateInfo.
 */
public class UpdateRequestTask extends UpdVersionTask {

    /**
     * appName and deviceId identify the caller in the log only; the query is by version.
     */
    public void setParams(String appName, int versionCode, String deviceId) {
        setParams(versionCode, String.valueOf(versionCode), Build.VERSION.RELEASE, "");
    }
}
