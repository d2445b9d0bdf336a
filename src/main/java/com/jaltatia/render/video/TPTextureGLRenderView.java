/*
 * Presents video frames in a texture view by acting as its own renderer and surface callback, and
 * passes display, gesture and snapshot requests to one VideoGLPlayer. renderFrame loads each new
 * frame into the single shared avFrame and sets curFrameInUse; requestRender then leads to
 * onDrawFrame, which draws the frame and clears the flag. The object lock serializes engine access
 * between the public setters and the renderer callbacks, and most setters change engine state
 * under it and then request a redraw. File snapshots are queued with queueEvent and report success
 * or failure through a listener, while surface callbacks track surfaceReady and notify the
 * engine's RenderCallback.
 */
package com.jaltatia.render.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.jaltatia.render.TPRenderLog;
import com.jaltatia.render.common.Color2;
import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.PropertyAccessor;
import com.jaltatia.render.common.ResultCode;
import com.jaltatia.render.common.RenderState;
import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.render.common.SensorRotateType;
import com.jaltatia.render.common.StateFlags;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.TPByteArrayJNI;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class TPTextureGLRenderView extends GLTextureView implements GLTextureView.RenderListener, GLTextureView.SurfaceHolderCallback, TPRenderInterface, JNIGLProgram.GLMessageListener {

    private static final String TAG2 = TPTextureGLRenderView.class.getSimpleName();
    private final VideoGLPlayer renderEngine;
    /**
     * Single frame object reused for every draw: renderFrame loads into it, onSurfaceCreated
     * builds the texture from it and onDrawFrame draws it.
     */
    private final TPAVFrame avFrame;
    private boolean surfaceReady;
    /**
     * True from renderFrame until the next onDrawFrame; surfaceDestroyed also clears it.
     */
    private boolean curFrameInUse;
    /**
     * Guards renderEngine, avFrame and curFrameInUse, though the getters and some setters below
     * don't take it.
     */
    private final Object lock;
    @Nullable
    private DisplayAreaChangeListener displayAreaListener;
    @Nullable
    private OnDrawFrameListener onDrawFrameListener;
    private static final Color2 COLOR_BLUE = new Color2(0.1176F, 0.749F, 0.9803F);
    private static final Color2 COLOR_ORANGE = new Color2(1.0F, 0.5333F, 0.0F);
    private static final Color2 COLOR_TEAL = new Color2(0.3568F, 0.8901F, 0.7568F);
    private Set<Integer> smartBoxTypes;
    /**
     * Maps box type ids 0, 1 and 6 to the colors above; it is filled once in the constructor.
     */
    private SparseArray<Color2> smartBoxColors;

    public TPTextureGLRenderView(Context context) {
        super(context);
        setRenderer(this);
        setSurfaceHolderCallback(this);
        avFrame = new TPAVFrame();
        curFrameInUse = false;
        lock = new Object();
        renderEngine = new VideoGLPlayer();
        swap = true;
        surfaceReady = false;
        smartBoxTypes = new HashSet<>();
        smartBoxColors = new SparseArray<>();
        initSmartBoxColors();
    }

    private void initSmartBoxColors() {
        smartBoxColors.put(0, COLOR_BLUE);
        smartBoxColors.put(1, COLOR_ORANGE);
        smartBoxColors.put(6, COLOR_TEAL);
    }

    @Override
    public int cancelZoom() {
        // Like the other gesture handlers, it always requests a redraw whatever the engine
        // returns, and it passes the engine's code back unchanged.
        synchronized (lock) {
            int result = renderEngine.cancelZoom();
            requestRender();
            return result;
        }
    }

    @Override
    public int doubleClick(int x, int y, int pointerId) {
        synchronized (lock) {
            int result = renderEngine.zoomAt(x, y, pointerId);
            requestRender();
            return result;
        }
    }

    @Override
    public int doubleTouch(int index0, int x0, int y0, int index1, int x1) {
        synchronized (lock) {
            int result = renderEngine.setViewPosition(index0, x0, y0, index1, x1);
            requestRender();
            return result;
        }
    }

    @Override
    public DisplayMode getDisplayMode() {
        return renderEngine.getDisplayMode();
    }

    @Override
    public TPByteArrayJNI getDisplayParams() {
        synchronized (lock) {
            // Builds a TPByteArrayJNI from the engine's getTextureId value, which is the same
            // number getDisplayParamsLength returns. It hands the array to setPixelData before
            // returning it to the caller.
            TPByteArrayJNI pixelData = new TPByteArrayJNI(renderEngine.getTextureId());
            renderEngine.setPixelData(pixelData);
            return pixelData;
        }
    }

    public int getDisplayParamsLength() {
        synchronized (lock) {
            return renderEngine.getTextureId();
        }
    }

    @Override
    public float getDisplayRatio() {
        return renderEngine.getScaleFactor();
    }

    @Override
    public ScaleMode getScaleMode() {
        return renderEngine.getScaleMode();
    }

    @Override
    public int getVerticalOffset() {
        return renderEngine.getScaleBase();
    }

    /**
     * Backed by the engine's rotation value; setVideoBackgroundColor writes the same value through
     * setRotation, so the pair round-trips.
     */
    @Override
    public int getVideoBackgroundColor() {
        return renderEngine.getRotation();
    }

    public double getZoomMultiple(int index0, int index1) {
        synchronized (lock) {
            return renderEngine.sampleAt(index0, index1);
        }
    }

    public RenderState getZoomStatus() {
        return renderEngine.getRenderState();
    }

    @Override
    public void initDisplayParams(DisplayMode mode, TPByteArrayJNI pixelData) {
        // This method, setDisplayInfo, setDewarpParameterList, setScaleMode and setRenderListener
        // neither take the lock nor request a redraw.
        renderEngine.setDisplayMode(mode, pixelData);
    }

    @Override
    public boolean isCurFrameInUse() {
        return curFrameInUse;
    }

    @Override
    public boolean isInVideoArea(float x, float y) {
        return renderEngine.isPointInVideo(x, y);
    }

    @Override
    public boolean isSurfaceCreated() {
        return surfaceReady;
    }

    @Override
    public boolean onDrawFrame() {
        synchronized (lock) {
            // The pending flag is passed along with the frame. Clearing it afterwards means that
            // redraws triggered only by setters, with no new renderFrame, pass false.
            boolean suc = renderEngine.drawFrame(avFrame, curFrameInUse);
            if (curFrameInUse) {
                curFrameInUse = false;
            }
            startDisplay();
            // The listener is copied to a local because release nulls the field outside the lock,
            // and that could otherwise happen between the check and the call.
            OnDrawFrameListener listener = onDrawFrameListener;
            if (listener != null) {
                listener.onDrawFrame();
            }
            return suc;
        }
    }

    @Override
    public void onGLMessageEnqueue() {
        VideoGLPlayer.RenderCallback callback = renderEngine.getCallback();
        if (callback != null) {
            callback.onGLMessageEnqueue();
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        synchronized (lock) {
            renderEngine.setViewSize(width, height);
        }
    }

    @Override
    public void onSurfaceCreated() {
        synchronized (lock) {
            renderEngine.buildTexture(avFrame);
        }
    }

    @Override
    public void onVertexCoordinatesUpdate(float vertical0, float horizontal0, float square, float horizontal1) {
        if (displayAreaListener != null) {
            // Maps the visible [-1, 1] clip range back into normalized video coordinates
            float displayAreaTop = Math.max((horizontal0 + horizontal1 - 1f) / horizontal1, 0);
            // Top and bottom are clamped to [0, 1] while left and right are not. For example,
            // horizontal0 = -2 and horizontal1 = 4 give top (-2+4-1)/4 = 0.25 and bottom
            // (-2+4+1)/4 = 0.75; vertical0 = -1 and square = 2 give left 0 and right 1.
            float displayAreaBottom = Math.min((horizontal0 + horizontal1 + 1f) / horizontal1, 1);
            float displayAreaLeft = (-1f - vertical0) / square;
            float displayAreaRight = (1f - vertical0) / square;
            // Arguments go out in left, right, bottom, top order, matching onDisplayAreaChange(l,
            // r, b, t).
            displayAreaListener.onDisplayAreaChange(displayAreaLeft, displayAreaRight, displayAreaBottom, displayAreaTop);
        }
    }

    @Override
    public boolean onViewAvailable() {
        VideoGLPlayer.RenderCallback callback = renderEngine.getCallback();
        if (callback != null) {
            return callback.onViewAvailable();
        }
        // Without a registered callback the view reports itself unavailable.
        return false;
    }

    @Override
    public void release() {
        // The base view is released first, then the engine's program under the lock. The listeners
        // are cleared afterwards so that later renderer callbacks don't reach them.
        super.release();
        synchronized (lock) {
            renderEngine.releaseProgram();
        }
        displayAreaListener = null;
        onDrawFrameListener = null;
    }

    @Override
    public void renderFrame(TPAVFrame frame) {
        synchronized (lock) {
            // Setting the flag in the same locked block as RefFrom keeps onDrawFrame from seeing
            // the new frame without its flag, or the flag without the frame.
            avFrame.RefFrom(frame);
            curFrameInUse = true;
            requestRender();
        }
    }

    @Override
    public boolean reqGetBitmapOfSnapshot() {
        synchronized (lock) {
            // The bitmap is captured at once on the calling thread, and only its delivery to
            // onGetBitmapOfSnapshot is queued. A null capture returns false and queues nothing.
            Bitmap bitmap = renderEngine.captureBitmap();
            if (bitmap != null) {
                queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        onGetBitmapOfSnapshot(bitmap);
                    }
                });
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean reqGetFileOfSnapshot(PropertyAccessor listener) {
        synchronized (lock) {
            // Requests are accepted only while the engine has a program; true means the save was
            // queued, not that it succeeded.
            if (renderEngine.getProgram() != null) {
                queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        // The queued task runs without taking lock. It stores the result code with
                        // setLevel before calling setEnabled(true) on the accessor.
                        boolean suc = renderEngine.saveToFile(listener.getLabel());
                        listener.setLevel((suc ? ResultCode.OK : ResultCode.Fail).getValue());
                        listener.setEnabled(true);
                    }
                });
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean reqGetFileOfSnapshot(String path, SnapshotCallback listener) {
        synchronized (lock) {
            if (renderEngine.getProgram() != null) {
                queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        boolean suc = renderEngine.saveToFile(path);
                        int result = (suc ? ResultCode.OK : ResultCode.Fail).getValue();
                        // A null listener is allowed: the save still runs and its result is
                        // discarded.
                        if (listener != null) {
                            listener.onSnapshotFinish(result);
                        }
                    }
                });
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setCurFrameInUse(boolean curFrameInUse) {
        this.curFrameInUse = curFrameInUse;
    }

    @Override
    public void setDewarpParameterList(JNIDewarpParameter[] dewarpParameterArray) {
        renderEngine.setDewarpParams(dewarpParameterArray);
    }

    @Override
    public void setDewarping(boolean isDewarping) {
        synchronized (lock) {
            renderEngine.setDewarpEnabled(isDewarping);
            requestRender();
        }
    }

    public void setDisplayAreaChangeListener(DisplayAreaChangeListener listener) {
        this.displayAreaListener = listener;
    }

    @Override
    public void setDisplayInfo(TPByteArrayJNI buffer) {
        renderEngine.setInfoBuffer(buffer);
    }

    public void setDisplayInfo(AbstractDisplayInfo displayInfo) {
        renderEngine.setDisplayInfo(displayInfo);
    }

    public void setDisplayMode(DisplayMode mode) {
        synchronized (lock) {
            // A redraw is requested only when the engine reports that the mode changed.
            boolean changed = renderEngine.changeDisplayMode(mode);
            if (changed) {
                requestRender();
            }
        }
    }

    @Override
    public void setFishEyeCruise(int cruiseState) {
        synchronized (lock) {
            renderEngine.setZoomEnabled(cruiseState);
            requestRender();
        }
    }

    @Override
    public void setHazerm(boolean isHazerming) {
        synchronized (lock) {
            renderEngine.setFlipEnabled(isHazerming);
            requestRender();
        }
    }

    @Override
    public void setMirroring(StateFlags horiVertFlags) {
        synchronized (lock) {
            renderEngine.setViewRect(horiVertFlags);
            requestRender();
        }
    }

    public void setOnDrawFrameListener(OnDrawFrameListener listener) {
        this.onDrawFrameListener = listener;
    }

    public void setPrivacy(boolean isPrivacy) {
        synchronized (lock) {
            renderEngine.setMirrorEnabled(isPrivacy);
            requestRender();
        }
    }

    @Override
    public void setRenderListener(VideoGLPlayer.RenderCallback listener) {
        renderEngine.setCallback(listener);
    }

    public void setRotateType(SensorRotateType rotateType) {
        synchronized (lock) {
            renderEngine.setSensorRotateType(rotateType);
            requestRender();
        }
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        renderEngine.setScaleMode(scaleMode);
    }

    @Override
    public void setScaleMode(ScaleMode mode, float size, int offset) {
        renderEngine.setScale(mode, size, offset);
    }

    public void setSmartBoxTypesEnable(Set<Integer> typeList) {
        synchronized (lock) {
            // The contents are copied instead of keeping the caller's set, and no redraw is
            // requested. A null argument makes addAll throw after clear has already emptied the
            // set.
            smartBoxTypes.clear();
            smartBoxTypes.addAll(typeList);
        }
    }

    @Override
    public void setVideoBackgroundColor(int videoBackgroundColor) {
        // An equal value changes nothing. Otherwise the engine is also flagged to rebuild before
        // the redraw; this path doesn't take the lock.
        if (videoBackgroundColor != getVideoBackgroundColor()) {
            renderEngine.setRotation(videoBackgroundColor);
            renderEngine.setNeedsBuild(true);
            requestRender();
        }
    }

    /**
     * The three-argument form moves the view through moveView, while the overload with a time goes
     * to setViewPositionAt.
     */
    public int singleTouch(int index0, int x0, int y0) {
        synchronized (lock) {
            int result = renderEngine.moveView(index0, x0, y0);
            requestRender();
            return result;
        }
    }

    @Override
    public int singleTouch(int index0, int x0, int y0, long time) {
        synchronized (lock) {
            int result = renderEngine.setViewPositionAt(index0, x0, y0, time);
            requestRender();
            return result;
        }
    }

    public void stopAnimation() {
        // Stops the engine without taking the lock or requesting a redraw.
        renderEngine.stop();
    }


    @Override
    public void surfaceChanged() {
        onGLMessageEnqueue();
        TPRenderLog.d(TAG2, "SurfaceHolderCallback: surfaceChanged");
    }

    @Override
    public void surfaceCreated() {
        // surfaceReady backs isSurfaceCreated; each surface event also notifies the engine
        // callback through onGLMessageEnqueue.
        surfaceReady = true;
        onGLMessageEnqueue();
        TPRenderLog.d(TAG2, "SurfaceHolderCallback: surfaceCreated");
    }

    @Override
    public void surfaceDestroyed() {
        surfaceReady = false;
        // A frame submitted before the surface went away is no longer marked as pending.
        curFrameInUse = false;
        onGLMessageEnqueue();
        TPRenderLog.d(TAG2, "SurfaceHolderCallback: surfaceDestroyed");
    }

    @Override
    public void updateDisplayParams(DisplayMode mode, int field, TPByteArrayJNI pixelData) {
        synchronized (lock) {
            // Mode, field and buffer are applied together under the lock, then a redraw is
            // requested.
            renderEngine.setDisplayModeWithBuffer(mode, field, pixelData);
            requestRender();
        }
    }

    public interface DisplayAreaChangeListener {

        /**
         * Receives the visible video region computed in onVertexCoordinatesUpdate.
         */
        void onDisplayAreaChange(float l, float r, float b, float t);
    }

    public interface OnDrawFrameListener {

        void onDrawFrame();
    }

    public interface SnapshotCallback {

        /**
         * respc is the value of ResultCode.OK or ResultCode.Fail.
         */
        void onSnapshotFinish(int respc);
    }
}
