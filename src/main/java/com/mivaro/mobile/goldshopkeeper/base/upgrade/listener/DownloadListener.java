package com.mivaro.mobile.goldshopkeeper.base.upgrade.listener;

/**
 * File download callback interface.
 *
 */
public interface DownloadListener {
    /**
     * Download result.
     *
     * @param result
     */
    void onDownloadResult(boolean result);
}
