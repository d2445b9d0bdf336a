package com.prirara.camera;

import android.graphics.SurfaceTexture;

/**
 * Listen to a ready texture object.
 */
interface TextureListener {
    /**
     * Called on the GL thread with each newly created texture.
     */
    void onTextureReady(SurfaceTexture texture);
}
