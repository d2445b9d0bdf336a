/*
 * Links native playback to the Java audio and video outputs, as one process-wide object reached
 * through getInstance. Native code calls the private methods to add, change and remove programs,
 * each keyed by a long handle. Every program gets one AVSyncContext, which is shared by its audio
 * output and video output. Some requests (stop, flush) return Wait at once and finish later: the
 * handle is placed in a pending set, and each output's callback checks whether both sides are done
 * before the native completion call is made. Listeners registered per handle, or under -1 as a
 * default, supply views and Context to the video side.
 */
package com.jaltatia.render;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.jaltatia.render.audio.AudioOutput;
import com.jaltatia.render.audio.AudioOutputManager;
import com.jaltatia.render.common.AVBufferState;
import com.jaltatia.render.common.AudioFrameInfo;
import com.jaltatia.render.common.ConfigValues;
import com.jaltatia.render.common.FrameInfo;
import com.jaltatia.render.common.PlayState;
import com.jaltatia.render.common.RenderPlayInfo;
import com.jaltatia.render.common.ResultCode;
import com.jaltatia.render.frame.JNITPAVFrameQueue;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.SemaphoreJNI;
import com.jaltatia.render.util.TPByteArrayJNI;
import com.jaltatia.render.video.JNIDewarpParameter;
import com.jaltatia.render.video.TPDisplayInfoFishEye;
import com.jaltatia.render.video.TPRenderInterface;
import com.jaltatia.render.video.TPTextureGLRenderView;
import com.jaltatia.render.video.VideoOutManager;
import com.jaltatia.render.video.VideoRenderer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.Nullable;

public class TPRenderManager {

    /**
     * Set in the static block after the library load, so LogD can use it while the class is still
     * being initialized.
     */
    private static final String TAG;

    static {
        // Runs once at class initialization, so the library is loaded before the constructor calls
        // constructNative.
        System.loadLibrary("c++_shared");
        TAG = TPRenderManager.class.getSimpleName();
    }

    // key为-1的接口作为所有handle的默认接口
    private final Map<Long, OnProgramChangeListener> listeners = new ConcurrentHashMap<>();

    /**
     * One sync context per live program handle; it is created in addProgram or changeProgram and
     * dropped in removeProgram or renderFinished.
     */
    private final ConcurrentHashMap<Long, AVSyncContext> programs = new ConcurrentHashMap<>();

    private final AudioOutputManager audioRender;
    private final VideoOutManager videoRender;

    private final SemaphoreJNI videoSemaphore;
    private final SemaphoreJNI audioSemaphore;

    /**
     * Handles whose flush returned Wait; flushed removes a handle only once audio and video have
     * both finished flushing, so renderFlushedNative fires once per flush.
     */
    private final Set<Long> flushingHandles = new CopyOnWriteArraySet<>();
    /**
     * Handles whose stop returned Wait; renderFinished removes a handle only after both outputs
     * have stopped, so renderFinishNative fires once per stop.
     */
    private final Set<Long> renderingHandles = new CopyOnWriteArraySet<>();

    private final VideoRenderer.RenderCallback videoCallback;
    private final AudioOutput.PlaybackListener audioCallback;
    private final AVSyncContext.AVSyncCallback statisticsCallback;

    /**
     * Map key for the listener used when no listener is registered for a handle.
     */
    public static final long UNDEFINE_RENDER_HANDLE = -1;

    /**
     * Frame-type codes that listeners return from getVideoFrameType.
     */
    public static final int VIDEO_FRAME_TYPE_VIDEO = 0;
    public static final int VIDEO_FRAME_TYPE_MAP = 1;
    public static final int VIDEO_FRAME_TYPE_ROUTE = 2;

    public TPRenderManager() {
        audioRender = new AudioOutputManager();
        videoRender = new VideoOutManager();
        new Handler(Looper.getMainLooper());

        // The video outputs call this to report flush and stop progress, to push PTS and play time
        // to native code, and to get views and Context from the handle's listener.
        videoCallback = new VideoRenderer.RenderCallback() {
            @Override
            public void flushed(long handle) {
                LogD(handle, "video render flushed");
                TPRenderManager.this.flushed(handle);
            }

            @Override
            public void renderFinished(long handle) {
                LogD(handle, "video render finish");
                TPRenderManager.this.renderFinished(handle);
            }

            @Override
            public void updatePlayTime(long handle, long dts, long time) {
                updatePlayTimeNative(handle, dts, time);
            }

            @Override
            public void updatePlayPTS(long handle, long dts) {
                updateVideoPTSNative(handle, dts);
            }

            @Override
            public boolean isVideoOutStopped(long handle) {
                return videoRender.isFinished(handle);
            }

            // Returns false when no listener, per-handle or default, is registered.
            @Override
            public boolean createSubVideoView(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.createSubVideoView(handle);
                }
                return false;
            }

            @Override
            public boolean IsNeedToSetVertexCoordinatesUpdateListener(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.isNeedToSetVertexCoordinatesUpdateListener(handle);
                }
                return false;
            }

