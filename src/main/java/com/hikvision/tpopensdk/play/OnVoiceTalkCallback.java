/*
 * Listener for voice-talk success, stop, and failure with an integer code.
 */
package com.hikvision.tpopensdk.play;

public interface OnVoiceTalkCallback {
    void onVoiceTalkSuccess();

    void onVoiceTalkFail(int errorMessage);

    void onVoiceTalkStop();
}
