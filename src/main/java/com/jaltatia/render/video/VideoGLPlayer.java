/*
 * Drives a GLProgram that draws decoded video frames into a view of a set size. The program is
 * rebuilt when the frame's color format changes, and a shader build option is reapplied whenever
 * display settings change. Setters record the view size, display mode, dewarp, flip, mirror,
 * sensor rotation and view rect; those that alter the shader set a dirty flag, and drawFrame
 * applies the option before its next render. drawFrame is the per-frame entry: it reports progress
 * through the optional RenderCallback and returns whether the program's display mode is 1, 2 or 3
 * and stop has not been called. Touch and zoom methods convert view pixels to normalized -1..1
 * coordinates before passing them on, and store the int they get back as renderState.
 */
package com.jaltatia.render.video;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.jaltatia.render.TPRenderLog;
import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.RenderState;
import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.render.common.SensorRotateType;
import com.jaltatia.render.common.StateFlags;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.TPByteArray;
import com.jaltatia.render.util.TPByteArrayJNI;

import org.jetbrains.annotations.Nullable;

public class VideoGLPlayer {

    /**
     * Tag passed to every TPRenderLog.d call in this class.
     */
    private static final String TAG = "b";

    public interface RenderCallback {
        boolean onViewAvailable();

        void onGLMessageEnqueue();

        /**
         * Called after the new program has received its info texture, shader option, display mode,
         * scale and viewport.
         */
        void onProgramCreated(GLProgram program);

        void onRenderBegin();

        /**
         * Receives -1 when drawFrame could not create a program; otherwise it receives the
         * program's display mode.
         */
        void onRenderState(int state);
    }

    /**
     * Handed to updateTexture of each newly created program only, so replacing it leaves an
     * existing program unchanged.
     */
    private TPByteArrayJNI infoBuffer;
    private RenderCallback callback;

    private int viewWidth;
    private int viewHeight;

    private int frameWidth;
    private int frameHeight;

    /**
     * Format of the current program: 10 selects JNIGLProgram(0), 11 selects JNIGLProgram(1), and
     * any other value falls back to 0.
     */
    private int colorFormat;

    /**
     * Counts the first two drawFrame calls after setViewSize; during those calls the rotation is
     * pushed to JNIGLProgram as the global rotation.
     */
    private int initCount;

    private DisplayMode displayMode = DisplayMode.Origin;

    private SensorRotateType sensorRotateType = SensorRotateType.Type0;

    /**
     * Holds the last result of the zoom and position methods; drawFrame does not change it.
     */
    private RenderState renderState = RenderState.Idle;

    /**
     * Once stop sets this, nothing resets it, so drawFrame returns false from then on.
     */
    private boolean stopped = false;

    @Nullable
   private GLProgram program;

    protected int rotation = 0;

    /**
     * While true, the next drawFrame that has no new frame and a ready program resends the
     * rotation through setDisplayMode, then clears this flag.
     */
    protected boolean needsBuild = true;

    protected ScaleMode scaleMode = ScaleMode.Fill;

    protected float scaleFactor = 0.f;

    /**
     * Divided by viewHeight before it reaches the program: a base of 540 with a view height of
     * 1080 gives 0.5.
     */
    protected int scaleBase = 0;

    /**
     * Sent once with the next applyShaderOption through applyShaderOptionWithData, then cleared.
     */
    @Nullable
    private TPByteArrayJNI pendingBuffer;

    /**
     * Its left and right flags feed the shader build option; setViewRect marks dirty only when
     * updateFrom reports a change.
     */
    private final StateFlags videoRect = new StateFlags();

    @Nullable
    private JNIDewarpParameter[] dewarpParams = null;

    /**
     * Set by the setters that change the shader build option, and cleared by applyShaderOption.
     */
    private boolean dirty = false;

    private boolean dewarpEnabled = false;

    private boolean flipEnabled = false;

    private boolean zoomEnabled = false;

    private boolean mirrorEnabled = false;

    /**
     * Maps a view x to -1..1: with a width of 1000, x 0 gives -1, 500 gives 0 and 1000 gives 1.
     * setViewSize must run first so the width is not zero.
     */
    private float toNormalizedX(int x) {

        float wf = (float) viewWidth;

        return (2f * x - wf) / wf;
    }