            @Nullable
            @Override
            public Context onGetContext(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.onGetContext(handle);
                }
                return null;
            }
        };

        // The audio outputs report completion through the same flushed and renderFinished paths as
        // video, so whichever side finishes last triggers the native notification.
        audioCallback = new AudioOutput.PlaybackListener() {

            @Override
            public void renderFinished(long handle) {
                LogD(handle, "audio render finish");
                TPRenderManager.this.renderFinished(handle);
            }

            @Override
            public void flushed(long handle) {
                LogD(handle, "audio render flushed");
                TPRenderManager.this.flushed(handle);
            }

            @Override
            public void playNotify(long handle, TPAVFrame frame) {
                // Only the frame's native pointer goes to native code, not the Java wrapper.
                playAudioFrameNative(handle, frame.getNativeAVFramePointer());
            }

            @Override
            public void playSilenceNotify(long handle, AudioFrameInfo frame) {
                playSilenceDataNative(handle, frame);
            }
        };

        // Passes sync-context statistics (stuck playback, low or abnormal FPS, play rate) straight
        // to the native reporting methods.
        statisticsCallback = new AVSyncContext.AVSyncCallback() {
            @Override
            public void reportPlayStuck(long handler) {
                reportPlayStuckNative(handler);
            }

            @Override
            public void reportLowFPS(long handler, double fps) {
                reportLowPFSRateNative(handler, fps);
            }

            @Override
            public void reportPlayRate(long handler, int timeout) {
                reportPlayRateNative(handler, timeout);
            }

            @Override
            public void reportAbnormalFPS(long handler) {
                reportAbnormalFPSNative(handler);
            }
        };

        // Called after all three callbacks are assigned, so native code that calls back during
        // construction finds them set.
        constructNative();
        videoSemaphore = new SemaphoreJNI();
        audioSemaphore = new SemaphoreJNI();
    }

    /**
     * The holder class is initialized on the first call, and the JVM's class-initialization
     * locking creates exactly one instance even when several threads call at once.
     */
    public static TPRenderManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Replaces any listener already registered for the same handle.
     */
    public void registerProgramChangeListener(long handle, @NonNull OnProgramChangeListener listener) {
        listeners.put(handle, listener);
    }

    /**
     * Registers the fallback used for any handle that has no listener of its own; a second call
     * replaces the previous fallback.
     */
    public void registerProgramChangeListener(@NonNull OnProgramChangeListener listener) {
        listeners.put(UNDEFINE_RENDER_HANDLE, listener);
    }

    /**
     * Removes the entry only if it holds this exact instance, compared by reference, so a newer
     * listener registered for the handle stays in place.
     */
    public void removeProgramChangeListener(long handle, @NonNull OnProgramChangeListener listener) {
        if (listener == listeners.get(handle)) {
            listeners.remove(handle);
        }
    }

    /**
     * Removes every entry that holds this instance, including the default entry under -1.
     */
    public void removeProgramChangeListener(@NonNull OnProgramChangeListener listener) {
        for (Iterator<Map.Entry<Long, OnProgramChangeListener>> iterator = listeners.entrySet().iterator(); iterator
            .hasNext(); ) {
            Map.Entry<Long, OnProgramChangeListener> item = iterator.next();
            if (item.getValue() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * Tries the handle's own entry first, then the -1 default; returns null when neither exists.
     */
    @Nullable
    private OnProgramChangeListener findListener(long handle) {
        OnProgramChangeListener listener;
        // 优先查找当前handle的接口，
        if (listeners.containsKey(handle)) {
            listener = listeners.get(handle);
        } else if (listeners.containsKey(UNDEFINE_RENDER_HANDLE)) {
            listener = listeners.get(UNDEFINE_RENDER_HANDLE);
        } else {
            return null;
        }
        return listener;
    }

    private native long constructNative();

    //region java called by native
    @SuppressWarnings("unused")
    private void addProgram(long handle, long vframeQueue, long aFrameQueue) {
        // Called by native code. A queue pointer of 0 means the program has no such stream, so no
        // output is created for it. The one context is handed to both outputs before it is stored
        // under the handle.
        LogD(handle, "addProgram, vframeQueue: " + vframeQueue + ", aFrameQueue: " + aFrameQueue);
        AVSyncContext context = new AVSyncContext(handle);
        context.setCallback(statisticsCallback);
        if (vframeQueue != 0) {
            videoRender.addOutput(handle, vframeQueue, context, videoCallback);
            OnProgramChangeListener listener = findListener(handle);
            if (listener != null) {
                // Listeners hear about a new program only when it has video, and they receive the
                // secondary renderer.
                listener.onProgramAdd(videoRender.getSecondaryRenderer(handle), handle, this);
            }
        }
        if (aFrameQueue != 0) {
            audioRender.create(handle, new JNITPAVFrameQueue(aFrameQueue), context, audioCallback);
        }
        // Stored last, so the map holds a handle only after its outputs exist.
        programs.put(handle, context);
    }

    /**
     * Stops the video output, releases the audio output and drops the context, without going
     * through the Wait and callback path used by setRenderMode.
     */
    @SuppressWarnings("unused")
    private void removeProgram(long handle) {
        LogD(handle, "removeProgram");
        videoRender.setRenderConfig(handle, PlayState.Stop);
        audioRender.release(handle);
        programs.remove(handle);
    }

    @SuppressWarnings("unused")
    private void setAVSyncMode(long handle, int avsyncMode, long audioHandle) {
        LogD(handle, "setAVSyncMode: " + avsyncMode);
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.setSyncMode(avsyncMode);
            // Only mode 3 links this context to the context of audioHandle; any other mode clears
            // the link. If audioHandle has no program, the peer is set to null.
            context.setPeerContext(avsyncMode == 3 ? programs.get(audioHandle) : null);
        }
    }

    /**
     * Returns the numeric ResultCode: Wait for a stop that is still in progress, OK otherwise.
     */
    @SuppressWarnings("unused")
    private int setRenderMode(long handle, int playState) {
        LogD(handle, "setRenderMode " + handle + " " + playState);
        ResultCode result = ResultCode.OK;

        if (playState == PlayState.Stop.getValue() || playState == PlayState.StopUntilFinish.getValue()) {
            // If both outputs are already stopped, nothing is applied and OK is returned, since no
            // completion callback would come to end a wait.
            if (!videoRender.isFinished(handle) || !audioRender.isStopped(handle)) {
                // The handle is added before the outputs are told to stop, so a finish callback
                // fired during these calls already finds it in the set.
                renderingHandles.add(handle);
                videoRender.setRenderConfig(handle, PlayState.Companion.fromValue(playState));
                audioRender.setState(handle, PlayState.Companion.fromValue(playState));
                result = ResultCode.Wait;
            }
        } else {
            // States other than the two stop states take effect right away and never wait.
            videoRender.setRenderConfig(handle, PlayState.Companion.fromValue(playState));
            audioRender.setState(handle, PlayState.Companion.fromValue(playState));
        }
        return result.getValue();
    }

    /**
     * Always returns Wait. The handle is added before both outputs are reset, so their flushed
     * callbacks can complete it, and the sync reset and renderFlushedNative follow in flushed.
     */
    @SuppressWarnings("unused")
    private int flush(long handle) {
        LogD(handle, "flush");
        flushingHandles.add(handle);
        videoRender.resetOutput(handle);
        audioRender.requestFlush(handle);
        return ResultCode.Wait.getValue();
    }

    @SuppressWarnings("unused")
    private int getDisplayMode(long handle) {
        LogD(handle, "getDisplayMode");
        return videoRender.getDisplayMode(handle).getValue();
    }

    /**
     * Resets the sync context and puts audio back to a 1:1 ratio with silence fill off, which
     * undoes the audio changes made by avBufferAbnormal. flushed also calls it after every
     * completed flush.
     */
    @SuppressWarnings("unused")
    private void resetAVSync(long handle) {
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.reset();
        }
        audioRender.setRatio(handle, 1, 1);
        audioRender.setSilenceFill(handle, false);
    }

    /**
     * Only logs; the mode and factor are not applied.
     */
    @SuppressWarnings("unused")
    private void setScaleMode(long handle, int mode, double scaleFactor) {
        LogD(handle, "setScaleMode");
    }

    /**
     * Does nothing if the handle has no program.
     */
    @SuppressWarnings("unused")
    private void resetAVSync4PendingPTS(long handle, boolean isPending, long pts) {
        LogD(handle, "resetAVSync4PendingPTS " + handle);
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.setPendingPts(pts, isPending);
        }
    }

    @SuppressWarnings("unused")
    private void enablePlayRateStatistics(long handle, boolean isEnabled) {
        LogD(handle, "enablePlayRateStatistics " + isEnabled);
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.setStatEnabled(isEnabled);
        }
    }

    /**
     * isFinish is passed on as the tracking switch of the handle's context.
     */
    @SuppressWarnings("unused")
    private void streamFinish(long handle, boolean isFinish) {
        LogD(handle, "streamFinish " + handle);
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.enableTracking(isFinish);
        }
    }

    /**
     * Calls notifyLowFps before resetStats, so the low-FPS notice is issued before the statistics
     * are cleared.
     */
    @SuppressWarnings("unused")
    private void resetPlayRateStatistics(long handle) {
        LogD(handle, "resetPlayRateStatistics");
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.notifyLowFps();
            context.resetStats();
        }
    }

    @SuppressWarnings("unused")
    private void setMirroring(long handle, boolean xAxis, boolean yAxis) {
        LogD(handle, "setMirroring");
        videoRender.setMirror(handle, xAxis, yAxis);
    }

    @SuppressWarnings("unused")
    private void setHazerm(long handle, boolean isEnabled) {
        LogD(handle, "setHazerm");
        videoRender.setEnabled(handle, isEnabled);
    }

    @SuppressWarnings("unused")
    private void snapshot(long handle, String path, int format) {
        LogD(handle, "snapshot");
        videoRender.handleText(handle, path, format);
    }

    @SuppressWarnings("unused")
    private void setDewarping(long handle, boolean isDewarping) {
        LogD(handle, "setDewarping");
        videoRender.setVisible(handle, isDewarping);
    }

    @SuppressWarnings("unused")
    private void setCruise(long handle, boolean isCruise) {
        LogD(handle, "setCruise");
        videoRender.setFlipped(handle, isCruise);
    }

    /**
     * Unlike addProgram, this creates a context only when the handle has none, then swaps both
     * output queues. Both queue pointers are passed on even when one of them is 0.
     */
    @SuppressWarnings("unused")
    private void changeProgram(long handle, long vframeQueue, long aframeQueue) {
        LogD(handle, "changeProgram");
        AVSyncContext context = programs.get(handle);
        if (context == null) {
            context = new AVSyncContext(handle);
            context.setCallback(statisticsCallback);
            programs.put(handle, context);
        }
        videoRender.replaceOutput(handle, vframeQueue, context, videoCallback);
        audioRender.setNativeQueue(handle, aframeQueue, context, audioCallback);
    }

    @SuppressWarnings("unused")
    private void cancelZoom(long handle) {
        LogD(handle, "cancelZoom");
        videoRender.stopOutput(handle);
    }

    @SuppressWarnings("unused")
    private void setDewarpParamList(long handle, JNIDewarpParameter[] dewarpParameters) {
        LogD(handle, "setDewarpParamList");
        videoRender.setDewarpParameters(handle, dewarpParameters);
    }

    /**
     * Each native parameter is copied into the matching ConfigValues field: timeout, floor,
     * maximum FPS and minimum FPS become timeoutMillis, lowerBound, upperBound and threshold.
     */
    @SuppressWarnings("unused")
    private void configPlayRateRule(long handle, int lowFmpTimeOut, int lowFmpFloor, int maxFps, int minFps) {
        LogD(handle, "configPlayRateRule");
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            ConfigValues config = new ConfigValues();
            config.timeoutMillis = lowFmpTimeOut;
            config.lowerBound = lowFmpFloor;
            config.upperBound = maxFps;
            config.threshold = minFps;
            context.setConfig(config);
        }
    }

    /**
     * May return null; whatever the video output provides is returned to native code as it is.
     */
    @Nullable
    @SuppressWarnings("unused")
    private TPByteArrayJNI getDisplayParam(long handle) {
        LogD(handle, "getDisplayParam");
        return videoRender.getFrameBuffer(handle);
    }

    @SuppressWarnings("unused")
    private void changeDisplayParam(long handle, int width, int height, long dataAddress) {
        LogD(handle, "changeDisplayParam");
        videoRender.updateFrame(handle, width, height, new TPByteArrayJNI(dataAddress, height));
    }

    /**
     * Fisheye display parameters apply only when the handle's secondary renderer is a
     * TPTextureGLRenderView; otherwise they are dropped.
     */
    @SuppressWarnings("unused")
    private void setDisplayInfo(long handle, boolean bpdLeftUpAngle, boolean bpdRightDownAngle, float fFishEyeNum,
                                float fOffsetX, float fOffsetY, float fZoomScale) {
        TPDisplayInfoFishEye info = new TPDisplayInfoFishEye(bpdLeftUpAngle, bpdRightDownAngle, fFishEyeNum, fOffsetX,
            fOffsetY, fZoomScale);
        TPRenderInterface view = videoRender.getSecondaryRenderer(handle);
        if (view instanceof TPTextureGLRenderView) {
            ((TPTextureGLRenderView)view).setDisplayInfo(info);
        }
    }

    /**
     * useNormalized is passed through with the volume value to the audio output's setScale.
     */
    @SuppressWarnings("unused")
    private void setVolume(long handle, float alpha, boolean useNormalized) {
        LogD(handle, "setVolume: " + alpha + ", isCoefficient" + useNormalized);
        audioRender.setScale(handle, alpha, useNormalized);
    }

    /**
     * Does nothing if the handle has no program.
     */
    @SuppressWarnings("unused")
    private void setSpeed(long handle, float speed) {
        LogD(handle, "setSpeed: " + speed);
        AVSyncContext context = programs.get(handle);
        if (context != null) {
            context.setPlaySpeed(speed);
        }
    }

    /**
     * The touch data is packed into a FrameInfo, and the video output's int result is returned to
     * native code.
     */
    @SuppressWarnings("unused")
    private int touchEvent(long handle, int touchEventType, int fromX, int fromY, int toX, int toY, int width,
                           int height, long touchEventNativePointer) {
        LogD(handle, "touchEvent");
        return videoRender.renderFrame(handle, new FrameInfo(touchEventType, fromX, fromY, toX, toY, width, height,
            touchEventNativePointer));
    }

    @SuppressWarnings("unused")
    private long getAudioPlayStartTime(long handle) {
        LogD(handle, "getAudioPlayStartTime");
        return audioRender.getStats(handle).getPlayStartTime(1);
    }

    @SuppressWarnings("unused")
    private int getAudioBufferDuration(long handle) {
        LogD(handle, "getAudioBufferDuration");
        return audioRender.getStats(handle).getBufferDuration();
    }

    @SuppressWarnings("unused")
    private void setFirstPlayPTS(long handle, long ptsMillis) {
        LogD(handle, "setFirstPlayPTS: " + ptsMillis);
        videoRender.setFrameQueue(handle, ptsMillis);
    }

    /**
     * Handles native reports of buffer trouble. Audio overflow sets the audio ratio to 12:10, and
     * audio shortage turns on silence fill; resetAVSync later restores 1:1 and turns silence fill
     * off. Video overflow pauses the handle's context, and only when a context exists.
     */
    private void avBufferAbnormal(long handle, int videoState, int audioState) {
        LogD(handle, "avBufferAbnormal v:" + videoState + " a:" + audioState);
        AVSyncContext context = programs.get(handle);
        if (audioState == AVBufferState.Overflow.getValue()) {
            audioRender.setRatio(handle, 12, 10);
        } else if (audioState == AVBufferState.Shortage.getValue()) {
            audioRender.setSilenceFill(handle, true);
        }
        if (videoState == AVBufferState.Overflow.getValue() && context != null) {
            context.setPaused(true);
        }
    }

    /**
     * When the handle has no context, both PTS values come back as -1 and both time scales as 1.
     * The remaining audio buffer duration is read from the audio stats either way.
     */
    @SuppressWarnings("unused")
    private RenderPlayInfo getRenderPlayInfo(long handle) {
        LogD(handle, "getRenderPlayInfo");
        long videoPts = -1;
        long audioPts = -1;
        int videoTimeScale = 1;
        int audioTimeScale = 1;

        AVSyncContext context = programs.get(handle);
        if (context != null) {
            videoPts = context.getVideoPts();
            audioPts = context.getAudioPts();
            videoTimeScale = context.getVideoTimeScale();
            audioTimeScale = context.getAudioTimeScale();
        }

        long audioRemainDuration = audioRender.getStats(handle).getBufferDuration();
        return new RenderPlayInfo(videoPts, audioPts, videoTimeScale, audioTimeScale, audioRemainDuration);
    }
    //endregion

    public native void snapshotFinishedNative(long handle, boolean result, String path, int format);

    /**
     * The native methods below are called from the Java callbacks, reporting statistics or the
     * completion of stop and flush requests.
     */
    public native void updateVideoPTSNative(long handle, long pts);

    public native void updatePlayTimeNative(long handle, long pts, long time);

    public native void reportPlayRateNative(long handle, int fps);


    public native void reportLowPFSRateNative(long handle, double fps);

    public native void reportPlayStuckNative(long handle);

    public native void reportAbnormalFPSNative(long handle);


    public native void playAudioFrameNative(long handle, long aFrameNativePtr);

    public native void playSilenceDataNative(long handle, AudioFrameInfo frameInfo);

    public native void renderFinishNative(long handle);

    public native void renderFlushedNative(long handle);

    /**
     * Implemented by the app to supply views and a Context for a handle. It is looked up per
     * handle with the -1 entry as fallback, and it is only called from the video callbacks and
     * from addProgram.
     */
    public interface OnProgramChangeListener {
        /**
         * @param renderer      第二路渲染对象
         * @param handle        当前渲染通道
         * @param renderManager 渲染管理类
         */
        void onProgramAdd(TPRenderInterface renderer, long handle, @NonNull TPRenderManager renderManager);

        /**
         * @param handle 渲染通道
         */
        boolean createSubVideoView(long handle);

        /**
         * @param handle 渲染通道
         * @return true表示需要这个回调, false不需要
         */
        boolean isNeedToSetVertexCoordinatesUpdateListener(long handle);

        /**
         * @param handle 渲染通道
         * @return 此通道对应的Context
         */
        @Nullable
        Context onGetContext(long handle);

        /**
         * 主要用于区分不同的视频帧，目前有
         * {@link TPRenderManager#VIDEO_FRAME_TYPE_VIDEO}
         * {@link TPRenderManager#VIDEO_FRAME_TYPE_MAP}
         * {@link TPRenderManager#VIDEO_FRAME_TYPE_ROUTE}
         *
         * @param handle 渲染通道
         * @return 视频帧的类型
         */
        int getVideoFrameType(long handle);
    }

    /**
     * isMaster selects the primary renderer; otherwise the secondary renderer, the same one passed
     * to onProgramAdd, is returned.
     */
    public TPRenderInterface getVideoView(long handle, boolean isMaster) {
        if (isMaster) {
            return videoRender.getRenderer(handle);
        }
        return videoRender.getSecondaryRenderer(handle);
    }

    public void renderFinished(long handle) {
        // The set removal is the last check and runs only when both sides have stopped, so an
        // early callback from one side leaves the handle pending and only the final callback finds
        // it. A handle that was never stopped with Wait is not torn down here.
        if (audioRender.isStopped(handle) && videoRender.isFinished(handle) && renderingHandles.remove(handle)) {
            videoRender.destroyOutput(handle);
            audioRender.release(handle);
            AVSyncContext context = programs.get(handle);
            if (context != null) {
                context.reset();
                programs.remove(handle);
            }
            renderFinishNative(handle);
        }
    }

    /**
     * Called by both outputs' flushed callbacks, and acts only after the last of them.
     */
    public void flushed(long handle) {
        // The removal runs only after the audio flush has ended and the video output is no longer
        // ready; it returns true once, so the reset and native notification happen once per flush.
        if (!audioRender.isFlushing(handle) && !videoRender.isReady(handle) && flushingHandles.remove(handle)) {
            resetAVSync(handle);
            renderFlushedNative(handle);
        }
    }

    /**
     * Clears listeners and releases all audio and video outputs.
     */
    public void release() {
        listeners.clear();
        audioRender.releaseAll();
        videoRender.release();
    }

    private static final class InstanceHolder {
        static final TPRenderManager instance = new TPRenderManager();
    }

    /**
     * Prefixes each message with its handle, so lines from several programs can be told apart in
     * one log.
     */
    public static void LogD(long handle, String message) {
        TPRenderLog.d(TAG, "handle: " + handle + ", " + message);
    }
}
