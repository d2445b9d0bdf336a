package com.prirara.camera;

import android.os.Bundle;

import com.prirara.utils.IEvent;

/**
 * The camera preview view used by the publishing tracks. control takes a command code and its
 * arguments in a Bundle (see {@link CameraGLSurfaceView#control}).
 */
public interface ICameraView {
    void control(int event, Bundle bundle);

    /**
     * Creates the renderer: index selects the camera, listener receives renderer events and
     * previewListener the preview pause/resume events. Call once per view.
     */
    void setupSurfaceView(int index, IEvent listener, IEvent previewListener);

    void setCameraDataCallback(ICameraData callback);

    void onResume();

    void onPause();

    void onDestroy();
}