    /**
     * Also flips the axis, so the top row maps to 1 and the bottom row to -1: with a height of
     * 800, y 200 gives 0.5.
     */
    private float toNormalizedY(int y) {
        float hf = (float) viewHeight;

        return (hf - 2f * y) / hf;
    }

    /**
     * Returns the first parameter whose integer width quotient equals its integer height quotient.
     * For example, a 1920x1080 frame against a pre size of 960x540 gives 2 == 2, which matches.
     * Returns null when no array is set or nothing matches.
     */
    @Nullable
    private JNIDewarpParameter findDewarpParam(int width, int height) {
        if (dewarpParams != null) {
            for (int i = 0; i < dewarpParams.length; i += 1) {
                if (width / dewarpParams[i].getWidthPre() == height / dewarpParams[i].getHeightPre()) {
                    return dewarpParams[i];
                }
            }
        }
        return null;
    }

    /**
     * Returns early when a program exists and the format and size match. A size change alone only
     * records the new size. A format change snapshots the old program's data into pendingBuffer,
     * destroys the program and builds a replacement, and the replacement consumes that buffer in
     * applyShaderOption.
     */
    private void ensureProgram(int format, int width, int height) {
        if (program != null && format == colorFormat &&
                width == frameWidth && height == frameHeight) {
            return;
        }
        // Stored before createProgram so that the dewarp lookup in applyShaderOption sees the new
        // frame size.
        frameWidth = width;
        frameHeight = height;
        if (program == null) {
            // Must be set before createProgram, because the format selects which program is built.
            colorFormat = format;
            program = createProgram();
            if (program != null) {
                program.setRotation(zoomEnabled ? 1 : 0);
            }
            return;
        }
        if (format != colorFormat) {
            colorFormat = format;
            // Sized by the old program's getFrameCount and filled by uploadByteArray before that
            // program is destroyed.
            pendingBuffer = new TPByteArrayJNI(program.getFrameCount());
            program.uploadByteArray(pendingBuffer);
            // Read before the destroy call; the replacement is initialized only when the old
            // program was not running.
            boolean running = program.isRunning();
            if (program instanceof JNIGLProgram) {
                ((JNIGLProgram) program).destroy(true);
                program = null;
            }
            program = createProgram();
            if (program != null) {
                program.setRotation(zoomEnabled ? 1 : 0);
                if (!running) {
                    program.initialize();
                }
            }
        }
    }


    /**
     * Any exception from the constructor is logged and yields null. A created program is
     * configured in this order: info texture, shader option, rotation as display mode, scale, then
     * viewport. After that the callback is told about it.
     */
    private GLProgram createProgram() {
        GLProgram newProgram;
        switch (colorFormat) {
            case 10:
                TPRenderLog.d(TAG, "do create a GLProgramI420.");
                try {
                    newProgram = new JNIGLProgram(0);
                } catch (Exception e) {
                    TPRenderLog.d(TAG, "create GLprogram failed." + e);
                    newProgram = null;
                }
                break;
            case 11:
                TPRenderLog.d(TAG, "do create a GLProgramNV12.");
                try {
                    newProgram = new JNIGLProgram(1);
                } catch (Exception e) {
                    TPRenderLog.d(TAG, "create GLProgram failed." + e);
                    newProgram = null;
                }
                break;
            default:
                TPRenderLog.d(TAG, "VideoGLPlayer unknown color format: " + colorFormat + ", create GLProgramI420 as also.");
                try {
                    newProgram = new JNIGLProgram(0);
                } catch (Exception e) {
                    TPRenderLog.d(TAG, "create GLprogram failed." + e);
                    newProgram = null;
                }
                break;
        }
        if (newProgram != null) {
            if (infoBuffer != null) {
                newProgram.updateTexture(infoBuffer);
            }
            applyShaderOption(newProgram);
            newProgram.setDisplayMode(getRotation());
            newProgram.setScaleMode(getScaleMode(), getScaleFactor(),
                    (float) getScaleBase() / (float) viewHeight);
            newProgram.setViewport(viewWidth, viewHeight);
        }
        if (newProgram != null && callback != null) {
            callback.onProgramCreated(newProgram);
        }

        return newProgram;
    }

