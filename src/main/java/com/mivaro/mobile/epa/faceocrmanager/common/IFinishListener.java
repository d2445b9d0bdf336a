/*
 * Notified when the photo request ends, on success or error, before the result callback.
 */
package com.mivaro.mobile.epa.faceocrmanager.common;

/**
 * 人脸监听
 */
public interface IFinishListener {
    void finish();
}
