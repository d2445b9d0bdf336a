/*
 * Defines the operations a video render view exposes: display-mode and parameter buffers, dewarp,
 * mirroring and cruise switches, touch gestures that return an engine result code, frame
 * submission, snapshot requests, listener registration and lifecycle queries.
 * TPTextureGLRenderView implements it by forwarding most of these calls to its VideoGLPlayer.
 */
package com.jaltatia.render.video;

import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.PropertyAccessor;
import com.jaltatia.render.common.StateFlags;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.TPByteArrayJNI;

public interface TPRenderInterface {
    void initDisplayParams(DisplayMode displayMode, TPByteArrayJNI value);
    void updateDisplayParams(DisplayMode displayMode, int code, TPByteArrayJNI msaaDisplayInfo);
    TPByteArrayJNI getDisplayParams();
    DisplayMode getDisplayMode();
    void onGetDisplayParams(float ratioSquare1, float ratioSquare2, float ratioSquare3, float ratioSquare4);
    void setDisplayInfo(TPByteArrayJNI buffer);
    void setDewarpParameterList(JNIDewarpParameter[] dewarpParameterArray);
    void setDewarping(boolean isDewarping);
    void setHazerm(boolean isHazerming);
    void setFishEyeCruise(int cruiseState);
    void setMirroring(StateFlags horiVertFlags);
    int singleTouch(int pointerId, int x, int y, long time);
    int cancelZoom();
    int doubleTouch(int pointerId1, int x1, int y1, int pointerId2, int x2);
    int doubleClick(int x2, int y1, int pointerId);
    int handleGLMessage();
    void release();
    void setUseGLThreadInternal(boolean glThreadInternal);
    boolean isIdle();
    boolean stop();
    /**
     * In TPTextureGLRenderView the frame is taken over under the view's lock and a redraw is
     * requested; the actual drawing happens later in onDrawFrame.
     */
    void renderFrame(TPAVFrame avFrame);
    boolean isSurfaceCreated();
    boolean isInVideoArea(float x, float y);
    /**
     * Returns whether the request was queued; the outcome arrives later through the accessor.
     */
    boolean reqGetFileOfSnapshot(PropertyAccessor listener);
    boolean reqGetBitmapOfSnapshot();
    void setSwap(boolean swap);
    void setOnVideoAreaListener(GLTextureView.VideoAreaListener listener);
    void setGetSnapshotListener(GLTextureView.GetSnapshotListener listener);
    void setRenderListener(VideoGLPlayer.RenderCallback callback);
    /**
     * Pending-frame flag: renderFrame sets it, and TPTextureGLRenderView clears it after the next
     * draw.
     */
    boolean isCurFrameInUse();
    void setCurFrameInUse(boolean curFrameInUse);
}