    /**
     * The native pointer of the matching dewarp parameter goes into the option; it stays 0 when
     * dewarp is off or no parameter matches.
     */
    private void applyShaderOption(GLProgram program) {
        long earthParam = 0;
        if (dewarpEnabled) {
            JNIDewarpParameter param = findDewarpParam(frameWidth, frameHeight);
            if (param != null) {
                earthParam = param.getNativePointer();
            }
        }

        JNIShaderBuildOption buildOption = new JNIShaderBuildOption(videoRect.leftFlag,
                videoRect.rightFlag, flipEnabled, dewarpEnabled, earthParam,
                displayMode, sensorRotateType, mirrorEnabled);
        if (pendingBuffer == null) {
            program.applyShaderOption(buildOption);
        } else {
            program.applyShaderOptionWithData(buildOption, pendingBuffer);
            pendingBuffer = null;
        }
        dirty = false;
    }

    private void releaseTexture() {
        if (program != null) {
            program.release();
        }
    }

    /**
     * Returns Idle's value when there is no program; otherwise it returns the program's result and
     * also stores it as renderState. The position, zoom and move methods below follow the same
     * pattern.
     */
    public int cancelZoom() {
        int frameCount = RenderState.Idle.getValue();
        if (program != null) {
            frameCount = program.cancelZoom();
            renderState = RenderState.Companion.fromValue(frameCount);
        }
        return frameCount;
    }

    /**
     * Each corner is normalized separately; because y is flipped, the top edge maps to a larger
     * value than the bottom edge.
     */
    public int setViewPosition(int regionIndex, int left, int top, int right, int bottom) {
        int frameCount = RenderState.Idle.getValue();
        if (program != null) {
            frameCount = program.computeCropRegion(regionIndex,
                    toNormalizedX(left), toNormalizedY(top),
                    toNormalizedX(right), toNormalizedY(bottom));
            renderState = RenderState.Companion.fromValue(frameCount);
        }
        return frameCount;
    }

    public int setViewPositionAt(int regionIndex, int x, int y, long position) {
        int frameCount = RenderState.Idle.getValue();
        if (program != null) {
            frameCount = program.getTextureId(regionIndex,
                    toNormalizedX(x), toNormalizedY(y), position);
            renderState = RenderState.Companion.fromValue(frameCount);
        }
        return frameCount;
    }

    /**
     * Copies length bytes from the caller's buffer into a new array owned here, then marks dirty.
     * A length of 0 keeps any earlier pending buffer.
     */
    public void setDisplayModeWithBuffer(DisplayMode DisplayMode, int length,
                                         TPByteArrayJNI buffer) {
        displayMode = DisplayMode;
        if (length > 0) {
            pendingBuffer = new TPByteArrayJNI(length);
            pendingBuffer.putObject(buffer.getBufferPointer(), length);
        }
        dirty = true;
    }

    /**
     * Keeps the caller's buffer itself and does not mark dirty, so the change takes effect only at
     * the next applyShaderOption that something else triggers.
     */
    public void setDisplayMode(DisplayMode DisplayMode, TPByteArrayJNI buffer) {
        displayMode = DisplayMode;
        pendingBuffer = buffer;
    }

    /**
     * Only records the mode; it reaches a program through createProgram, setScale or setViewSize.
     */
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * Pushes the new scale to an existing program at once, using the same base-over-height ratio
     * as createProgram.
     */
    public void setScale(ScaleMode scaleMode, float zoom, int base) {
        this.scaleMode = scaleMode;
        this.scaleFactor = zoom;
        this.scaleBase = base;
        if (program != null) {
            program.setScaleMode(getScaleMode(), getScaleFactor(),
                    (float) getScaleBase() / (float) viewHeight);
        }
    }

    public void setSensorRotateType(SensorRotateType type) {
        if (sensorRotateType != type) {
            sensorRotateType = type;
            dirty = true;
        }

    }

    public void setViewRect(StateFlags rect) {
        if (videoRect.updateFrom(rect)) {
            dirty = true;
        }
    }

