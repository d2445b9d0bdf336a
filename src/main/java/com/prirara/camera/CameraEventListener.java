/*
 * Callback carrying a camera id after a camera setup or restart.
 */
package com.prirara.camera;

interface CameraEventListener {
    void onEvent(int id);
}
