/*
 * Contract for a GL rendering program. It is configured through shader build options, viewport,
 * rotation, scale and display mode, and it draws TPAVFrame objects. It maps screen coordinates to
 * regions, frames and textures, and captures output as a Bitmap or a file.
 */
package com.jaltatia.render.video;

import android.graphics.Bitmap;

import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.TPByteArray;

public interface GLProgram {

    void applyShaderOption(JNIShaderBuildOption option);

    void applyShaderOptionWithData(JNIShaderBuildOption option, TPByteArray data);

    int computeCropRegion(int index, float x1, float y1, float x2, float y2);

    int cancelZoom();

    int findRegionIndex(float x, float y, int flags);

    int getDisplayMode();

    int getFrameCount();

    int getFrameIndexAt(int index, float x, float y);

    int getTextureId(int index, float x, float y, long timestamp);

    void initialize();

    boolean isReady();

    boolean isRunning();

    boolean isInVideoArea(float x, float y);

    double measureDistance(float x, float y);

    void release();

    void renderFrame(TPAVFrame frame);

    /**
     * The x, y, width and height arguments select the rectangle to capture; the boolean result
     * reports success.
     */
    boolean saveBitmap(int x, int y, int width, int height, Bitmap bitmap);

    boolean saveImageToFile(int x, int y, int width, int height, String path, boolean flag);

    void setDisplayMode(int mode);

    void setRotation(int rotation);

    void setScaleMode(ScaleMode mode, float x, float y);

    void setViewport(int width, int height);

    int uploadByteArray(TPByteArray data);

    void updateTexture(TPByteArray data);
}
