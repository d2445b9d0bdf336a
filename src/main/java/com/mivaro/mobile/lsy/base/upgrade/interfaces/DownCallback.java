/*
 * Callback that receives whether a download finished successfully or failed.
 */
package com.mivaro.mobile.lsy.base.upgrade.interfaces;

/**
 * Description: app下载回调.
 */

public interface DownCallback {

    void downloadResult(boolean result);

}
