package com.mivaro.mobile.goldshopkeeper.base.upgrade.listener;

/**
 * Downloaded file check callback interface.
 *
 */
public interface UpdateCheckListener {
    /**
     * File check result.
     *
     * @param result
     */
    void onCheckResult(boolean result);
}