    /**
     * Does nothing without a program. Otherwise it releases the program's textures and then
     * re-renders the given frame, if one is given.
     */
    public void buildTexture(TPAVFrame latestConsumedFrame) {
        if (program == null) {
            return;
        }
        releaseTexture();
        if (latestConsumedFrame != null) {
            TPRenderLog.d(TAG, "buildTexture by latestConsumedFrame");
            program.renderFrame(latestConsumedFrame);
        }
    }

    public void setPixelData(TPByteArray data) {
        if (program != null) {
            program.uploadByteArray(data);
        }
    }

    public void setInfoBuffer(TPByteArrayJNI infoBuffer) {
        this.infoBuffer = infoBuffer;
    }

    /**
     * A null display info is ignored and the previous info buffer is kept.
     */
    public void setDisplayInfo(AbstractDisplayInfo displayInfo) {
        if (displayInfo != null) {
            this.infoBuffer = new TPByteArrayJNI(displayInfo.getNativePointer(),
                    displayInfo.getNativeLength());
        }
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public void setDewarpEnabled(boolean dewarpEnabled) {
        if (this.dewarpEnabled != dewarpEnabled) {
            this.dewarpEnabled = dewarpEnabled;
            dirty = true;
        }
    }

    public void setDewarpParams(JNIDewarpParameter[] params) {
        this.dewarpParams = params;
    }

    /**
     * The float coordinates are truncated to int before normalization, so 10.9 is treated as 10.
     */
    public boolean isPointInVideo(float x, float y) {
        if (program != null) {
            return program.isInVideoArea(toNormalizedX((int) x), toNormalizedY((int) y));
        }
        return false;
    }

    /**
     * Returns true and marks dirty only when the mode actually changes.
     */
    public boolean changeDisplayMode(DisplayMode displayMode) {
        if (this.displayMode != displayMode) {
            this.displayMode = displayMode;
            dirty = true;
            return true;
        }
        return false;
    }

    /**
     * With a frame and isNeedReset, it ensures a program exists, applies pending shader changes
     * and renders. Otherwise it only applies pending changes to an existing program and reports
     * that program's state, without rendering.
     */
    public boolean drawFrame(@Nullable TPAVFrame latestConsumedFrame, boolean isNeedReset) {
        if (callback != null) {
            callback.onRenderBegin();
        }

        if (initCount < 2) {
            initCount += 1;
            JNIGLProgram.setGlobalRotation(getRotation());
        }

        if (latestConsumedFrame != null && isNeedReset) {
            ensureProgram(latestConsumedFrame.format, latestConsumedFrame.width,
                    latestConsumedFrame.height);

            // -1 tells the callback that the program could not be created for this frame.
            if (program == null) {
                if (callback != null) {
                    callback.onRenderState(-1);
                }
                return false;
            }
            if (dirty) {
                TPRenderLog.d(TAG, "update shader program, fishEyeMode = " + displayMode);
                applyShaderOption(program);
            }
            program.renderFrame(latestConsumedFrame);
            int mode = program.getDisplayMode();
            if (callback != null) {
                callback.onRenderState(mode);
            }
            // true only for program states 1, 2 and 3 while not stopped
            return !stopped && (mode == 2 || mode == 1 || mode == 3);
        }

        if (program != null) {
            if (dirty) {
                TPRenderLog.d(TAG, "update shader program with no new frame, fishEyeMode = " + displayMode);
                applyShaderOption(program);
            }
            // A program that is not ready falls through to return false without a callback.
            if (program.isReady()) {
                if (isNeedsBuild()) {
                    setNeedsBuild(false);
                    program.setDisplayMode(getRotation());
                }
                int state = program.getDisplayMode();
                if (callback != null) {
                    callback.onRenderState(state);
                }
                return !stopped && (state == 2 || state == 1 || state == 3);
            }
        }

        return false;
    }

    /**
     * Saves the whole view area, from (0, 0) to the view size.
     */
    public boolean saveToFile(String path) {
        if (program != null) {
            return program.saveImageToFile(0, 0, viewWidth, viewHeight, path, true);
        }

        return false;
    }

    /**
     * Returns 1.0 when there is no program.
     */
    public double sampleAt(int x ,int y) {
        if (program != null) {
            return program.measureDistance(toNormalizedX(x), toNormalizedY(y));
        }
        return 1.0;
    }

    public int zoomAt(int x, int y, int scale) {
        int frameCount = RenderState.Idle.getValue();
        if (program != null) {
            frameCount = program.findRegionIndex(toNormalizedX(x),
                    toNormalizedY(y), scale);
            renderState = RenderState.Companion.fromValue(frameCount);
        }
        return frameCount;
    }


    public void setFlipEnabled(boolean flipEnabled) {
        if (this.flipEnabled != flipEnabled) {
            this.flipEnabled = flipEnabled;
            dirty = true;
        }
    }

    public int moveView(int region, int offsetX, int offsetY) {
        int frameCount = RenderState.Idle.getValue();
        if (program != null) {
            frameCount = program.getFrameIndexAt(region,
                    toNormalizedX(offsetX), toNormalizedY(offsetY));
            renderState = RenderState.Companion.fromValue(frameCount);
        }
        return frameCount;
    }

    /**
     * Reads the view into a temporary ARGB bitmap. On success, scaling by (-1, 1) and then
     * rotating 180 degrees maps (x, y) to (x, -y), a vertical flip. The temporary bitmap is
     * recycled either way, and null is returned on failure.
     */
    @Nullable
    public Bitmap captureBitmap() {
        Bitmap bitmap = null;
        if (program != null) {
            Bitmap bitmap1 = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            boolean success = program.saveBitmap(0, 0, viewWidth, viewHeight, bitmap1);
            if (success) {
                TPRenderLog.d(TAG, "readPixelsRGBA8888 success");
                Matrix matrix = new Matrix();
                matrix.postScale(-1, 1);
                matrix.postRotate(180);
                bitmap = Bitmap.createBitmap(bitmap1, 0, 0,
                        viewWidth, viewHeight, matrix, true);
            }
            bitmap1.recycle();
        }
        return bitmap;
    }

    /**
     * Any nonzero value enables zoom. The raw int is forwarded to setRotation, whereas a newly
     * created program receives 1 or 0.
     */
    public void setZoomEnabled(int zoomEnabled) {
        boolean value = zoomEnabled != 0;
        if (this.zoomEnabled != value) {
            this.zoomEnabled = value;
            if (program != null) {
                program.setRotation(zoomEnabled);
            }
        }
    }

    /**
     * Resets initCount so the next two drawFrame calls resend the global rotation; an existing
     * program also gets the new scale ratio and viewport.
     */
    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        JNIGLProgram.setGlViewport(0, 0, width, height);
        initCount = 0;
        if (program != null) {
            program.setScaleMode(getScaleMode(), getScaleFactor(),
                    (float) getScaleBase() / (float) this.viewHeight);
            program.setViewport(this.viewWidth, this.viewHeight);
        }
    }

