package com.prirara.filter;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Face effect stage of the pipeline (beautify and stickers driven by face-detection data). The
 * face effect engine is not part of this code base, so the stage keeps its parameters and passes
 * every frame through unchanged.
 */
public class YYImageFilter {
    private final SparseIntArray params = new SparseIntArray();

    public YYImageFilter() {
    }

    /**
     * Returns the texture to use after the face effect: here always the input texture.
     */
    public int renderFrameTexture(Context context, int width, int height, int texture, byte[] faceData,
                                  int faceWidth, int faceHeight, int orientation, boolean frontCamera,
                                  int screenMode) {
        return texture;
    }

    public synchronized void setParam(int id, int value) {
        params.put(id, value);
    }

    public synchronized int getParam(int id) {
        return params.get(id, 0);
    }

    public synchronized void release() {
        params.clear();
    }
}
