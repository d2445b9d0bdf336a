/*
 * Listener for live-play success, preparation progress and integer-coded errors.
 */
package com.hikvision.tpopensdk.play;

public interface OnRealPlayCallback {
    void onRealPlaySuccess();

    void onPrepareProgress(int prepareProgress);

    void onRealPlayError(int errorMessage);
}