    public void setNeedsBuild(boolean needsBuild) {
        this.needsBuild = needsBuild;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /**
     * Only stores the value. It reaches the program through createProgram, the needsBuild path of
     * drawFrame and the global rotation push.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setMirrorEnabled(boolean mirrorEnabled) {
        if (this.mirrorEnabled != mirrorEnabled) {
            this.mirrorEnabled = mirrorEnabled;
            dirty = true;
        }
    }

    /**
     * Returns the program's getFrameCount, or 0 when there is no program.
     */
    public int getTextureId() {
        return program != null ? program.getFrameCount() : 0;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    @Nullable
    public GLProgram getProgram() {
        return program;
    }

    public RenderCallback getCallback() {
        return callback;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public int getScaleBase() {
        return scaleBase;
    }

    public int getRotation() {
        return rotation;
    }

    public RenderState getRenderState() {
        return renderState;
    }

    public boolean isNeedsBuild() {
        return needsBuild;
    }

    /**
     * Uses destroy(false), unlike the destroy(true) used on a format change. The field is cleared
     * for any program type, so the next drawFrame with a frame and reset builds a new program.
     */
    public void releaseProgram() {
        if (program != null) {
            if (program instanceof JNIGLProgram) {
                ((JNIGLProgram) program).destroy(false);
            }
            program = null;
        }
    }

    public void stop() {
        stopped = true;
    }
}
